/*
 * Part of the stand-in backend (see Backend): comments and their likes.
 */
package backend;

import org.json.JSONException;

final class Comments {
    private Comments() {
    }

    static void register(final Backend b) throws JSONException {
    }
}
