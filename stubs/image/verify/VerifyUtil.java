/*
 * Stand-in for the image editor's app-key licence check. The licence side is not part of this
 * build, so no key is accepted: verify always refuses and verified stays false.
 */
package image.verify;

import android.content.Context;

public class VerifyUtil {
    public static final VerifyUtil instance = new VerifyUtil();

    public boolean verified = false;

    public void init(Context context) {
    }

    public boolean verify(String appKey) {
        verified = false;
        return false;
    }
}
