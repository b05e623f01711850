/*
 * Registers itself as a listener while started and unregisters on stop, so only started fragments
 * get music callbacks. Both callbacks do nothing here, and subclasses override the ones they need.
 */
package com.lanledex.charmmusic.yinyue;

import android.support.v4.app.Fragment;

/**
 * A fragment that, while started, is one of its BaseActivity's music state listeners.
 */
public class BaseFragment extends Fragment implements MusicStateListener {

    @Override
    public void onStart() {
        super.onStart();
        // Under any other activity the fragment registers nowhere and simply gets no callbacks.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setMusicStateListenerListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).removeMusicStateListenerListener(this);
        }
    }

    @Override
    public void updateTrackInfo() {
    }

    @Override
    public void changeTheme() {
    }
}
