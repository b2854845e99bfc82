/*
 * Draws the source bitmap onto a pooled bitmap of the same size and config, then fills the whole
 * canvas with maskColor using drawColor's default source-over blending, so a translucent color
 * tints the picture rather than replacing it. equals, hashCode and updateDiskCacheKey all depend
 * on the class id plus maskColor, so Glide treats two masks of the same color as one transform in
 * its memory and disk caches.
 */
package com.calvonex.petsns.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that lays one color (usually translucent black) over the whole picture.
 */
public class MaskTransform extends BitmapTransformation {

    private static final String ID = "com.calvonex.petsns.widget.MaskTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * ARGB color, part of the cache identity: instances with different colors never share a cached
     * result.
     */
    private final int maskColor;

    public MaskTransform(int maskColor) {
        this.maskColor = maskColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A null config falls back to ARGB_8888 so the pool request always gets a valid config.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        // outWidth and outHeight are ignored; the result keeps the source size.
        Bitmap result = pool.get(width, height, config);
        result.setHasAlpha(toTransform.hasAlpha());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);
        canvas.drawColor(maskColor);
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaskTransform && ((MaskTransform) o).maskColor == maskColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + maskColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The color goes in as four big-endian bytes, so each distinct color yields a distinct
        // key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(maskColor).array());
    }
}
