// Stand-in for ML Kit's Barcode (see com.google.mlkit.vision.barcode.BarcodeScanning): the text a code holds.
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
