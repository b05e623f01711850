/*
 * Part of the stand-in backend (see Backend): album, song list and radio detail, collect, subscribe, share, the user's song lists.
 */
package backend;

import org.json.JSONException;

final class Detail {
    private Detail() {
    }

    static void register(final Backend b) throws JSONException {
    }
}
