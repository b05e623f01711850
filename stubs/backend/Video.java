/*
 * Part of the stand-in backend (see Backend): videos, courses, lessons and quizzes.
 */
package backend;

import org.json.JSONException;

final class Video {
    private Video() {
    }

    static void register(final Backend b) throws JSONException {
    }
}
