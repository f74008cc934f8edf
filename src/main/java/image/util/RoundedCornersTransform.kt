/*
 * A Glide transformation that center-crops the image to the target size, then paints it onto a
 * pooled bitmap through a shader limited to a rounded rectangle, which leaves the corners
 * transparent.
 */
package image.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Preconditions
import java.security.MessageDigest

class RoundedCornersTransform(private val radius: Int) : BitmapTransformation() {

    /**
     * Writes the class and radius into the key, so cached results vary with radius.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // For example, a radius of 30 writes the string ending in "RoundedCornersTransform30", so
        // each radius has its own cache entry.
        messageDigest.update("image.util.RoundedCornersTransform$radius".toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val source: Bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // A radius of 0 or less throws IllegalArgumentException, but only after the crop has
        // already run.
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.")
        // Bitmaps whose config cannot be reported return null, so those fall back to ARGB_8888.
        val config = source.config ?: Bitmap.Config.ARGB_8888
        val bitmap: Bitmap = source
        // The pool may hand back a reused bitmap that still holds old pixels; the CLEAR fill below
        // wipes them.
        val squared = pool.get(bitmap.width, bitmap.height, config)
        // The bitmap needs an alpha channel, or the cleared corners would not be transparent.
        squared.setHasAlpha(true)
        val rectF = RectF(0f, 0f, squared.width.toFloat(), squared.height.toFloat())
        val shader = BitmapShader(
            bitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = shader
        // Drawing happens while holding the shared drawing lock
        val drawLock = TransformationUtils.getBitmapDrawableLock()
        drawLock.lock()
        try {
            val canvas = Canvas(squared)
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            canvas.drawRoundRect(
                rectF, radius.toFloat(), radius.toFloat(), paint
            )
            // Detaches the canvas from the bitmap before the bitmap is returned to Glide.
            canvas.setBitmap(null)
        } finally {
            drawLock.unlock()
        }
        if (bitmap != source) {
            pool.put(bitmap)
        }
        return squared
    }
}
