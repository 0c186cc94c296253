package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.bitmap;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a width × height PNG photo into dir, as the photo editor saves one.
     */
    public static String writePhoto(File dir, int width, int height) throws IOException {
        File file = new File(dir, "photo-" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Test
    public void samplesByTheLargestPowerOfTwoThatKeepsBothSidesAtLeastTheRequest() throws IOException {
        String photo = writePhoto(folder.getRoot(), 4100, 2100);
        // A sample size of 8 would leave the width at 512, under the 1000 asked for.
        assertEquals("1025x525", size(BitmapLoader.loadScaledBitmap(RuntimeEnvironment.getApplication(), new int[]{1000, 500}, photo)));
        // A sample size of 4 would leave the height at 525, under the 1000 asked for.
        assertEquals("2050x1050", size(BitmapLoader.loadScaledBitmap(RuntimeEnvironment.getApplication(), new int[]{500, 1000}, photo)));
    }

    @Test
    public void decodesAPhotoSmallerThanTheRequestWhole() throws IOException {
        assertEquals("500x300", size(BitmapLoader.loadScaledBitmap(RuntimeEnvironment.getApplication(), new int[]{1024, 1024}, writePhoto(folder.getRoot(), 500, 300))));
    }
}
