/*
 * Part of the stand-in backend (see Backend): the Mine tab: counters, recent plays, favourites, subscriptions, song list management.
 */
package backend;

import org.json.JSONException;

final class Mine {
    private Mine() {
    }

    static void register(final Backend b) throws JSONException {
    }
}
