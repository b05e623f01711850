/*
 * Inflates the fragment_home3 layout into the container without attaching it, and returns that
 * view as the fragment's whole UI, with no further state or logic.
 */
package com.lanledex.charmmusic.Home3fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanledex.charmmusic.R;

public class Home3Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home3, container, false);
        return inflate;
    }
}
