/*
 * Runs the saved-photo screen under Robolectric and checks its views and the intents it starts.
 * Each test calls open, which writes a 900 × 600 PNG to a temporary folder and sets the screen up
 * on its file URI. installShareTarget must run before open, since the share slots are filled
 * during setup. sharedPhoto, also used by ImageSharePhotoActivityTest, unpacks a started chooser
 * and checks its photo URI.
 */
package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.bitmap.BitmapLoaderTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ImageSaveActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Absolute path written by the last open call, against which the started intents are checked.
     */
    private String photo;

    /**
     * setup runs create, start and resume, so the views, banner and slots are ready on return. A
     * second call rewrites the same photo-900x600.png, since writePhoto names files by their size.
     */
    private ImageSaveActivity open(Intent intent) throws IOException {
        photo = BitmapLoaderTest.writePhoto(folder.getRoot(), 900, 600);
        intent.setData(Uri.fromFile(new File(photo)));
        return Robolectric.buildActivity(ImageSaveActivity.class, intent).setup().get();
    }

    /**
     * Registers a share activity for images in packageName, as an installed app has one.
     */
    private static void installShareTarget(String packageName, String label) throws Exception {
        // Entries added to this shadow are what the screen's package-manager queries return later
        // in the same test.
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".Share";
        // An installed app other than Instagram or Facebook shows this label in its slot, as the
        // com.whatsapp check confirms.
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = packageName;
        packageManager.addOrUpdateActivity(activity);
        // Without this filter the activity would match no query for sending images and would not
        // be listed.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        packageManager.addIntentFilterForActivity(new ComponentName(packageName, activity.name), filter);
    }

    /**
     * The SEND intent inside the chooser that screen started last, checked to carry the photo as
     * a content URI of the app's FileProvider.
     */
    static Intent sharedPhoto(Activity screen, String photo) {
        // Robolectric removes the returned intent from the started list, so a second call would
        // see the next intent, not this one.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The receiver gets a content URI under the app's provider authority, not a file URI; its
        // last segment is the file name, such as photo-900x600.png.
        assertEquals("content", stream.getScheme());
        assertEquals(screen.getString(R.string.provider), stream.getAuthority());
        assertEquals(new File(photo).getName(), stream.getLastPathSegment());
        return send;
    }

    @Test
    public void showsTheSavedPhotoUnderTheDefaultTitleWithABanner() throws IOException {
        ImageSaveActivity screen = open(new Intent());
        assertEquals(screen.getString(R.string.savephoto), ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // For a 106-pixel request, sample size 2 leaves 450 × 300 and 4 leaves 225 × 150, while 8
        // would cut the height to 75, so decoding stops at 4.
        ImageView thumbnail = screen.findViewById(R.id.ivsharephoto);
        // Integer division: on the 320-pixel-wide default screen a third is 106 pixels.
        int third = screen.getResources().getDisplayMetrics().widthPixels / 3;
        ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
        assertEquals(third + "x" + third, params.width + "x" + params.height);
        // The 900 × 600 photo comes down by 4, the most that keeps both sides at least 320 / 3.
        assertEquals(225, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        // The one child is the banner view that AdsHelper adds.
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.lnr_ads)).getChildCount());
    }

    @Test
    public void titleAndColoursFollowTheExtrasAndAnEmptyTitleFallsBack() throws IOException {
        ImageSaveActivity screen = open(new Intent()
                .putExtra("com.yalantis.ucrop.UcropToolbarTitleText", "Framed")
                .putExtra("com.yalantis.ucrop.ToolbarColor", Color.RED)
                .putExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.YELLOW));
        TextView title = screen.findViewById(R.id.toolbar_title);
        assertEquals("Framed", title.getText().toString());
        assertEquals(Color.YELLOW, title.getCurrentTextColor());
        assertEquals(Color.RED, ((ColorDrawable) screen.findViewById(R.id.toolbar).getBackground()).getColor());

        // An empty title extra counts as no title, so the default savephoto string comes back.
        screen = open(new Intent().putExtra("com.yalantis.ucrop.UcropToolbarTitleText", ""));
        assertEquals(screen.getString(R.string.savephoto), ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void putsWhatsAppInstagramAndFacebookFirstAndSharesToWhatsAppFromTheFirstSlot() throws Exception {
        // The three preferred apps are installed last and in reverse order, so the check proves
        // the screen reorders them.
        String[] installed = {"org.example.mail", "com.facebook.katana", "org.example.notes", "com.instagram.android", "org.example.chat", "com.whatsapp"};
        for (String packageName : installed) {
            installShareTarget(packageName, packageName + " label");
        }
        ImageSaveActivity screen = open(new Intent());
        String firstThree = "";
        for (int i = 0; i < 3; i++) {
            firstThree += screen.resolvedInfos.get(i).activityInfo.packageName + " ";
        }
        assertEquals("com.whatsapp com.instagram.android com.facebook.katana ", firstThree);
        // Slot one shows the app's own label; slots two and three show fixed names instead of
        // theirs.
        assertEquals("com.whatsapp label", ((TextView) screen.findViewById(R.id.tvshare1)).getText().toString());
        assertEquals("Instagram", ((TextView) screen.findViewById(R.id.tvshare2)).getText().toString());
        assertEquals("Facebook", ((TextView) screen.findViewById(R.id.tvshare3)).getText().toString());

        // Slot one's chooser wraps a SEND intent pinned to WhatsApp by its package.
        screen.findViewById(R.id.ivshare1).performClick();
        assertEquals("com.whatsapp", sharedPhoto(screen, photo).getPackage());
    }

    @Test
    public void leavesTheSlotsEmptyWhenNoAppSharesImages() throws IOException {
        ImageSaveActivity screen = open(new Intent());
        assertEquals(0, screen.resolvedInfos.size());
        assertEquals("", ((TextView) screen.findViewById(R.id.tvshare1)).getText().toString());
        // With no app to share to, slot one gets no click listener.
        assertFalse(screen.findViewById(R.id.ivshare1).hasOnClickListeners());
    }

    @Test
    public void moreSharesThePhotoThroughAChooser() throws IOException {
        ImageSaveActivity screen = open(new Intent());
        // The more button's chooser carries the app name as subject, with the same URI checks.
        screen.findViewById(R.id.ivsharemore).performClick();
        assertEquals(screen.getString(R.string.app_name), sharedPhoto(screen, photo).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void tappingTheThumbnailOpensTheLargeViewOnThePhoto() throws IOException {
        ImageSaveActivity screen = open(new Intent());
        screen.findViewById(R.id.ivsharephoto).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageSharePhotoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(photo, started.getData().getPath());
    }
}
