/*
 * Part of the stand-in backend (see Backend): videos, courses, lessons and quizzes. A video (seed "shipin") has
 * its sources in "videos" (type "2" = HD), or one made from its playUrl. A course album ("haoxueAlbums") holds
 * its lessons ("courses"); a lesson's id is also its collect and comment id. Opening a lesson while logged in
 * adds the user to its "learners". The quiz is marked here against the seeded questions: userAnswer gets one
 * answers[] entry per question (choice: the chosen option indexes, comma separated; fill in: the blanks, "|"
 * separated) and keeps the result in "hxAchievements" [{id, userId, courseId, correctNumber, errors, accuracy,
 * useTime, integral, finished}]; updateHxAchievement finalises it and awards its points (Vip.award: the points history and "integral").
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers route handlers on the Backend that read and write its shared state JSON. rows()
 * creates an array under a key the first time it is asked for, find() scans an array by id, and
 * lesson() searches every album's courses, handing the album back through its one-element array
 * argument. A quiz takes two calls in order. userAnswer stores a result with an empty finished and
 * returns its id. updateHxAchievement, for the same user only, then sets finished, so the points
 * are awarded once however often it is called. For example, 3 right answers of 4 give accuracy
 * 300/4 = 75 and integral 3 × 10 = 30.
 */
final class Video {
    /** Points a right answer earns. */
    static final int POINTS_PER_RIGHT_ANSWER = 10;

    private Video() {
    }

    private static JSONArray rows(JSONObject s, String key) throws JSONException {
        JSONArray rows = s.optJSONArray(key);
        if (rows == null) {
            rows = new JSONArray();
            s.put(key, rows);
        }
        return rows;
    }

    private static JSONObject find(JSONArray items, String id) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("id").equals(id)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    /** The lesson with id and, at [0], its album; null if none. */
    private static JSONObject lesson(JSONObject s, String id, JSONObject[] album) throws JSONException {
        JSONArray albums = s.getJSONArray("haoxueAlbums");
        for (int i = 0; i < albums.length(); i++) {
            JSONObject c = find(albums.getJSONObject(i).getJSONArray("courses"), id);
            if (c != null) {
                album[0] = albums.getJSONObject(i);
                return c;
            }
        }
        return null;
    }

    /** Adds loves, isLove (the caller's collect id, or "") and comments for the material id. */
    private static JSONObject counts(Backend b, Backend.Call call, String id) throws JSONException {
        return new JSONObject().put("loves", String.valueOf(Detail.loves(b, id)))
                .put("isLove", Detail.collectId(b, call, id)).put("comments", String.valueOf(Comments.count(b, "", id)));
    }

    /** The sources of a video or lesson: its "videos", or one from its playUrl. */
    private static JSONArray sources(JSONObject item, String owner) throws JSONException {
        JSONArray seeded = item.optJSONArray("videos");
        if (seeded == null) {
            seeded = new JSONArray().put(new JSONObject().put("id", item.getString("id") + "v1")
                    .put("fname", item.getString("title")).put("type", "1").put("playUrl", item.getString("playUrl")));
        }
        JSONArray out = new JSONArray();
        for (int i = 0; i < seeded.length(); i++) {
            out.put(Catalogue.pick(seeded.getJSONObject(i), "id", "fname", "mediaId", "duration", "fsize", "type",
                    "playUrl").put(owner, item.getString("id")));
        }
        return out;
    }

    private static boolean marksRight(JSONObject question, String answer) throws JSONException {
        JSONArray options = question.getJSONArray("answers");
        if ("3".equals(question.getString("type"))) {
            String[] blanks = answer.split("\\|", -1);
            for (int i = 0; i < options.length(); i++) {
                if (i >= blanks.length || !options.getJSONObject(i).getString("answer").equals(blanks[i])) {
                    return false;
                }
            }
            return true;
        }
        Set<String> chosen = new HashSet<>(Arrays.asList(answer.split(",")));
        for (int i = 0; i < options.length(); i++) {
            if ("1".equals(options.getJSONObject(i).getString("isRight")) != chosen.contains(String.valueOf(i))) {
                return false;
            }
        }
        return true;
    }

