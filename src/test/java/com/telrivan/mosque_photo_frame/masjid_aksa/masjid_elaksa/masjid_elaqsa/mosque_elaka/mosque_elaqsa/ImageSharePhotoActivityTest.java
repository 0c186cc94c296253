/*
 * Runs the large-photo screen under Robolectric on a 2100 × 3000 PNG handed over as a scheme-less
 * URI, then checks the decoded size and the banner, shares through a chooser checked by
 * ImageSaveActivityTest.sharedPhoto, and closes the screen from the home button.
 */
package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.bitmap.BitmapLoaderTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageSharePhotoActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsThePhotoWithABannerSharesItAndClosesFromHome() throws Exception {
        String photo = BitmapLoaderTest.writePhoto(folder.getRoot(), 2100, 3000);
        // The path as ImageSaveActivity hands it on: a URI with no scheme.
        ImageSharePhotoActivity screen = Robolectric.buildActivity(ImageSharePhotoActivity.class,
                new Intent().setData(Uri.parse(photo))).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ivphoto)).getDrawable()).getBitmap();
        // Half of each side, so the photo was decoded with a sample size of 2.
        assertEquals("1050x1500", shown.getWidth() + "x" + shown.getHeight());
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.adView)).getChildCount());

        screen.findViewById(R.id.img_share).performClick();
        // sharedPhoto asserts that the chooser's SEND intent carries the photo as a content URI.
        ImageSaveActivityTest.sharedPhoto(screen, photo);

        // Robolectric's clickMenuItem delivers home as a selected menu item, and the screen
        // finishes in response.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
