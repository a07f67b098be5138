/*
 * Creates a barcode scanner client for the given options. It rejects null options, looks up the
 * registered scanner factory in the component registry and delegates creation to it.
 */
package app.barcode2;

import app.common.Preconditions;
import app.components.ComponentRegistry;
import app.scanner.BarcodeScannerFactory;

import com.google.mlkit.vision.barcode.BarcodeScanner;

public abstract class BarcodeScanning {

    public static BarcodeScanner getClient(BarcodeScannerOptions options){
        Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
        return ((BarcodeScannerFactory) ComponentRegistry.getInstance().get(BarcodeScannerFactory.class)).create(options);
    }
}
