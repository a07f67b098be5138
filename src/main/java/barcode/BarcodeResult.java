/*
 * Adapts an ML Kit barcode object to BarcodeData, passing its stored values through unchanged and
 * deriving a bounding rectangle from the same point array that getCornerPoints returns.
 */
package barcode;

import android.graphics.Point;
import android.graphics.Rect;

import scan.BarcodeData;

import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeResult implements BarcodeData {
    public final zzu barcode;

    public BarcodeResult(zzu barcode) {
        this.barcode = barcode;
    }

    @Override
    public Rect getBoundingBox() {
        // Returns null when there is no point array; otherwise the result is the smallest
        // rectangle enclosing the points, e.g. (10,20), (50,15), (55,60), (8,58) give left 8, top
        // 15, right 55, bottom 60.
        if (barcode.k == null) {
            return null;
        }
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (int i = 0; i < barcode.k.length; i++) {
            Point p = barcode.k[i];
            left = Math.min(left, p.x);
            right = Math.max(right, p.x);
            top = Math.min(top, p.y);
            bottom = Math.max(bottom, p.y);
        }
        return new Rect(left, top, right, bottom);
    }

    @Override
    public String getRawValue() {
        return barcode.g;
    }

    @Override
    public int getValueType() {
        return barcode.j;
    }

    @Override
    public Point[] getCornerPoints() {
        return barcode.k;
    }

    @Override
    public int getFormat() {
        return barcode.c;
    }
}
