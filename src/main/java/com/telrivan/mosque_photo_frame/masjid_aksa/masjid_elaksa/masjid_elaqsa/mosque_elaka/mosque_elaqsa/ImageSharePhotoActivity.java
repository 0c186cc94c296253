/*
 * Shows the image named by the intent's data path, loaded scaled to fit within 1024×1024, under a
 * toolbar with a close icon, plus a banner ad and a share button. onCreate sets the layout,
 * prepares the title and toolbar, loads the image, then wires the share button. The share button
 * sends a FileProvider content URI through a general chooser, with the app name as the subject and
 * a promotional text. Choosing the close icon finishes the activity.
 */
package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.ads.AdsHelper;
import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.bitmap.BitmapLoader;
import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.resources.ResourceHelper;

import java.io.File;

public class ImageSharePhotoActivity extends BaseActivity {
    public ImageView photoView;
    public String imagePath;
    public String titleText;

    /**
     * Sets the toolbar as the action bar with home-as-up enabled, so its navigation icon reports
     * android.R.id.home, then replaces that icon with a close icon.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Drawable navigationIcon = ResourceHelper.getDrawable(ImageSharePhotoActivity.this, R.drawable.ic_close_black_24dp).mutate();
        toolbar.setNavigationIcon(navigationIcon);
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @SuppressLint({"PrivateResource"})
    private void initTitle() {
        // A null or empty title falls back to the viewphoto string.
        this.titleText = !TextUtils.isEmpty(this.titleText) ? this.titleText : getResources().getString(R.string.viewphoto);
        setupToolbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharephoto);
        Intent intent = getIntent();
        // Must follow setContentView, because setupToolbar looks up the toolbar in the layout.
        initTitle();

        // getData() must be non-null; ImageSaveActivity supplies the plain file path wrapped as a
        // Uri.
        File imageFile = new File(intent.getData().getPath());
        this.imagePath = imageFile.getAbsolutePath();

        photoView = findViewById(R.id.ivphoto);
        // The fixed 1024×1024 bounds limit the decoded size, whatever the size of the source file.
        photoView.setImageBitmap(BitmapLoader.loadScaledBitmap(ImageSharePhotoActivity.this, new int[]{1024, 1024}, this.imagePath));

        AdsHelper.loadAds(this, findViewById(R.id.adView), true);

        findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("image/*");
                    // getUriForFile throws for a file outside the provider's configured paths; the
                    // catch turns that into a short message.
                    shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(ImageSharePhotoActivity.this, getString(R.string.provider), new File(imagePath)));
                    shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                    shareIntent.putExtra("android.intent.extra.TEXT", "Download this " + getString(R.string.app_name) + " to create beautiful photo for you. App Link \n\n" + "http://play.google.com/store/apps/details?id=" + getPackageName() + "\nDownload Now");
                    Intent shareChooser = Intent.createChooser(shareIntent, "Share");
                    shareChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(shareChooser);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ImageSharePhotoActivity.this, R.string.share_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The close icon ends this activity and returns to the previous screen.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
