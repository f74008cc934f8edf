/*
 * Provides two image helpers. One decodes a file and rotates it upright according to its EXIF
 * orientation tag. The other loads a URL into an ImageView through Glide, using a placeholder and
 * rounded corners with a 10dp radius.
 */
package image.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.TypedValue
import android.widget.ImageView
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.R
import com.bumptech.glide.Glide
import java.io.IOException

object ImageUtils {
    /**
     * Returns null if the file cannot be decoded; an EXIF read failure only loses the rotation.
     */
    fun loadRotatedBitmap(path: String): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(path)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // When ExifInterface couldn't open the file, the orientation is unknown (0).
        val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) ?: 0
        val m = Matrix()
        // EXIF values 3, 6 and 8 mean rotations of 180°, 90° and 270°. Every other value,
        // including the mirrored ones, keeps the identity matrix, and the 90° and 270° cases swap
        // the output's width and height.
        when (orientation) {
            3 -> {
                m.setRotate(180f)
            }
            6 -> {
                m.setRotate(90f)
            }
            8 -> m.setRotate(270f)
        }
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            m,
            true
        )
    }

    fun loadImageInto(context: Context, view: ImageView, url: String) {
        // The radius is converted from dp to pixels with the app's display metrics; at density
        // 3.0, for example, 10dp becomes 30px.
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f,
            BaseApp.Companion.getContext().getResources().getDisplayMetrics()
        ).toInt()
        Glide.with(context).load(url).placeholder(R.drawable.ic_default_img).transform(
            RoundedCornersTransform(radius)
        ).into(view)
    }
}
