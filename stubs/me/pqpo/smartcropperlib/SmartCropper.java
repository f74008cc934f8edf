// Replacement for SmartCropper's cropper (not served): a perspective crop of the picture to the
// quadrilateral of four points (left-top, right-top, right-bottom, left-bottom), straightened to a
// rectangle as wide and high as the longer of its opposite edges.
package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

public final class SmartCropper {
    private SmartCropper() {
    }

    public static Bitmap crop(Bitmap source, Point[] points) {
        if (source == null || points == null || points.length != 4) {
            throw new IllegalArgumentException("a picture and four points are needed");
        }
        int width = (int) Math.max(distance(points[0], points[1]), distance(points[3], points[2]));
        int height = (int) Math.max(distance(points[0], points[3]), distance(points[1], points[2]));
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("the points enclose no area");
        }
        float[] from = new float[8];
        for (int i = 0; i < 4; i++) {
            from[2 * i] = points[i].x;
            from[2 * i + 1] = points[i].y;
        }
        float[] to = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(from, 0, to, 0, 4);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return out;
    }

    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
