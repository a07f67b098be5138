package com.talvofen.kernel;

public final class R {

    private R() {
    }
}
