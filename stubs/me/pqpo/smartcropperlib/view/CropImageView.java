// Replacement for SmartCropper's CropImageView (not served; the app uses a fork with rotation and
// point-change callbacks): shows a picture with four crop corners (left-top, right-top,
// right-bottom, left-bottom, in picture pixels) drawn over it. A corner is dragged with a finger;
// the listener hears the corners when the finger lifts. Rotation turns the picture and its corners
// by 90 degrees.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius = 24 * getResources().getDisplayMetrics().density;
    private Bitmap bitmap;
    private Point[] points;
    private int dragging = -1;
    private OnPointChangeListener pointChangeListener;

    public interface OnPointChangeListener {
        void onPointChange(Point[] points);
    }

    public interface OnRotateListener {
        void onRotateSuccess(Point[] points, Bitmap bitmap);
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setColor(Color.parseColor("#3A7AFE"));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setCropPoints(Point[] cropPoints) {
        points = new Point[4];
        for (int i = 0; i < 4; i++) {
            points[i] = new Point(cropPoints[i]);
        }
        invalidate();
    }

    /** A copy of the corners; the whole picture when none were set. */
    public Point[] getCropPoints() {
        if (points == null) {
            setFullImgCrop();
        }
        Point[] copy = new Point[4];
        for (int i = 0; i < 4; i++) {
            copy[i] = new Point(points[i]);
        }
        return copy;
    }

    public void setFullImgCrop() {
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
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
        if (bitmap == null) {
            return;
        }
        Point[] old = getCropPoints();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        Point[] turned = new Point[4];
        for (int i = 0; i < 4; i++) {
            // Turning right, the old left-bottom corner becomes the left-top one; turning left,
            // the old right-top one does.
            Point p = old[degrees > 0 ? (i + 3) % 4 : (i + 1) % 4];
            turned[i] = degrees > 0 ? new Point(h - p.y, p.x) : new Point(p.y, w - p.x);
        }
        setImageBitmap(rotated);
        setCropPoints(turned);
        if (listener != null) {
            listener.onRotateSuccess(getCropPoints(), rotated);
        }
    }

    /** The corners in view coordinates. */
    private float[] viewPoints() {
        float[] xy = new float[8];
        for (int i = 0; i < 4; i++) {
            xy[2 * i] = points[i].x;
            xy[2 * i + 1] = points[i].y;
        }
        getImageMatrix().mapPoints(xy);
        for (int i = 0; i < 4; i++) {
            xy[2 * i] += getPaddingLeft();
            xy[2 * i + 1] += getPaddingTop();
        }
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || points == null) {
            return;
        }
        float[] xy = viewPoints();
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        for (int i = 1; i < 4; i++) {
            path.lineTo(xy[2 * i], xy[2 * i + 1]);
        }
        path.close();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(xy[2 * i], xy[2 * i + 1], touchRadius / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || points == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] xy = viewPoints();
                dragging = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(event.getX() - xy[2 * i], event.getY() - xy[2 * i + 1]) <= touchRadius) {
                        dragging = i;
                    }
                }
                return dragging >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    Matrix inverse = new Matrix();
                    getImageMatrix().invert(inverse);
                    float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    inverse.mapPoints(p);
                    points[dragging].set(
                            Math.round(Math.max(0, Math.min(bitmap.getWidth(), p[0]))),
                            Math.round(Math.max(0, Math.min(bitmap.getHeight(), p[1]))));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging >= 0 && pointChangeListener != null) {
                    pointChangeListener.onPointChange(getCropPoints());
                }
                dragging = -1;
                return true;
            default:
                return true;
        }
    }
}
