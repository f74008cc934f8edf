/*
 * Recycles a Bitmap's native pixel memory unless the reference is null or the bitmap is already
 * recycled.
 */
package com.seldeno.lib_base.ext;

import android.graphics.Bitmap;


import java.util.List;
import java.util.Map;

public final class BitmapUtils {
    public static final void recycleIfUnused(Bitmap bitmap) {
        if (bitmap == null ? true : (Object) bitmap instanceof List ? ((List) (Object) bitmap).isEmpty() : (Object) bitmap instanceof Map ? ((Map) (Object) bitmap).isEmpty() : false) {
            return;
        }
        // True only for a non-null bitmap whose isRecycled() is false, so recycle() is never
        // called twice.
        boolean notRecycled = Boolean.FALSE.equals(bitmap != null ? Boolean.valueOf(bitmap.isRecycled()) : null);
        if (notRecycled && bitmap != null) {
            bitmap.recycle();
        }
    }
}
