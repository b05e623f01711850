/*
 * Stand-in for the SDK's app-key licence check (recording, and the transcoder's init). The
 * licence side is not part of this build, so no key is accepted: verify always refuses.
 */
package app.video.common.auth;

import android.content.Context;

public class AppKeyVerifier {
    public static final AppKeyVerifier instance = new AppKeyVerifier();

    public void init(Context context) {
    }

    public boolean verify(String appKey) {
        return false;
    }
}
