/*
 * Part of the stand-in backend (see Backend): VIP, orders, points, listening preferences, messages.
 */
package backend;

import org.json.JSONException;

final class Vip {
    private Vip() {
    }

    static void register(final Backend b) throws JSONException {
    }
}
