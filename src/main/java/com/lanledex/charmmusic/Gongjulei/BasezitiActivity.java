/*
 * Base activity that picks a text-size theme from the stored "font_size" preference for every
 * screen that extends it.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanledex.charmmusic.R;

public class BasezitiActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key defaults to 1, which selects the small theme; any value other than 1 or 2
        // leaves the current theme unchanged.
        if (SPUtils.getInstance().getInt("font_size",1)==1){
            setTheme(R.style.Default_TextSize_Small);
        }else if (SPUtils.getInstance().getInt("font_size",1)==2){
            setTheme(R.style.Default_TextSize_Middle);
        }
    }
}
