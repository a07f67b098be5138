/*
 * Immutable scanner settings: a bit-flag format mask, a manual-input flag and an executor. The
 * nested Builder collects these, ORing several format values into one mask, and build() passes
 * them to the constructor. Equality and hashing are built from the three stored fields.
 */
package app.barcode2;

import app.common.ObjectUtils;

import java.util.concurrent.Executor;

public class BarcodeScannerOptions {
    public final int format;
    public final boolean allowManualInput;
    public final Executor executor;


    /**
     * The camera config and base options arguments are accepted but not stored.
     */
    public BarcodeScannerOptions(
            final int format,
            final boolean allowManualInput,
            final Executor executor,
            final CameraConfig cameraConfig,
            final BarcodeOptionsBase baseOptions
    ) {
        this.format = format;
        this.allowManualInput = allowManualInput;
        this.executor = executor;
    }

    public final int getFormat() {
        return this.format;
    }

    public final CameraConfig getCameraConfig() {
        return null;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final boolean isAllowManualInput() {
        return this.allowManualInput;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BarcodeScannerOptions)) {
            return false;
        }
        BarcodeScannerOptions options = (BarcodeScannerOptions) o;
        return this.format == options.format
                && this.allowManualInput == options.allowManualInput
                && ObjectUtils.equal(this.executor, options.executor)
                && ObjectUtils.equal(null, null);
    }

    @Override
    public int hashCode() {
        // Keep the values hashed here in step with the fields compared in equals, so that equal
        // options hash alike.
        return ObjectUtils.hash(this.format, this.allowManualInput, this.executor, null);
    }

    public static class Builder{
        public boolean allowManualInput;
        public Executor executor;
        public int format;

        /**
         * A format of 0 means no bits are set until setFormat is called; allowManualInput starts
         * false and executor starts null.
         */
        public Builder(){
            this.format = 0;
        }

        /**
         * Camera config and base options are passed as null, so only the builder's three fields
         * reach the options.
         */
        public BarcodeScannerOptions build(){
            return new BarcodeScannerOptions(
                    this.format,
                    this.allowManualInput,
                    this.executor,
                    null,
                    null
            );
        }

        /**
         * Replaces any earlier mask rather than adding to it: the first value resets the field,
         * then each extra value is ORed in. Example: setFormat(1, 2, 4) gives 7, and a later
         * setFormat(8) gives 8. A null varargs array is skipped.
         */
        public Builder setFormat(int format, int... formats){
            this.format = format;
            if(formats!=null){
                for(int i = 0, len=formats.length; i < len; ++i){
                    // The parameter is reused as the loop variable because the first value is
                    // already stored.
                    format = formats[i];
                    this.format |= format;
                }
            }
            return this;
        }
    }
}
