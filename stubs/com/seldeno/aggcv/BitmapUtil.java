// Stand-in for the app's native image library (libaggcv, com.seldeno.aggcv.BitmapUtil), which cannot
// be had: plain Java, no native code. Corner detection finds no document edges and returns the
// picture's own four corners (left-top, right-top, right-bottom, left-bottom); the filters return a
// plain copy of the picture.
package com.seldeno.aggcv;

import android.graphics.Bitmap;
import android.graphics.Point;

public final class BitmapUtil {
    public static final BitmapUtil instance = new BitmapUtil();

    public Point[] cropToPoints(Bitmap bitmap) {
        int r = bitmap.getWidth() - 1;
        int b = bitmap.getHeight() - 1;
        return new Point[]{new Point(0, 0), new Point(r, 0), new Point(r, b), new Point(0, b)};
    }

    public Bitmap blackAnWhiteFilter(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), true);
    }

    public Bitmap maggicFilter(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), true);
    }
}
