/*
 * Part of the stand-in backend (see Backend): profiles, follows, fans, a user's collections, covers and courses,
 * and the avatar upload's token and file record (the upload itself goes to Qiniu's stand-in, see Qiniu).
 * Rows: "follows" {id, userId, followUserId}; "collects" {id, userId, materialId, materialType, modelType, type}
 * (type 4 = song list, 3 = album, 5 = radio); covers in "opus" {id, userId, accompanyId, title, introduction,
 * coverImage, loves, lovers (the ids of the users who like it), listens, isQingChang, createdAt}; a lesson's
 * "learners" and the quiz results in "hxAchievements" {userId, courseId} tell the courses a user studied;
 * "files" holds what updateFile records, by key.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Social {
    private Social() {
    }

    private static JSONArray rows(JSONObject state, String key) throws JSONException {
        JSONArray rows = state.optJSONArray(key);
        if (rows == null) {
            rows = new JSONArray();
            state.put(key, rows);
        }
        return rows;
    }

    private static JSONObject loggedIn(Backend.Call call) throws Backend.Failure {
        if (call.user == null) {
            throw new Backend.Failure(Backend.NOT_LOGGED_IN, "请先登录");
        }
        return call.user;
    }

    private static JSONObject user(Backend b, String id) throws Backend.Failure {
        JSONObject u = Accounts.byId(b, id);
        if (u == null) {
            throw new Backend.Failure("30001", "用户不存在");
        }
        return u;
    }

    /** The name shown for a user: the nickname, or the phone number if none. */
    private static String name(JSONObject u) {
        String nickname = u.optString("nickname");
        return nickname.isEmpty() ? u.optString("account") : nickname;
    }

    /** The follow row of userId following followUserId, or null. */
    private static JSONObject follow(JSONObject s, String userId, String followUserId) throws JSONException {
        JSONArray follows = rows(s, "follows");
        for (int i = 0; i < follows.length(); i++) {
            JSONObject f = follows.getJSONObject(i);
            if (f.getString("userId").equals(userId) && f.getString("followUserId").equals(followUserId)) {
                return f;
            }
        }
        return null;
    }

    private static JSONObject find(JSONArray items, String id) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("id").equals(id)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    /** The rows whose key is value, newest (last written) first. */
    private static JSONArray newestFirst(JSONArray rows, String key, String value) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = rows.length() - 1; i >= 0; i--) {
            if (rows.getJSONObject(i).optString(key).equals(value)) {
                out.put(rows.get(i));
            }
        }
        return out;
    }

    /** A CollectItem: the collect row joined with the album, song list or radio it names. */
    private static JSONObject collectItem(JSONObject s, JSONObject c) throws JSONException {
        String type = c.getString("materialType");
        String list = "1".equals(type) ? "hjAlbums" : "3".equals(type) ? "yinyueAlbums" : "diantaiAlbums";
        JSONObject m = find(rows(s, list), c.getString("materialId"));
        JSONObject item = Catalogue.pick(m == null ? new JSONObject() : m, "speed", "longTime", "publish",
                "coverImage", "info", "subject", "sideCode");
        for (String k : new String[]{"id", "materialId", "materialType", "modelType", "type", "userId"}) {
            item.put(k, c.optString(k));
        }
        m = m == null ? new JSONObject() : m;
        return item.put("title", m.has("firstTitle") ? m.getString("firstTitle") : m.optString("title"))
                .put("singer", m.has("materialName") ? m.getString("materialName") : m.optString("account"))
                .put("publishYear", m.optString("publishYears")).put("isAdd", "0");
    }

    /** An OpusItem as the caller sees it. */
    static JSONObject opusItem(Backend b, Backend.Call call, JSONObject o) throws JSONException {
        JSONObject owner = Accounts.byId(b, o.getString("userId"));
        String me = call.user == null ? "" : call.user.getString("id");
        JSONArray lovers = rows(o, "lovers");
        boolean loved = false;
        for (int i = 0; i < lovers.length(); i++) {
            loved |= lovers.getString(i).equals(me);
        }
        return Catalogue.pick(o, "id", "userId", "coverImage", "title", "introduction", "listens", "isQingChang",
                "createdAt")
                .put("account", owner == null ? "" : name(owner))
                .put("userImage", owner == null ? "" : owner.optString("imageUrl"))
                .put("loves", String.valueOf(lovers.length()))
                .put("comments", String.valueOf(Comments.count(b, "", o.getString("id"))))
                .put("isLove", loved ? "1" : "")
                .put("isFollow", follow(b.state, me, o.getString("userId")) != null ? "1" : "");
    }

    /** A FollowItem naming other, the user on the far side of the follow row. */
    private static JSONObject followItem(Backend b, JSONObject f, String other) throws JSONException {
        JSONObject u = Accounts.byId(b, other);
        String name = u == null ? "" : name(u);
        String image = u == null ? "" : u.optString("imageUrl");
        return new JSONObject().put("id", f.getString("id")).put("userId", other).put("userName", name)
                .put("userImageUrl", image).put("followUserId", other).put("followUserName", name)
                .put("followUserImageUrl", image);
    }

    private static JSONArray followList(Backend b, Backend.Call call, boolean fans) throws JSONException {
        String userId = call.param("userId");
        JSONArray out = new JSONArray();
        JSONArray rows = newestFirst(rows(b.state, "follows"), fans ? "followUserId" : "userId", userId);
        for (int i = 0; i < rows.length(); i++) {
            JSONObject f = rows.getJSONObject(i);
            out.put(followItem(b, f, f.getString(fans ? "userId" : "followUserId")));
        }
        return Backend.page(out, call.param("no"), call.param("size"));
    }

    static void register(final Backend b) throws JSONException {
        final JSONObject s = b.state;
        Qiniu.register(b);
        b.route("/LpApp/LpApp/getPUserInfo", call -> {
            JSONObject u = user(b, call.param("userId"));
            String id = u.getString("id");
            JSONObject mine = call.user == null ? null : follow(s, call.user.getString("id"), id);
            return new JSONObject().put("imageUrl", u.optString("imageUrl")).put("nickname", name(u))
                    .put("follows", String.valueOf(Catalogue.filter(rows(s, "follows"), "userId", id).length()))
                    .put("fans", String.valueOf(Catalogue.filter(rows(s, "follows"), "followUserId", id).length()))
                    .put("followId", mine == null ? "" : mine.getString("id"));
        });
        b.route("/User/AppUser/follow", call -> {
            String me = call.user.getString("id");
            String target = call.param("followUserId");
            user(b, target);
            if (target.equals(me)) {
                throw new Backend.Failure("30002", "不能关注自己");
            }
            JSONObject f = follow(s, me, target);
            JSONArray follows = rows(s, "follows");
            if (f != null) {
                for (int i = 0; i < follows.length(); i++) {
                    if (follows.get(i) == f) {
                        follows.remove(i);
                        break;
                    }
                }
                return new JSONObject().put("isFollow", "2");
            }
            follows.put(new JSONObject().put("id", "f-" + me + "-" + target).put("userId", me)
                    .put("followUserId", target));
            return new JSONObject().put("isFollow", "1");
        });
        b.route("/User/AppUser/getUserFansList", call -> new JSONObject().put("followList", followList(b, call, true)));
        b.route("/User/AppUser/getUserFollowList",
                call -> new JSONObject().put("followList", followList(b, call, false)));
        b.route("/User/AppUserCollect/getPUserCollectList", call -> {
            JSONArray rows = newestFirst(rows(s, "collects"), "userId", user(b, call.param("userId")).getString("id"));
            JSONArray songLists = new JSONArray();
            JSONArray albums = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject c = rows.getJSONObject(i);
                String type = c.optString("type");
                if ("4".equals(type)) {
                    songLists.put(collectItem(s, c));
                } else if ("3".equals(type) || "5".equals(type)) {
                    albums.put(collectItem(s, c));
                }
            }
            return new JSONObject()
                    .put("songCollectList", Backend.page(songLists, call.param("no"), call.param("size")))
                    .put("albumCollectList", Backend.page(albums, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/getMyChangList", call -> {
            JSONArray rows = newestFirst(rows(s, "opus"), "userId", user(b, call.param("userId")).getString("id"));
            JSONArray out = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                out.put(opusItem(b, call, rows.getJSONObject(i)));
            }
            return new JSONObject().put("lcpappHwPageOpusList", Backend.page(out, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/loveUserOpus", call -> {
            String me = loggedIn(call).getString("id");
            JSONObject o = find(rows(s, "opus"), call.param("id"));
            if (o == null) {
                throw new Backend.Failure("30003", "作品不存在");
            }
            JSONArray lovers = rows(o, "lovers");
            for (int i = 0; i < lovers.length(); i++) {
                if (lovers.getString(i).equals(me)) {
                    lovers.remove(i);
                    o.put("loves", String.valueOf(lovers.length()));
                    return new JSONObject().put("love", "0");
                }
            }
            lovers.put(me);
            o.put("loves", String.valueOf(lovers.length()));
            return new JSONObject().put("love", "1");
        });
        b.route("/LpApp/LpApp/deleteUserOpus", call -> {
            String me = loggedIn(call).getString("id");
            JSONArray opus = rows(s, "opus");
            for (int i = 0; i < opus.length(); i++) {
                JSONObject o = opus.getJSONObject(i);
                if (o.getString("id").equals(call.param("id"))) {
                    if (!o.getString("userId").equals(me)) {
                        throw new Backend.Failure("30004", "只能删除自己的作品");
                    }
                    opus.remove(i);
                    return new JSONObject();
                }
            }
            throw new Backend.Failure("30003", "作品不存在");
        });
        b.route("/LpApp/LpApp/getMyXueList", call -> {
            String userId = user(b, call.param("userId")).getString("id");
            JSONArray done = Catalogue.filter(rows(s, "hxAchievements"), "userId", userId);
            JSONArray out = new JSONArray();
            JSONArray albums = rows(s, "haoxueAlbums");
            for (int a = 0; a < albums.length(); a++) {
                JSONObject album = albums.getJSONObject(a);
                JSONArray courses = album.getJSONArray("courses");
                for (int i = 0; i < courses.length(); i++) {
                    JSONObject c = courses.getJSONObject(i);
                    JSONArray learners = c.optJSONArray("learners");
                    if (learners == null || !learners.toString().contains("\"" + userId + "\"")) {
                        continue;
                    }
                    out.put(new JSONObject().put("id", album.getString("id")).put("title", c.getString("title"))
                            .put("coverImage", album.getString("appImage")).put("code", String.valueOf(i + 1))
                            .put("studys", String.valueOf(learners.length()))
                            .put("isDt", Catalogue.filter(done, "courseId", c.getString("id")).length() > 0 ? "1" : ""));
                }
            }
            return new JSONObject().put("lcpappMyXueDTOList", Backend.page(out, call.param("no"), call.param("size")));
        });
        b.route("/Material/Material/getFileToken", call -> Qiniu.issue(b, loggedIn(call),
                call.param("specialCode").toLowerCase() + "-" + call.param("fileType")));
        b.route("/Material/Material/updateFile", call -> {
            JSONObject me = loggedIn(call);
            String key = call.param("id");
            JSONObject upload = Qiniu.upload(b, key);
            if (upload == null || !upload.getString("userId").equals(me.getString("id"))) {
                throw new Backend.Failure("30005", "文件不存在");
            }
            Qiniu.rows(s, "files").put(key, new JSONObject().put("userId", me.getString("id"))
                    .put("name", call.param("name")).put("size", call.param("size")).put("format", call.param("format"))
                    .put("fileObject", call.param("fileObject")).put("bucket", call.param("bucket")));
            return new JSONObject();
        });
    }
}