    static void register(final Backend b) throws JSONException {
        final JSONObject s = b.state;
        b.route("/LpApp/LpApp/getShipinInfo", call -> {
            JSONObject v = find(s.getJSONArray("shipin"), call.param("id"));
            if (v == null) {
                throw new Backend.Failure("1", "没有找到该视频");
            }
            return counts(b, call, v.getString("id"))
                    .put("appShipinDTO", Catalogue.pick(v, "id", "title", "creator", "initial", "introduce", "source",
                            "type", "materialName", "pinyin", "longTime", "coverImage"))
                    .put("appShipinVideoList", sources(v, "shipinId"));
        });
        b.route("/LpApp/LpApp/getJBSXAlbumInfo", call -> {
            JSONObject a = find(s.getJSONArray("haoxueAlbums"), call.param("albumId"));
            if (a == null) {
                throw new Backend.Failure("1", "没有找到该课程");
            }
            JSONArray lessons = new JSONArray();
            JSONArray courses = a.getJSONArray("courses");
            for (int i = 0; i < courses.length(); i++) {
                lessons.put(Catalogue.pick(courses.getJSONObject(i), "id", "title"));
            }
            return Catalogue.pick(a, "id", "title", "appImage", "longTime").put("appHxCourseListDTOList", lessons);
        });
        b.route("/LpApp/LpApp/getJBSXSingleInfo", call -> {
            JSONObject[] album = new JSONObject[1];
            JSONObject c = lesson(s, call.param("singleId"), album);
            if (c == null) {
                throw new Backend.Failure("1", "没有找到该课程");
            }
            JSONArray learners = rows(c, "learners");
            if (call.user != null && !learners.toString().contains("\"" + call.user.getString("id") + "\"")) {
                learners.put(call.user.getString("id"));
                album[0].put("studys", album[0].optInt("studys", 0) + 1);
            }
            String id = c.getString("id");
            return counts(b, call, id).put("id", id).put("title", c.getString("title"))
                    .put("appImage", album[0].getString("appImage")).put("studys", String.valueOf(learners.length()))
                    .put("status", rows(c, "questions").length())
                    .put("appHxCourseDTO", Catalogue.pick(c, "id", "keynote", "introduction")
                            .put("specialAlbumId", album[0].getString("id")).put("specialSingleId", id))
                    .put("appHaoXueSingleVideoDTOList", sources(c, "specialSingleId"));
        });
        b.route("/LpApp/LpApp/getLcpappHxQuestionList", call -> {
            Detail.user(call);
            JSONObject c = lesson(s, call.param("courseId"), new JSONObject[1]);
            if (c == null) {
                throw new Backend.Failure("1", "没有找到该课程");
            }
            JSONArray out = new JSONArray();
            JSONArray questions = rows(c, "questions");
            for (int i = 0; i < questions.length(); i++) {
                JSONObject q = questions.getJSONObject(i);
                JSONArray options = new JSONArray();
                for (int k = 0; k < q.getJSONArray("answers").length(); k++) {
                    options.put(Catalogue.pick(q.getJSONArray("answers").getJSONObject(k), "answer", "isRight"));
                }
                out.put(Catalogue.pick(q, "id", "question", "type").put("appHxAnswerDTOList", options));
            }
            return new JSONObject().put("appHaoXueQuestionDTOList", out);
        });
        b.route("/LpApp/LpApp/userAnswer", call -> {
            JSONObject u = Detail.user(call);
            JSONObject c = lesson(s, call.param("courseId"), new JSONObject[1]);
            if (c == null) {
                throw new Backend.Failure("1", "没有找到该课程");
            }
            JSONArray questions = rows(c, "questions");
            List<String> answers = call.list("answers[]");
            if (questions.length() == 0 || answers.size() != questions.length()) {
                throw new Backend.Failure("1", "请答完全部题目");
            }
            int right = 0;
            for (int i = 0; i < questions.length(); i++) {
                right += marksRight(questions.getJSONObject(i), answers.get(i)) ? 1 : 0;
            }
            int seconds = Backend.parseInt(call.param("useTime"), 0);
            JSONArray done = rows(s, "hxAchievements");
            String id = "hxr" + (done.length() + 1);
            done.put(new JSONObject().put("id", id).put("userId", u.getString("id")).put("courseId", c.getString("id"))
                    .put("correctNumber", String.valueOf(right))
                    .put("errors", String.valueOf(questions.length() - right))
                    .put("accuracy", String.valueOf(right * 100 / questions.length()))
                    .put("useTime", String.format("%02d:%02d", seconds / 60, seconds % 60))
                    .put("integral", String.valueOf(right * POINTS_PER_RIGHT_ANSWER)).put("finished", ""));
            return new JSONObject().put("achievementId", id);
        });
        b.route("/LpApp/LpApp/updateHxAchievement", call -> {
            JSONObject u = Detail.user(call);
            JSONObject a = find(rows(s, "hxAchievements"), call.param("achievementId"));
            if (a == null || !a.getString("userId").equals(u.getString("id"))) {
                throw new Backend.Failure("1", "没有找到答题记录");
            }
            if (a.getString("finished").isEmpty()) {
                a.put("finished", "1");
                Vip.award(b, u, "4", Backend.parseInt(a.getString("integral"), 0), "完成一节课的答题");
            }
            return new JSONObject().put("appHxAchievementDTO",
                    Catalogue.pick(a, "correctNumber", "accuracy", "useTime", "errors", "integral"));
        });
    }
}
