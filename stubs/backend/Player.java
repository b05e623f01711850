/*
 * Part of the stand-in backend (see Backend): the play list, one per user (by token) or per device
 * (installationId) when nobody is logged in. Its rows are the queue (type 0 = all) and the recently played
 * buckets (type 1 song, 2 video, 3 album, 4 song list, 5 radio), newest first; a row's id is its material's id.
 * A track marked "vip" in the seed carries the not-a-member message instead of its playUrl for callers who are no
 * members (member "1"); getPlayInfo1 gives the player a track's lyric text and the caller's collect id of it.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

final class Player {
    static final String NOT_MEMBER = "您还没有成为会员，无法播放！";

    private Player() {
    }

    /** The playable item behind id, as the app's PlayItem shows it, or null. */
    static JSONObject material(JSONObject s, String id) throws JSONException {
        JSONArray hj = s.getJSONArray("hjAlbums");
        for (int i = 0; i < hj.length(); i++) {
            JSONObject a = hj.getJSONObject(i);
            JSONArray singles = a.getJSONArray("singles");
            for (int k = 0; k < singles.length(); k++) {
                JSONObject t = singles.getJSONObject(k);
                if (t.getString("id").equals(id)) {
                    return item(t, "1", a.getString("id"), a.optString("materialName"), a.getString("firstTitle"),
                            a.getString("coverImage"))
                            .put("sideCode", t.optString("side")).put("speed", a.optString("speed"))
                            .put("publish", a.optString("publish")).put("publishYear", a.optString("publishYears"));
                }
            }
        }
        JSONArray yy = s.getJSONArray("yinyueAlbums");
        for (int i = 0; i < yy.length(); i++) {
            JSONObject a = yy.getJSONObject(i);
            JSONArray entries = a.getJSONArray("entries");
            for (int k = 0; k < entries.length(); k++) {
                if ((a.getString("id") + "-" + entries.getString(k)).equals(id)) {
                    JSONObject song = material(s, entries.getString(k));
                    return song == null ? null : song.put("id", id).put("materialId", id).put("materialType", "3")
                            .put("albumId", a.getString("id"));
                }
            }
        }
        JSONArray dt = s.getJSONArray("diantaiAlbums");
        for (int i = 0; i < dt.length(); i++) {
            JSONObject a = dt.getJSONObject(i);
            JSONArray singles = a.getJSONArray("singles");
            for (int k = 0; k < singles.length(); k++) {
                JSONObject t = singles.getJSONObject(k);
                if (t.getString("id").equals(id)) {
                    return item(t, "4", a.getString("id"), t.optString("mainCreators"), a.getString("title"),
                            a.getString("coverImage"));
                }
            }
        }
        JSONArray videos = s.getJSONArray("shipin");
        for (int i = 0; i < videos.length(); i++) {
            JSONObject v = videos.getJSONObject(i);
            if (v.getString("id").equals(id)) {
                return item(v, v.getString("materialType"), "", v.optString("creator"), v.optString("source"),
                        v.getString("coverImage"));
            }
        }
        JSONArray hx = s.getJSONArray("haoxueAlbums");
        for (int i = 0; i < hx.length(); i++) {
            JSONObject a = hx.getJSONObject(i);
            JSONArray courses = a.getJSONArray("courses");
            for (int k = 0; k < courses.length(); k++) {
                JSONObject c = courses.getJSONObject(k);
                if (c.getString("id").equals(id)) {
                    return item(c, "2", a.getString("id"), "", a.getString("title"), a.getString("appImage"));
                }
            }
        }
        return null;
    }

    private static JSONObject item(JSONObject t, String materialType, String albumId, String singer, String subject,
                                   String cover) throws JSONException {
        JSONObject o = Catalogue.pick(t, "id", "title", "longTime", "info", "playUrl");
        o.put("materialId", t.getString("id")).put("materialType", materialType).put("albumId", albumId)
                .put("singer", singer).put("subject", subject).put("userId", "").put("sideCode", "").put("speed", "")
                .put("publish", "").put("publishYear", "").put("songs", "").put("type", "")
                .put("coverImage", t.optString("coverImage", cover).isEmpty() ? cover : t.optString("coverImage", cover))
                .put("lyric", String.valueOf(t.optJSONArray("lyric") == null ? "[]" : t.getJSONArray("lyric")))
                .put("vip", t.optString("vip"));
        return o;
    }

    /** The play list of the caller: its user's, or its device's. */
    static JSONArray rows(Backend b, Backend.Call call) throws JSONException {
        String owner = call.user != null ? "user:" + call.user.getString("id") : "device:" + call.param("installationId");
        JSONObject lists = b.state.optJSONObject("playerLists");
        if (lists == null) {
            lists = new JSONObject();
            b.state.put("playerLists", lists);
        }
        JSONArray rows = lists.optJSONArray(owner);
        if (rows == null) {
            rows = new JSONArray();
            lists.put(owner, rows);
        }
        return rows;
    }

    private static boolean member(Backend.Call call) {
        return call.user != null && !"1".equals(call.user.optString("member", "1"));
    }

    private static JSONArray items(Backend b, Backend.Call call, JSONArray rows, String type) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (!"0".equals(type) && !type.isEmpty() && !type.equals(row.getString("type"))) {
                continue;
            }
            JSONObject m = material(b.state, row.getString("materialId"));
            if (m != null) {
                if ("1".equals(m.remove("vip")) && !member(call)) {
                    m.put("playUrl", NOT_MEMBER);
                }
                m.remove("lyric");
                out.put(m.put("type", row.getString("type")).put("isAdd", "0"));
            }
        }
        return out;
    }

    private static JSONArray remove(JSONArray rows, String id) throws JSONException {
        JSONArray kept = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (!rows.getJSONObject(i).getString("materialId").equals(id)) {
                kept.put(rows.get(i));
            }
        }
        return kept;
    }

    private static void replace(JSONArray rows, JSONArray with) throws JSONException {
        while (rows.length() > 0) {
            rows.remove(0);
        }
        for (int i = 0; i < with.length(); i++) {
            rows.put(with.get(i));
        }
    }

    static void register(final Backend b) {
        b.route("/LpApp/LpApp/getPlayerList", call -> new JSONObject().put("appPlayerListDTOList",
                Backend.page(items(b, call, rows(b, call), call.param("type")), call.param("no"), call.param("size"))));
        b.route("/LpApp/LpApp/addToPlayerList", call -> {
            JSONArray rows = rows(b, call);
            List<String> ids = call.list("idList[]");
            JSONArray added = new JSONArray();
            for (String id : ids) {
                JSONObject m = material(b.state, id);
                if (m == null) {
                    throw new Backend.Failure("1", "没有找到该内容：" + id);
                }
                String type = call.param("type");
                if (type.isEmpty()) {
                    type = "6".equals(m.getString("materialType")) || "7".equals(m.getString("materialType"))
                            || "2".equals(m.getString("materialType")) ? "2" : "1";
                }
                added.put(new JSONObject().put("materialId", id).put("type", type));
                replace(rows, remove(rows, id));
            }
            JSONArray now = new JSONArray();
            for (int i = 0; i < added.length(); i++) {
                now.put(added.get(i));
            }
            for (int i = 0; i < rows.length(); i++) {
                now.put(rows.get(i));
            }
            replace(rows, now);
            return new JSONObject().put("appPlayerListDTOList", items(b, call, rows, "0"));
        });
        b.route("/LpApp/LpApp/deletePlayerData", call -> {
            JSONArray rows = rows(b, call);
            for (String id : call.list("idList[]")) {
                JSONArray kept = remove(rows, id);
                if (kept.length() == rows.length()) {
                    throw new Backend.Failure("1", "播放列表里没有该内容：" + id);
                }
                replace(rows, kept);
            }
            return new JSONObject();
        });
        b.route("/LpApp/LpApp/clearPlayerData", call -> {
            JSONArray rows = rows(b, call);
            String type = call.param("type");
            JSONArray kept = new JSONArray();
            for (int i = 0; i < rows.length() && !"0".equals(type) && !type.isEmpty(); i++) {
                if (!type.equals(rows.getJSONObject(i).getString("type"))) {
                    kept.put(rows.get(i));
                }
            }
            replace(rows, kept);
            return new JSONObject();
        });
        b.route("/LpApp/LpApp/getPlayInfo1", call -> {
            JSONObject m = material(b.state, call.param("materialId"));
            if (m == null) {
                throw new Backend.Failure("1", "没有找到该内容：" + call.param("materialId"));
            }
            return new JSONObject().put("lyric", m.getString("lyric")).put("isLove",
                    Detail.collectId(b, call, m.getString("materialId")));
        });
    }
}
