/*
 * Screen that only inflates its layout on top of BasezitiActivity, with no views bound and no
 * logic of its own.
 */
package com.lanledex.charmmusic.Home5fragment.Activity;

import android.os.Bundle;

import com.lanledex.charmmusic.Gongjulei.BasezitiActivity;
import com.lanledex.charmmusic.R;

public class Dingyue2Activity extends BasezitiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingyue2);
    }
}
