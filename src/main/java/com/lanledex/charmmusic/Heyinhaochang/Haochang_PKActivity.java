/*
 * Screen that, on creation, runs the base activity's setup and then inflates its own layout; no
 * other behaviour is defined here.
 */
package com.lanledex.charmmusic.Heyinhaochang;

import android.os.Bundle;

import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.R;

public class Haochang_PKActivity extends  BasezitiActivity{



    private float mCurSpeed = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haochang__pk);


    }}
