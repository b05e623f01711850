/*
 * Activity that only shows the activity_wancheng layout; it reads no extras and keeps no state.
 */
package com.lanledex.charmmusic.Z_heyin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanledex.charmmusic.R;

public class WanchengActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wancheng);
    }
}
