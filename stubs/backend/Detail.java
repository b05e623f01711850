/*
 * Part of the stand-in backend (see Backend): album, song list and radio detail, collect, subscribe, share, the user's song lists.
 * State it writes: "collects" [{id, userId, materialId, materialType, modelType, type, createdAt}], one row per
 * user, material and type, newest last; "subscriptions" [{userId, albumId, createdAt}]; the user's song lists are
 * "yinyueAlbums" rows with a "userId" (their "entries" are song ids; an entry's id is "<list id>-<song id>");
 * "shares" [{materialType, modelType, id, shareType}].
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Detail {
    private Detail() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static JSONArray list(Backend b, String key) throws JSONException {
        JSONArray a = b.state.optJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            b.state.put(key, a);
        }
        return a;
    }

    static JSONObject byId(JSONArray items, String id) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("id").equals(id)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONObject user(Backend.Call call) throws Backend.Failure {
        if (call.user == null) {
            throw new Backend.Failure(Backend.NOT_LOGGED_IN, "请先登录");
        }
        return call.user;
    }

    /** How many users collected materialId. */
    static int loves(Backend b, String materialId) throws JSONException {
        JSONArray collects = list(b, "collects");
        int n = 0;
        for (int i = 0; i < collects.length(); i++) {
            n += collects.getJSONObject(i).getString("materialId").equals(materialId) ? 1 : 0;
        }
        return n;
    }

    /** The caller's collect id for materialId, "" when not collected or not logged in. */
    static String collectId(Backend b, Backend.Call call, String materialId) throws JSONException {
        JSONArray collects = list(b, "collects");
        for (int i = 0; call.user != null && i < collects.length(); i++) {
            JSONObject c = collects.getJSONObject(i);
            if (c.getString("materialId").equals(materialId) && c.getString("userId").equals(call.user.getString("id"))) {
                return c.getString("id");
            }
        }
        return "";
    }

    /** Adds or removes the collect of (user, materialId, type); returns the new collect id or "". */
    static String toggleCollect(Backend b, String userId, String materialId, String materialType, String modelType,
                                String type) throws JSONException {
        JSONArray collects = list(b, "collects");
        for (int i = 0; i < collects.length(); i++) {
            JSONObject c = collects.getJSONObject(i);
            if (c.getString("userId").equals(userId) && c.getString("materialId").equals(materialId)
                    && c.getString("type").equals(type)) {
                collects.remove(i);
                return "";
            }
        }
        String id = "c" + (b.state.optInt("lastCollect") + 1);
        b.state.put("lastCollect", b.state.optInt("lastCollect") + 1);
        collects.put(new JSONObject().put("id", id).put("userId", userId).put("materialId", materialId)
                .put("materialType", materialType).put("modelType", modelType).put("type", type).put("createdAt", now()));
        return id;
    }

    /** The song behind a song id or a song list entry id ("<list id>-<song id>"), null if none. */
    static String song(Backend b, String id) throws JSONException {
        JSONArray yy = b.state.getJSONArray("yinyueAlbums");
        for (int i = 0; i < yy.length(); i++) {
            String prefix = yy.getJSONObject(i).getString("id") + "-";
            if (id.startsWith(prefix)) {
                return song(b, id.substring(prefix.length()));
            }
        }
        return Player.material(b.state, id) == null ? null : id;
    }

    private static JSONObject yinyueAlbum(Backend b, JSONObject a) throws JSONException {
        JSONArray entries = a.getJSONArray("entries");
        JSONObject o = Catalogue.pick(a, "id", "title", "coverImage", "info", "longTime", "account", "generalize",
                "label", "userId");
        if (o.getString("coverImage").isEmpty() && entries.length() > 0) {
            o.put("coverImage", Player.material(b.state, entries.getString(0)).getString("coverImage"));
        }
        return o.put("type", a.optString("userId").isEmpty() ? "1" : "2").put("songs", String.valueOf(entries.length()));
    }

    static void register(final Backend b) throws JSONException {
        final JSONObject s = b.state;
        b.route("/LpApp/LpApp/getHJAlbumInfo", call -> {
            JSONObject a = byId(s.getJSONArray("hjAlbums"), call.param("albumId"));
            if (a == null) {
                throw new Backend.Failure("1", "专辑不存在");
            }
            JSONArray singles = a.getJSONArray("singles");
            JSONArray tracks = new JSONArray();
            for (int i = 0; i < singles.length(); i++) {
                JSONObject t = singles.getJSONObject(i);
                tracks.put(Catalogue.pick(t, "id", "title", "info", "code", "side", "longTime")
                        .put("coverImage", t.optString("coverImage", a.getString("coverImage")))
                        .put("comments", String.valueOf(Comments.count(b, "", t.getString("id")))));
            }
            return new JSONObject().put("loves", String.valueOf(loves(b, a.getString("id"))))
                    .put("isLove", collectId(b, call, a.getString("id")))
                    .put("comments", String.valueOf(Comments.count(b, a.getString("id"), "")))
                    .put("lcpMaterialAlbum", Catalogue.pick(a, "id", "firstTitle", "foreignTitle", "info", "longTime",
                            "materialName", "publish", "speed", "publishYears", "coverImage")
                            .put("songs", String.valueOf(singles.length())))
                    .put("appHaoTingSingleInfoDTOList", tracks);
        });
        b.route("/LpApp/LpApp/getYinyueAlbumInfo", call -> {
            JSONObject a = byId(s.getJSONArray("yinyueAlbums"), call.param("albumId"));
            if (a == null) {
                throw new Backend.Failure("1", "歌单不存在");
            }
            JSONArray entries = a.getJSONArray("entries");
            JSONArray tracks = new JSONArray();
            for (int i = 0; i < entries.length(); i++) {
                String id = a.getString("id") + "-" + entries.getString(i);
                JSONObject m = Player.material(s, entries.getString(i));
                tracks.put(Catalogue.pick(m, "title", "info", "longTime", "coverImage").put("id", id)
                        .put("yinyueAlbumId", a.getString("id")).put("materialSingleId", entries.getString(i))
                        .put("comments", String.valueOf(Comments.count(b, "", id))));
            }
            return new JSONObject().put("loves", String.valueOf(loves(b, a.getString("id"))))
                    .put("isLove", collectId(b, call, a.getString("id")))
                    .put("comments", String.valueOf(Comments.count(b, a.getString("id"), "")))
                    .put("appYinyueAlbum", yinyueAlbum(b, a)).put("appYinyueSingleList", tracks);
        });
        b.route("/LpApp/LpApp/getDianTaiAlbumInfo", call -> {
            JSONObject a = byId(s.getJSONArray("diantaiAlbums"), call.param("albumId"));
            if (a == null) {
                throw new Backend.Failure("1", "电台不存在");
            }
            JSONArray singles = a.getJSONArray("singles");
            JSONArray tracks = new JSONArray();
            for (int i = 0; i < singles.length(); i++) {
                JSONObject t = singles.getJSONObject("1".equals(call.param("sort")) ? i : singles.length() - 1 - i);
                tracks.put(Catalogue.pick(t, "id", "firstTitle", "initial", "source", "title", "mainCreators",
                        "materialName", "pinyin", "longTime", "generalize", "info", "updatedAt")
                        .put("materialId", t.getString("id"))
                        .put("coverImage", t.optString("coverImage", a.getString("coverImage")))
                        .put("comments", String.valueOf(Comments.count(b, "", t.getString("id")))));
            }
            boolean subscribed = false;
            JSONArray subs = list(b, "subscriptions");
            for (int i = 0; call.user != null && i < subs.length(); i++) {
                subscribed |= subs.getJSONObject(i).getString("albumId").equals(a.getString("id"))
                        && subs.getJSONObject(i).getString("userId").equals(call.user.getString("id"));
            }
            return new JSONObject().put("isSubscribe", subscribed ? "1" : "")
                    .put("comments", String.valueOf(Comments.count(b, a.getString("id"), "")))
                    .put("appDianTaiAlbumInfo", Catalogue.pick(a, "id", "title", "coverImage", "info", "longTime",
                            "account", "generalize", "label", "userId"))
                    .put("appDianTaiSingleInfoList", tracks);
        });
        b.route("/User/AppUserCollect/collect", call -> {
            String materialId = call.param("materialId");
            if (materialId.isEmpty()) {
                throw new Backend.Failure("1", "收藏的内容不存在");
            }
            String type = call.param("type");
            String modelType = call.param("modelType");
            if (modelType.isEmpty()) {
                modelType = "1".equals(type) || "2".equals(type) ? "2" : "1";
            }
            return new JSONObject().put("collectId", toggleCollect(b, call.user.getString("id"), materialId,
                    call.param("materialType"), modelType, type));
        });
        b.route("/LpApp/LpApp/subscribeDianTai", call -> {
            String userId = user(call).getString("id");
            String albumId = call.param("albumId");
            if (byId(s.getJSONArray("diantaiAlbums"), albumId) == null) {
                throw new Backend.Failure("1", "电台不存在");
            }
            JSONArray subs = list(b, "subscriptions");
            String now = "1";
            for (int i = 0; i < subs.length(); i++) {
                JSONObject sub = subs.getJSONObject(i);
                if (sub.getString("albumId").equals(albumId) && sub.getString("userId").equals(userId)) {
                    subs.remove(i);
                    now = "0";
                    break;
                }
            }
            if ("1".equals(now)) {
                subs.put(new JSONObject().put("userId", userId).put("albumId", albumId).put("createdAt", now()));
            }
            toggleCollect(b, userId, albumId, "4", "1", "5");
            return new JSONObject().put("subscribe", now);
        });
        b.route("/LpApp/LpApp/lcpappShare", call -> {
            String id = call.param("id");
            JSONObject found = null;
            for (String key : new String[]{"hjAlbums", "yinyueAlbums", "diantaiAlbums", "opus"}) {
                found = found != null ? found : byId(s.getJSONArray(key), id);
            }
            if (found == null) {
                String song = song(b, id);
                found = song == null ? null : Player.material(s, song);
            }
            if (found == null) {
                throw new Backend.Failure("1", "分享的内容不存在");
            }
            list(b, "shares").put(new JSONObject().put("materialType", call.param("materialType"))
                    .put("modelType", call.param("modelType")).put("id", id).put("shareType", call.param("shareType")));
            return new JSONObject().put("id", id).put("title", found.optString("title", found.optString("firstTitle")))
                    .put("coverImage", found.optString("coverImage", found.optString("appImage")))
                    .put("shareUrl", b.url() + "/share/" + id).put("desc", found.optString("info"))
                    .put("wechatId", "1".equals(call.param("shareType")) ? s.getJSONObject("aboutUs").getString("gongzonghao") : "");
        });
        b.route("/LpApp/LpApp/getMyYinyueAlbumList", call -> {
            String userId = user(call).getString("id");
            JSONArray yy = s.getJSONArray("yinyueAlbums");
            JSONArray mine = new JSONArray();
            for (int i = yy.length() - 1; i >= 0; i--) {
                if (yy.getJSONObject(i).optString("userId").equals(userId)) {
                    JSONObject a = yinyueAlbum(b, yy.getJSONObject(i));
                    mine.put(Catalogue.pick(a, "id", "title", "coverImage", "info", "songs"));
                }
            }
            return new JSONObject().put("appYinyueAlbumPageList", mine);
        });
        b.route("/LpApp/LpApp/createMyYinyue", call -> {
            JSONObject u = user(call);
            String title = call.param("title").trim();
            if (title.isEmpty()) {
                throw new Backend.Failure("1", "歌单名称不能为空");
            }
            String id = "yyu" + (s.optInt("lastYinyue") + 1);
            s.put("lastYinyue", s.optInt("lastYinyue") + 1);
            s.getJSONArray("yinyueAlbums").put(new JSONObject().put("id", id).put("title", title).put("coverImage", "")
                    .put("info", "").put("account", u.optString("nickname")).put("generalize", "").put("label", "")
                    .put("userId", u.getString("id")).put("createdAt", now()).put("entries", new JSONArray()));
            return new JSONObject().put("id", id);
        });
        b.route("/LpApp/LpApp/addYinyueSingle", call -> {
            String userId = user(call).getString("id");
            JSONObject a = byId(s.getJSONArray("yinyueAlbums"), call.param("albumId"));
            if (a == null || !a.optString("userId").equals(userId)) {
                throw new Backend.Failure("1", "歌单不存在");
            }
            JSONArray entries = a.getJSONArray("entries");
            for (String id : call.list("addYinyueSingleIDList[]")) {
                String song = song(b, id);
                if (song == null) {
                    throw new Backend.Failure("1", "没有找到该歌曲：" + id);
                }
                if (!entries.toString().contains("\"" + song + "\"")) {
                    entries.put(song);
                }
            }
            return new JSONObject();
        });
    }
}
