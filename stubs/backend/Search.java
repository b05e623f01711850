/*
 * Part of the stand-in backend (see Backend): search (hot keywords, the six result categories).
 */
package backend;

import org.json.JSONException;

final class Search {
    private Search() {
    }

    static void register(final Backend b) throws JSONException {
    }
}
