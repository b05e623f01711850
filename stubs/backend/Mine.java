/*
 * Part of the stand-in backend (see Backend): the Mine tab: counters, recent plays, favourites, subscriptions, song list management.
 * It reads and writes the state of Detail ("collects", "subscriptions", the user's "yinyueAlbums"), Social
 * ("follows") and Player (the play lists). A favourite's id in collectList is its material's id, so the app can
 * hand it to addToPlayerList as it does; deleteCollect takes either id.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

final class Mine {
    private Mine() {
    }

    private static int count(JSONArray rows, String key, String value) throws JSONException {
        return Catalogue.filter(rows, key, value).length();
    }

    /** A CollectItem: the collect row joined with the song, video, album, song list or radio it names. */
    private static JSONObject collectItem(Backend b, JSONObject c) throws JSONException {
        String type = c.getString("type");
        JSONObject m = null;
        if ("1".equals(type) || "2".equals(type)) {
            m = Player.material(b.state, c.getString("materialId"));
        } else {
            String mt = c.getString("materialType");
            String list = "1".equals(mt) ? "hjAlbums" : "3".equals(mt) ? "yinyueAlbums" : "diantaiAlbums";
            JSONObject a = Detail.byId(b.state.getJSONArray(list), c.getString("materialId"));
            if (a != null) {
                m = Catalogue.pick(a, "coverImage", "info", "longTime", "publish", "speed")
                        .put("title", a.has("firstTitle") ? a.getString("firstTitle") : a.optString("title"))
                        .put("singer", a.has("materialName") ? a.getString("materialName") : a.optString("account"))
                        .put("publishYear", a.optString("publishYears"));
            }
        }
        JSONObject item = Catalogue.pick(m == null ? new JSONObject() : m, "title", "subject", "singer", "sideCode",
                "speed", "longTime", "publishYear", "publish", "coverImage", "info");
        for (String k : new String[]{"materialId", "materialType", "modelType", "type", "userId"}) {
            item.put(k, c.getString(k));
        }
        return item.put("id", c.getString("materialId")).put("isAdd", "0");
    }

    static void register(final Backend b) throws JSONException {
        final JSONObject s = b.state;
        b.route("/LpApp/LpApp/getUserPool", call -> {
            JSONObject u = Detail.user(call);
            String id = u.getString("id");
            return new JSONObject().put("appUserPoolDTO", new JSONObject().put("userId", id)
                    .put("account", u.getString("account"))
                    .put("subscribes", String.valueOf(count(Detail.list(b, "subscriptions"), "userId", id)))
                    .put("players", String.valueOf(Player.rows(b, call).length()))
                    .put("integrals", u.optString("integral", "0"))
                    .put("follows", String.valueOf(count(Detail.list(b, "follows"), "userId", id)))
                    .put("fans", String.valueOf(count(Detail.list(b, "follows"), "followUserId", id)))
                    .put("collects", String.valueOf(count(Detail.list(b, "collects"), "userId", id))));
        });
        b.route("/LpApp/LpApp/getLastNum", call -> new JSONObject()
                .put("playerNum", String.valueOf(Player.rows(b, call).length()))
                .put("collectNum", String.valueOf(call.user == null ? 0
                        : count(Detail.list(b, "collects"), "userId", call.user.getString("id")))));
        b.route("/User/AppUserCollect/getUserCollectList", call -> {
            JSONArray mine = Catalogue.filter(Detail.list(b, "collects"), "userId", call.user.getString("id"));
            JSONArray out = new JSONArray();
            for (int i = mine.length() - 1; i >= 0; i--) {
                if (mine.getJSONObject(i).getString("type").equals(call.param("type"))) {
                    out.put(collectItem(b, mine.getJSONObject(i)));
                }
            }
            return new JSONObject().put("collectList", Backend.page(out, call.param("no"), call.param("size")));
        });
        b.route("/User/AppUserCollect/deleteCollect", call -> {
            String userId = call.user.getString("id");
            List<String> ids = call.list("ids[]");
            if (ids.isEmpty()) {
                throw new Backend.Failure("1", "请选择要删除的收藏");
            }
            JSONArray collects = Detail.list(b, "collects");
            for (int i = collects.length() - 1; i >= 0; i--) {
                JSONObject c = collects.getJSONObject(i);
                if (c.getString("userId").equals(userId)
                        && (ids.contains(c.getString("id")) || ids.contains(c.getString("materialId")))) {
                    collects.remove(i);
                    JSONArray subs = Detail.list(b, "subscriptions");
                    for (int k = subs.length() - 1; "5".equals(c.getString("type")) && k >= 0; k--) {
                        if (subs.getJSONObject(k).getString("userId").equals(userId)
                                && subs.getJSONObject(k).getString("albumId").equals(c.getString("materialId"))) {
                            subs.remove(k);
                        }
                    }
                }
            }
            return new JSONObject();
        });
        b.route("/LpApp/LpApp/deleteMyYinyueSingle", call -> {
            String userId = Detail.user(call).getString("id");
            JSONObject a = Detail.byId(s.getJSONArray("yinyueAlbums"), call.param("albumId"));
            if (a == null || !a.optString("userId").equals(userId)) {
                throw new Backend.Failure("1", "歌单不存在");
            }
            JSONArray entries = a.getJSONArray("entries");
            for (String id : call.list("deleteMyYinyueSingleIDList[]")) {
                String song = id.startsWith(a.getString("id") + "-") ? id.substring(a.getString("id").length() + 1) : id;
                for (int i = entries.length() - 1; i >= 0; i--) {
                    if (entries.getString(i).equals(song)) {
                        entries.remove(i);
                    }
                }
            }
            return new JSONObject();
        });
        b.route("/LpApp/LpApp/deleteMyYinyue", call -> {
            String userId = Detail.user(call).getString("id");
            List<String> ids = call.list("deleteMyYinyueIdList[]");
            if (ids.isEmpty()) {
                throw new Backend.Failure("1", "请选择要删除的歌单");
            }
            JSONArray yy = s.getJSONArray("yinyueAlbums");
            for (int i = yy.length() - 1; i >= 0; i--) {
                if (yy.getJSONObject(i).optString("userId").equals(userId) && ids.contains(yy.getJSONObject(i).getString("id"))) {
                    yy.remove(i);
                }
            }
            return new JSONObject();
        });
        b.route("/LpApp/LpApp/getTLcpappDiantaiUserSubscription", call -> {
            String userId = Detail.user(call).getString("id");
            JSONArray subs = Catalogue.filter(Detail.list(b, "subscriptions"), "userId", userId);
            JSONArray out = new JSONArray();
            for (int i = subs.length() - 1; i >= 0; i--) {
                JSONObject a = Detail.byId(s.getJSONArray("diantaiAlbums"), subs.getJSONObject(i).getString("albumId"));
                if (a != null) {
                    out.put(Catalogue.pick(a, "id", "title", "coverImage", "info"));
                }
            }
            return new JSONObject().put("diantaiUserSubscriptionDTOList", out);
        });
    }
}
