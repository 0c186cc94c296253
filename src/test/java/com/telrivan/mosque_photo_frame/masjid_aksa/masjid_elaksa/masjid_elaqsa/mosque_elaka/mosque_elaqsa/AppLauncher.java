package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Starts the app under Robolectric, its host here, and opens the saved-photo screen on the photo
 * given as -Dphoto=PATH, as the photo editor does after saving. Run with
 * mvn -q test -Dtest=AppLauncher -Dphoto=PATH. It is named so that a plain mvn test skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        Intent intent = new Intent().setData(Uri.fromFile(new File(System.getProperty("photo"))));
        ImageSaveActivity screen = Robolectric.buildActivity(ImageSaveActivity.class, intent).setup().get();
        ImageView thumbnail = screen.findViewById(R.id.ivsharephoto);
        BitmapDrawable photo = (BitmapDrawable) thumbnail.getDrawable();
        System.out.println("Title: " + ((TextView) screen.findViewById(R.id.toolbar_title)).getText());
        System.out.println("Thumbnail: " + (photo == null || photo.getBitmap() == null ? "none"
                : photo.getBitmap().getWidth() + " x " + photo.getBitmap().getHeight())
                + " in a " + thumbnail.getLayoutParams().width + " x " + thumbnail.getLayoutParams().height + " view");
        int[] labels = {R.id.tvshare1, R.id.tvshare2, R.id.tvshare3};
        for (int i = 0; i < labels.length; i++) {
            System.out.println("Share slot " + (i + 1) + ": " + ((TextView) screen.findViewById(labels[i])).getText());
        }
        System.out.println("Banner: " + (((LinearLayout) screen.findViewById(R.id.lnr_ads)).getChildCount() > 0 ? "in" : "none"));
    }
}
