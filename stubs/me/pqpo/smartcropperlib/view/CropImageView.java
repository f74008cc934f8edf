// Replacement for SmartCropper's CropImageView (not served): an image view for cropping a picture. Its
// four corner points (picture pixels: left-top, right-top, right-bottom, left-bottom) are dragged by
// touch; crop() cuts the quadrilateral out (SmartCropper.crop); the picture turns by 90°.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import me.pqpo.smartcropperlib.SmartCropper;

public class CropImageView extends AppCompatImageView {
    public interface OnPointChangeListener {
        void onPointChange(Point[] points);
    }

    public interface OnRotateListener {
        void onRotateSuccess(Point[] points, Bitmap bitmap);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Point[] cropPoints;
    private OnPointChangeListener pointChangeListener;
    private int dragging = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        paint.setStrokeWidth(4f);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        setFullImgCrop();
    }

    public void setFullImgCrop() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    public void setCropPoints(Point[] points) {
        cropPoints = points;
        invalidate();
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public void setOnPointChangeListener(OnPointChangeListener listener) {
        pointChangeListener = listener;
    }

    public void rotateLeft(OnRotateListener listener) {
        rotate(-90, listener);
    }

    public void rotateRight(OnRotateListener listener) {
        rotate(90, listener);
    }

    private void rotate(int degrees, OnRotateListener listener) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Point[] p = new Point[4];
        for (int i = 0; i < 4; i++) {
            // Left: (x, y) -> (y, w - x), and the old right-top becomes the left-top; right: the reverse.
            Point o = cropPoints[degrees < 0 ? (i + 1) % 4 : (i + 3) % 4];
            p[i] = degrees < 0 ? new Point(o.y, w - o.x) : new Point(h - o.y, o.x);
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);
        setImageBitmap(rotated);
        setCropPoints(p);
        listener.onRotateSuccess(p, rotated);
    }

    public Bitmap crop() {
        return SmartCropper.crop(bitmap, cropPoints);
    }

    /** The corner points in view coordinates. */
    private float[] viewPoints() {
        float[] v = new float[8];
        for (int i = 0; i < 4; i++) {
            v[2 * i] = cropPoints[i].x;
            v[2 * i + 1] = cropPoints[i].y;
        }
        getImageMatrix().mapPoints(v);
        return v;
    }

    /**
     * Only the outline and corner dots are drawn, in a fixed colour. The library's view can also
     * draw a dimming mask, guidelines and a magnifier, set through its XML attributes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropPoints == null) return;
        float[] v = viewPoints();
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(v[2 * i], v[2 * i + 1], v[2 * j], v[2 * j + 1], paint);
            canvas.drawCircle(v[2 * i], v[2 * i + 1], 16f, paint);
        }
    }

    /**
     * Only the four corners can be dragged. The library's view can also drag edge midpoints when
     * that option is on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropPoints == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float[] v = viewPoints();
            dragging = -1;
            for (int i = 0; i < 4; i++) {
                if (Math.hypot(v[2 * i] - event.getX(), v[2 * i + 1] - event.getY()) < 48) dragging = i;
            }
            return dragging >= 0;
        }
        if (dragging < 0) return false;
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        cropPoints[dragging] = new Point(Math.max(0, Math.min(bitmap.getWidth(), Math.round(p[0]))),
                Math.max(0, Math.min(bitmap.getHeight(), Math.round(p[1]))));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dragging = -1;
            if (pointChangeListener != null) pointChangeListener.onPointChange(cropPoints);
        }
        return true;
    }
}
