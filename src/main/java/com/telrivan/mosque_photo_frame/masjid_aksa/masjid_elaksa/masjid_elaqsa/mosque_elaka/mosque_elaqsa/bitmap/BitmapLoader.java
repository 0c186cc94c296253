package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files scaled down, so that a large photo is not decoded whole.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    /**
     * Decodes the file at path with the largest power-of-two sample size that keeps the result at
     * least size[0] wide and size[1] high. A smaller image is decoded whole.
     */
    public static Bitmap loadScaledBitmap(Context context, int[] size, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= size[0] && options.outHeight / (sampleSize * 2) >= size[1]) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
