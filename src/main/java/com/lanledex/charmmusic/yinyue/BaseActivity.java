/*
 * Gives its activities a font-size theme read through SPUtils and a bottom quick-controls panel
 * (QuickControlsFragment) placed in R.id.bottom_container. onCreate applies the theme and then
 * shows the panel. The static field points at the panel of the activity shown or resumed last, so
 * the instance method updateQueue and the static updateQueuetianjia forward to whichever panel is
 * current. Each instance also keeps a list of MusicStateListener objects, which onDestroy empties.
 */
package com.lanledex.charmmusic.yinyue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.lanledex.charmmusic.Gongjulei.SPUtils;
import com.lanledex.charmmusic.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BaseActivity extends AppCompatActivity {
    /**
     * Filled by setMusicStateListenerListener and emptied in onDestroy; nothing in this class
     * reads it.
     */
    private ArrayList<MusicStateListener> mMusicListener = new ArrayList<MusicStateListener>();
    private PlaybackStatus mPlaybackStatus;
    /**
     * Static, so all activities share it: it starts as "没有" and becomes "有" the first time any
     * activity shows its panel, and nothing here sets it back.
     */
    public static  String TAG = "没有";

    /**
     * Static, so it points at the panel of the activity built on this class that was shown or
     * resumed last; onDestroy of that activity sets it back to null.
     */
    private static QuickControlsFragment fragment;

    /**
     * This activity's own panel, created on the first show and reused after that.
     */
    private QuickControlsFragment mQuickControls;

    /**
     * Forwards to the panel in the static field, which may belong to a different activity than the
     * one this method is called on.
     */
    public void updateQueue(String ohtml, String mohtml, String Aalbum) {
        fragment.OkGoqingiquzuijin(ohtml,mohtml,Aalbum);
    }


    /**
     * Static, so a caller needs no activity instance; it reaches the same shared panel as
     * updateQueue.
     */
    public static void updateQueuetianjia(String nicke,String titecup) {
        fragment.OkGoqingiquzuijinxiugai(nicke,titecup);
    }
    /**
     * The first show adds a new panel, a later show reuses it, and hide leaves it attached.
     * commitAllowingStateLoss lets the change go through even after the activity has saved its
     * state.
     */
    protected void showQuickControl(boolean show) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (show) {
            if (mQuickControls == null) {
                fragment = mQuickControls = QuickControlsFragment.newInstance();
                ft.add(R.id.bottom_container, mQuickControls).commitAllowingStateLoss();
            } else {
                fragment = mQuickControls;
                ft.show(mQuickControls).commitAllowingStateLoss();
            }
            TAG = "有";
        } else {
            if (mQuickControls != null) {
                ft.hide(mQuickControls).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        设置全局字体样式
        if (SPUtils.getInstance().getInt("font_size", 1) == 1) {
            setTheme(R.style.Default_TextSize_Small);
        } else if (SPUtils.getInstance().getInt("font_size", 1) == 2) {
            setTheme(R.style.Default_TextSize_Middle);
        }
        // The transaction runs after onCreate, so the subclass layout must provide
        // bottom_container by then.
        showQuickControl(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points the shared panel back at this activity, so forwarded calls reach the activity now
        // in front.
        if (mQuickControls != null) {
            fragment = mQuickControls;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
         mMusicListener.clear();
         // Clears the shared static panel only when it belongs to this activity; another activity
         // sets it to its own panel again when it resumes.
         if (fragment == mQuickControls) {
             fragment=null;
         }
    }


    /**
     * Null is ignored. Adding the same listener twice stores it twice, because ArrayList.add keeps
     * duplicates.
     */
    public void setMusicStateListenerListener(MusicStateListener listener) {
        if (listener == this) {
            throw new UnsupportedOperationException("Override the method, don't add a listener");
        }

        if (listener != null) {
            mMusicListener.add(listener);
        }
    }
    /**
     * ArrayList.remove takes out only the first matching entry, so a listener added twice stays
     * once.
     */
    public void removeMusicStateListenerListener(MusicStateListener listener) {
        if (listener != null) {
            mMusicListener.remove(listener);
        }
    }

    /**
     * Holds the activity only through a WeakReference, so the receiver does not keep the activity
     * reachable. onReceive ignores every broadcast.
     */
    private static final class PlaybackStatus extends BroadcastReceiver {

        private final WeakReference<BaseActivity> mReference;

        public PlaybackStatus(final BaseActivity activity) {
            mReference = new WeakReference<BaseActivity>(activity);
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
        }
    }
}
