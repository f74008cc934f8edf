package com.seldeno.aggcv;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;

public final class BitmapUtil {
    public static final BitmapUtil instance = new BitmapUtil();

    static {
        // The static block runs once, on first use of the class, so every native method below has
        // the library bound before any call. If the library is missing, the load throws and the
        // class cannot be used.
        System.loadLibrary("aggcv");
        Log.d("NativeLib","load so success");
    }

    /**
     * Native call. No point count or order is fixed by the Java side.
     */
    public native Point[] cropToPoints(Bitmap bitmap);

    public native Bitmap blackAnWhiteFilter(Bitmap bitmap);

    public native Bitmap maggicFilter(Bitmap bitmap);
}
