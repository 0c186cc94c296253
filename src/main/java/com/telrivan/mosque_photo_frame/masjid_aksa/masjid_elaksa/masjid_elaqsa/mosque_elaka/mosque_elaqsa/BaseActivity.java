package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens that set their own Toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
