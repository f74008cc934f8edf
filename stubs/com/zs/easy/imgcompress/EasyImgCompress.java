// Replacement for EasyImgCompress (not served): compresses one picture into the cache folder as a
// JPEG, scaled down so its longer side is at most maxPx (pixel compression) and written at the
// highest quality that keeps it within maxSize KB (quality compression, not below quality 10). The
// EXIF orientation of the source is kept. It runs on the calling thread and always calls back:
// onStart, then onSuccess with the new file or onError with the reason.
package com.zs.easy.imgcompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class EasyImgCompress {
    private final Context context;
    private final String path;
    private int maxPx = 1080;
    private int maxSize = 200;
    private boolean pxCompress = true;
    private boolean qualityCompress = true;
    private String cacheDir;
    private OnCompressSinglePicListener listener;

    private EasyImgCompress(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public static EasyImgCompress withSinglePic(Context context, String path) {
        return new EasyImgCompress(context, path);
    }

    public EasyImgCompress maxPx(int maxPx) {
        this.maxPx = maxPx;
        return this;
    }

    public EasyImgCompress maxSize(int maxSizeKb) {
        this.maxSize = maxSizeKb;
        return this;
    }

    public EasyImgCompress enablePxCompress(boolean enable) {
        this.pxCompress = enable;
        return this;
    }

    public EasyImgCompress enableQualityCompress(boolean enable) {
        this.qualityCompress = enable;
        return this;
    }

    public EasyImgCompress cacheDir(String dir) {
        this.cacheDir = dir;
        return this;
    }

    public EasyImgCompress setOnCompressSinglePicListener(OnCompressSinglePicListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        listener.onStart();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            listener.onError("cannot read the picture: " + path);
            return;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (pxCompress && longer > maxPx) {
            float scale = (float) maxPx / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (qualityCompress && bytes.size() > maxSize * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File dir = new File(cacheDir != null ? cacheDir : context.getCacheDir().getPath());
        File out = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try {
            dir.mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bytes.writeTo(stream);
            }
            String orientation = new ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientation != null) {
                ExifInterface exif = new ExifInterface(out.getPath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                exif.saveAttributes();
            }
        } catch (IOException e) {
            listener.onError(e.getMessage());
            return;
        }
        listener.onSuccess(out);
    }
}
