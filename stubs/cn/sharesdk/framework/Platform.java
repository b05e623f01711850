/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform: one share/sign-in platform. With no account (the only
 * case outside tests, see ShareSDK.setTestAccount) share() and showUser() answer onError with an
 * IllegalStateException saying no account is signed in, and isClientValid() is false. With a test account,
 * showUser() signs it in (getDb() then has its id, name and icon) and share() completes.
 * Answers come through the PlatformActionListener on the main thread, after the call returns.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Keeps one signed-in user per platform in its PlatformDb and answers each call by posting to the
 * listener that was set when the call was made. With no listener set, a call gives no answer.
 */
public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        return ShareSDK.testAccount(name) != null;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void SSOSetting(boolean disable) {
    }

    public void removeAccount(boolean removeCookie) {
        db.setUser(null, null, null);
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Signs in and reads the user. */
    public void showUser(String account) {
        String[] user = ShareSDK.testAccount(name);
        if (user == null) {
            answerNoAccount(ACTION_USER_INFOR);
            return;
        }
        db.setUser(user[0], user[1], user[2]);
        answerComplete(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        if (ShareSDK.testAccount(name) == null) {
            answerNoAccount(ACTION_SHARE);
            return;
        }
        answerComplete(ACTION_SHARE);
    }

    private void answerNoAccount(final int action) {
        final PlatformActionListener l = listener;
        if (l != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    l.onError(Platform.this, action, new IllegalStateException("no " + name + " account is signed in"));
                }
            });
        }
    }

    private void answerComplete(final int action) {
        final PlatformActionListener l = listener;
        if (l != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Unlike ShareSDK, where a completed showUser passes the user's profile fields
                    // in this map, this stub always passes an empty map.
                    l.onComplete(Platform.this, action, new HashMap<String, Object>());
                }
            });
        }
    }

    /** What to share: a web page card (title, text, link, picture). */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String imageUrl;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
