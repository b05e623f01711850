/*
 * Part of the stand-in backend (see Backend): accompaniments, users' covers, uploads.
 */
package backend;

import org.json.JSONException;

final class Karaoke {
    private Karaoke() {
    }

    static void register(final Backend b) throws JSONException {
    }
}
