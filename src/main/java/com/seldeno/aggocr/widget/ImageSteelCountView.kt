/*
 * Shows an image with one numbered oval over each counted item's box. setCountData supplies the
 * boxes in bitmap pixels. onDraw scales them to the canvas, while getShareBitmap draws them
 * unscaled on a copy. The bitmap has to come through setImageBitmap, since only that setter
 * records it for both paths.
 */
package com.seldeno.aggocr.widget

import util.ViewUtils
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.seldeno.aggocr.data.bean.ImageEdCountResultsData
import app.util.AppLogger

class ImageSteelCountView  @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) : ImageView(context, attrs) {
    val TAG = "ImageSteelCountView"
    var bitmap: Bitmap? = null
    var circlePaint = Paint()
    var borderPaint = Paint()
    var textPaint = Paint()
    private var hideCount = false
    var countDatas = ArrayList<ImageEdCountResultsData>()

    init {
        borderPaint.strokeWidth = ViewUtils.dpToPx(2).toFloat()
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = Color.parseColor("#FF4682F4")

        circlePaint.color = Color.parseColor("#804682F4")

        textPaint.color = Color.WHITE
        // This size is only a starting value: drawCounts sets the text size for each box before
        // drawing its number.
        textPaint.textSize = ViewUtils.dpToPx(24).toFloat()
    }

    private fun drawCounts(bitmap: Bitmap, canvas: Canvas, calcScale:Boolean) {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val canvasWidth = canvas.width
        val canvasHeight = canvas.height
        // X and y scale separately, so boxes match the image only when it fills the canvas on both
        // axes. For example, a bitmap 2160 wide on a 1080 canvas gives 0.5, and a box at left 100,
        // width 40 maps to 50 through 70.
        val scaleWidth = if(calcScale) canvasWidth.toFloat() / bitmapWidth else 1f
        val scaleHeight = if(calcScale) canvasHeight.toFloat() / bitmapHeight else 1f
        AppLogger.log(TAG,"bitmapWidth:$bitmapWidth,bitmapHeight:$bitmapHeight")
        AppLogger.log(TAG,"canvasWidth:$canvasWidth,canvasHeight:$canvasHeight")
        AppLogger.log(TAG,"scaleWidth:$scaleWidth,scaleHeight:$scaleHeight")
        var i = 1
        countDatas.forEach {
            val l = it.location.left * scaleWidth
            val t = it.location.top * scaleHeight
            val r = (it.location.left + it.location.width) * scaleWidth
            val b = (it.location.top + it.location.height) * scaleHeight
            val rectF = RectF(l,t,r,b)
            // Numbers are half the scaled box height.
            textPaint.textSize = it.location.height * scaleHeight/2f
            canvas.drawOval(rectF, borderPaint)
            canvas.drawOval(rectF, circlePaint)
            val fontLength: Float = textPaint.measureText(i.toString())
            val fontMetrics = textPaint.fontMetrics
            val fontH = fontMetrics.bottom - fontMetrics.top
            // The number is centered horizontally by its measured width, and its baseline sits a
            // quarter of the font height below the box center. Numbering starts at 1 and follows
            // list order.
            canvas.drawText(i.toString(),l+it.location.width*scaleWidth/2-fontLength/2,b-it.location.height*scaleHeight/2+fontH/4,textPaint)
            i += 1
        }
    }


    fun getShareBitmap():Bitmap{
        // Copying to a mutable ARGB_8888 bitmap leaves the displayed bitmap unchanged. A bitmap
        // must have been set before this call.
        val bmp = bitmap!!.copy(Bitmap.Config.ARGB_8888,true)
        val canvas = Canvas(bmp)
        if(!hideCount){
            drawCounts(bmp,canvas,false)
        }
        return bmp
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(!hideCount){
            bitmap?.let {
                canvas?.let { canvas ->
                    drawCounts(it,canvas,true)
                }
            }
        }
    }

    fun setCountData(countDatas: List<ImageEdCountResultsData>) {
        this.countDatas.clear()
        this.countDatas.addAll(countDatas)
        invalidate()
    }

    fun setHideCount(hideCount: Boolean) {
        // The new value is used on the next draw or share call.
        this.hideCount = hideCount
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        bitmap = bm
    }
}
