/*
 * Part of the stand-in backend (see Backend): profiles, follows, fans, a user's collections, covers and courses.
 */
package backend;

import org.json.JSONException;

final class Social {
    private Social() {
    }

    static void register(final Backend b) throws JSONException {
    }
}
