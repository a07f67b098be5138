package com.talvofen.request;

public final class R {
	
	private R() {
	}
}
