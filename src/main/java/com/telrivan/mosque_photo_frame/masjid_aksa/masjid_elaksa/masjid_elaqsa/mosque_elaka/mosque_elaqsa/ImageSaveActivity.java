/*
 * Shows a just-saved image as a square thumbnail and offers ways to share it, under a toolbar
 * whose colors and title come from intent extras. onCreate styles the toolbar, loads the image
 * from the intent's data path, then asks the package manager which activities accept an image
 * send. It reorders that list so that entries matching three package filters come first, and fills
 * up to three share slots from it. Tapping the thumbnail opens ImageSharePhotoActivity with the
 * path, and the "more" button opens a general chooser. The two helper lists exist only between
 * their creation in onCreate and putMatchedPackagesFirst.
 */
package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.InterstitialAd;
import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.ads.AdsHelper;
import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.annotation.NonNullParam;
import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.bitmap.BitmapLoader;
import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.resources.ResourceHelper;
import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.util.AppFonts;
import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.util.DisplayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSaveActivity extends AppCompatActivity {
    /**
     * Absolute path of the shown image, set in onCreate; shareToPackage and every click handler
     * read it, so they need onCreate to have run.
     */
    public String imagePath;
    public InterstitialAd interstitialAd;
    /**
     * matchedPackages and filteredInfos are used only while the share list is built in onCreate.
     * putMatchedPackagesFirst sets both to null afterwards.
     */
    public List<String> matchedPackages;
    /**
     * Taken from an intent extra, or from the default toolbar color resource when the extra is
     * absent.
     */
    public int toolbarColor;
    public int toolbarIconColor;
    public String toolbarTitle;
    /**
     * Share targets from queryIntentActivities; after putMatchedPackagesFirst runs, the matched
     * entries come first.
     */
    public List<ResolveInfo> resolvedInfos;
    public List<ResolveInfo> filteredInfos;

    /**
     * Appends each resolved entry whose package name contains filter as a substring, in resolved
     * order, to both helper lists; "whatsapp" matches "com.whatsapp" and any other package
     * containing it. An entry that matches two filters is added twice. The lists must be non-null,
     * so this only works between their creation and putMatchedPackagesFirst.
     */
    private void collectMatchingPackages(String filter) {
        for (int i = 0; i < resolvedInfos.size(); i++) {
            ResolveInfo info = resolvedInfos.get(i);
            String packageName = info.activityInfo.packageName;
            if (packageName.contains(filter)) {
                matchedPackages.add(packageName);
                filteredInfos.add(info);
            }
        }
    }

    @SuppressLint({"PrivateResource"})
    private void readIntentExtras(@NonNullParam Intent intent) {
        // The extra keys are uCrop names; each falls back to a color resource of the same family
        // when the caller sent nothing.
        this.toolbarColor = intent.getIntExtra("com.yalantis.ucrop.ToolbarColor", ResourceHelper.getColor(ImageSaveActivity.this, R.color.ucrop_color_toolbar));
        this.toolbarIconColor = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", ResourceHelper.getColor(ImageSaveActivity.this, R.color.ucrop_color_toolbar_widget));
        this.toolbarTitle = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
        // A null or empty title falls back to the savephoto string.
        this.toolbarTitle = !TextUtils.isEmpty(this.toolbarTitle) ? this.toolbarTitle : getResources().getString(R.string.savephoto);
        // setupToolbar reads the colors and title, so it must run after they are assigned, and
        // after setContentView so that findViewById finds the toolbar.
        setupToolbar();
    }

    // Puts the matched apps first, followed by all remaining share targets.
    private void putMatchedPackagesFirst() {
        // filteredInfos already holds the matched entries, so appending the unmatched ones gives
        // matched-first order. For example, [A, com.whatsapp, B, com.facebook.katana] becomes
        // [com.whatsapp, com.facebook.katana, A, B].
        for (int i = 0; i < resolvedInfos.size(); i++) {
            ResolveInfo info = resolvedInfos.get(i);
            if (!matchedPackages.contains(info.activityInfo.packageName)) {
                filteredInfos.add(info);
            }
        }
        // Clearing and refilling replaces the contents of the existing resolvedInfos list in
        // place, so it stays the same object.
        resolvedInfos.clear();
        resolvedInfos.addAll(filteredInfos);
        matchedPackages.clear();
        filteredInfos.clear();
        // After this, another call to this method or to collectMatchingPackages throws
        // NullPointerException unless the lists are created again.
        matchedPackages = null;
        filteredInfos = null;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(this.toolbarColor);
        toolbar.setTitleTextColor(this.toolbarIconColor);
        TextView toolbarTitleView = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitleView.setTextColor(this.toolbarIconColor);
        toolbarTitleView.setText(this.toolbarTitle);
        // The title view uses the app font loaded from the asset path in AppFonts.
        toolbarTitleView.setTypeface(Typeface.createFromAsset(getAssets(), AppFonts.fontPath));
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // users of the same resource.
        Drawable navigationIcon = ResourceHelper.getDrawable(ImageSaveActivity.this, R.drawable.ucrop_ic_cross).mutate();
        navigationIcon.setColorFilter(this.toolbarIconColor, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(navigationIcon);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The custom title TextView shows the title, so the action bar's own title is hidden.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Sends the saved image to one package through a chooser limited to it. A failure is shown as
     * a short message.
     */
    public void shareToPackage(String packageName) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.setPackage(packageName);
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", "Download this " + getString(R.string.app_name) + " to create beautiful photo for you. App Link \n\n" + "http://play.google.com/store/apps/details?id=" + getPackageName() + "\nDownload Now");
            // getUriForFile builds a content URI under the authority in R.string.provider. It
            // throws when the file lies outside the provider's configured paths, which ends in the
            // catch below.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(ImageSaveActivity.this, getResources().getString(R.string.provider), new File(imagePath)));
            startActivity(Intent.createChooser(intent, "Share"));
        } catch (Exception e) {
            Toast.makeText(ImageSaveActivity.this, R.string.share_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before readIntentExtras, because setupToolbar looks up views in
        // it.
        setContentView(R.layout.activity_imagesave);

        Intent intent = getIntent();
        readIntentExtras(intent);
        AdsHelper.showAds(ImageSaveActivity.this, findViewById(R.id.lnr_ads), true);
        int deviceWidth = DisplayUtils.getScreenWidth(this);
        // A 10dp top margin converted to pixels for the thumbnail.
        int topMargin = DisplayUtils.dpToPx(this, 10.0f);

        ImageView shareImageView = findViewById(R.id.ivsharephoto);
        // The thumbnail is a square one third of the screen width; on a 1080px-wide screen it is
        // 360×360.
        int imageSize = deviceWidth / 3;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageSize, imageSize);
        params.addRule(RelativeLayout.BELOW, R.id.tvviewlager);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.setMargins(0, topMargin, 0, 0);
        shareImageView.setLayoutParams(params);

        // getData() must be non-null. Its path is turned into an absolute file path.
        File imageFile = new File(intent.getData().getPath());
        this.imagePath = imageFile.getAbsolutePath();
        // The bitmap is loaded scaled to the thumbnail's bounds rather than at full size.
        shareImageView.setImageBitmap(BitmapLoader.loadScaledBitmap(ImageSaveActivity.this, new int[]{imageSize, imageSize}, this.imagePath));
        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(ImageSaveActivity.this, ImageSharePhotoActivity.class);
                // The plain path is wrapped as a Uri; ImageSharePhotoActivity reads it back with
                // getPath().
                shareIntent.setData(Uri.parse(imagePath));
                startActivity(shareIntent);
            }
        });
        ((TextView) findViewById(R.id.tvshare)).setTypeface(Typeface.createFromAsset(getAssets(), AppFonts.fontPath));

        PackageManager packageManager = getPackageManager();
        // This query intent only decides which icons and labels are shown. The actual sharing
        // builds its own intents in shareToPackage and in the "more" handler.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(imagePath)));
        resolvedInfos = packageManager.queryIntentActivities(shareIntent, 0);
        matchedPackages = new ArrayList<>();
        filteredInfos = new ArrayList<>();
        // The order of these calls sets the order of the matched entries at the front of the list.
        collectMatchingPackages("whatsapp");
        collectMatchingPackages("com.instagram.android");
        collectMatchingPackages("com.facebook.katana");
        putMatchedPackagesFirst();

        // Slot one shows the icon and label of the first entry in the reordered list; its click
        // shares to a fixed package.
        if (resolvedInfos.size() > 0) {
            ImageView shareWhatsApp = findViewById(R.id.ivshare1);
            TextView shareLabel1 = findViewById(R.id.tvshare1);
            ResolveInfo info = resolvedInfos.get(0);
            shareWhatsApp.setImageDrawable(info.loadIcon(packageManager));
            shareLabel1.setText(info.loadLabel(packageManager));
            System.out.println("textView======" + shareLabel1.getText().toString());
            shareWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToPackage("com.whatsapp");
                }
            });
        }
        // Slot two needs at least two entries; it takes its icon from index 1 and uses a fixed
        // label.
        if (resolvedInfos.size() > 1) {
            ImageView shareInstagram = findViewById(R.id.ivshare2);
            TextView shareLabel2 = findViewById(R.id.tvshare2);
            shareInstagram.setImageDrawable(resolvedInfos.get(1).loadIcon(packageManager));
            shareLabel2.setText("Instagram");
            shareInstagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToPackage("com.instagram.android");
                }
            });
            System.out.println("textView======" + shareLabel2.getText().toString());
        }
        // Slot three is filled only when there are at least six entries; it takes its icon from
        // index 5.
        if (resolvedInfos.size() > 5) {
            ImageView shareFacebook = findViewById(R.id.ivshare3);
            TextView shareLabel3 = findViewById(R.id.tvshare3);
            shareFacebook.setImageDrawable(resolvedInfos.get(5).loadIcon(packageManager));
            shareLabel3.setText("Facebook");
            shareFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToPackage("com.facebook.katana");
                }
            });
            System.out.println("textView3" + shareLabel3.getText().toString());
        }
        // Opens a chooser over every app that accepts the image, using the FileProvider URI. Any
        // exception is logged and shown as a short message.
        findViewById(R.id.ivsharemore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("image/*");
                    shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(ImageSaveActivity.this, getResources().getString(R.string.provider), new File(imagePath)));
                    shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                    shareIntent.putExtra("android.intent.extra.TEXT", "Download this " + getString(R.string.app_name) + " to create beautiful photo for you. App Link \n\n" + "http://play.google.com/store/apps/details?id=" + getPackageName() + "\nDownload Now");
                    Intent shareChooser = Intent.createChooser(shareIntent, "Share");
                    shareChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(shareChooser);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ImageSaveActivity.this, R.string.share_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The navigation (cross) icon arrives as android.R.id.home and goes back; the item is then
        // still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
