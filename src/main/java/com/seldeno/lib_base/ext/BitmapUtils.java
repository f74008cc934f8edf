package com.seldeno.lib_base.ext;

import android.graphics.Bitmap;


import java.util.List;
import java.util.Map;

public final class BitmapUtils {
    /**
     * Does nothing for a null bitmap, so callers may pass null. The List and Map checks cannot
     * match a Bitmap and never change the result.
     */
    public static final void recycleIfUnused(Bitmap $this$recycleIfUnused) {
        if ($this$recycleIfUnused == null ? true : (Object) $this$recycleIfUnused instanceof List ? ((List) (Object) $this$recycleIfUnused).isEmpty() : (Object) $this$recycleIfUnused instanceof Map ? ((Map) (Object) $this$recycleIfUnused).isEmpty() : false) {
            return;
        }
        boolean isFalse = Boolean.FALSE.equals($this$recycleIfUnused != null ? Boolean.valueOf($this$recycleIfUnused.isRecycled()) : null);
        // Only a bitmap not yet recycled is recycled, so calling this twice on the same bitmap is
        // harmless.
        if (isFalse && $this$recycleIfUnused != null) {
            $this$recycleIfUnused.recycle();
        }
    }
}
