package com.talvofen.db;

public final class R {
  private R() {
  }
}
