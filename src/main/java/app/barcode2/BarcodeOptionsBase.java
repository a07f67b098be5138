/*
 * Empty abstract type that the BarcodeScannerOptions constructor accepts as its last parameter.
 */
package app.barcode2;

public abstract class BarcodeOptionsBase {
}
