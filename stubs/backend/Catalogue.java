/*
 * Part of the stand-in backend (see Backend): the catalogue browsing calls of the Discover, Huayun and Shop
 * tabs, answered from the seeded catalogue and the users' covers.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Catalogue {
    private Catalogue() {
    }

    /** A copy of the named fields of item, "" for those it lacks (the app reads every key it names). */
    static JSONObject pick(JSONObject item, String... keys) throws JSONException {
        JSONObject out = new JSONObject();
        for (String k : keys) {
            Object v = item.opt(k);
            out.put(k, v == null || v == JSONObject.NULL ? "" : v);
        }
        return out;
    }

    static JSONArray filter(JSONArray items, String key, String value) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            if (value.equals(items.getJSONObject(i).optString(key))) {
                out.put(items.get(i));
            }
        }
        return out;
    }

    static JSONObject hjAlbumItem(JSONObject album) throws JSONException {
        JSONObject o = pick(album, "id", "coverImage", "longTime", "foreignTitle", "publish", "speed");
        o.put("title", album.getString("firstTitle"));
        o.put("publishYear", album.optString("publishYears"));
        JSONArray singles = album.getJSONArray("singles");
        o.put("playUrl", singles.length() > 0 ? singles.getJSONObject(0).getString("playUrl") : "");
        o.put("studys", album.optInt("studys", 0));
        return o;
    }

    static JSONObject haoxueAlbumItem(JSONObject album) throws JSONException {
        JSONObject o = pick(album, "id", "title", "appImage", "longTime");
        o.put("coverImage", album.getString("appImage"));
        o.put("songs", String.valueOf(album.getJSONArray("courses").length()));
        o.put("playUrl", "");
        o.put("studys", album.optInt("studys", 0));
        return o;
    }

    static JSONObject shipinItem(JSONObject video) throws JSONException {
        JSONObject o = pick(video, "id", "title", "longTime", "coverImage", "source", "playUrl", "lzDate");
        o.put("studys", video.optInt("studys", 0));
        return o;
    }

    static void register(final Backend b) {
        final JSONObject s = b.state;
        b.route("/LpApp/LpApp/getPageSysYinyue", call -> {
            JSONArray all = new JSONArray();
            JSONArray albums = s.getJSONArray("yinyueAlbums");
            for (int i = 0; i < albums.length(); i++) {
                JSONObject a = albums.getJSONObject(i);
                if (a.optString("userId").isEmpty()) {
                    all.put(pick(a, "id", "title", "coverImage", "info")
                            .put("songs", String.valueOf(a.getJSONArray("entries").length())));
                }
            }
            return new JSONObject().put("appYinyueAlbumPageList", Backend.page(all, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/getPageDianTaiAlbum", call -> {
            JSONArray all = new JSONArray();
            JSONArray albums = s.getJSONArray("diantaiAlbums");
            for (int i = 0; i < albums.length(); i++) {
                all.put(pick(albums.getJSONObject(i), "id", "title", "coverImage", "info", "longTime"));
            }
            return new JSONObject().put("appDiantaiAlbumPageList", Backend.page(all, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/getLcpAppData", call -> {
            JSONArray tabs = new JSONArray();
            JSONArray seeded = s.getJSONArray("appTabs");
            for (int i = 0; i < seeded.length(); i++) {
                tabs.put(pick(seeded.getJSONObject(i), "name", "isDisplay"));
            }
            return new JSONObject().put("lcpAppDataList", tabs);
        });
        b.route("/LpApp/LpApp/getLcpAppIndex", call -> {
            JSONArray banners = new JSONArray();
            JSONArray seeded = s.getJSONArray("banners");
            for (int i = 0; i < seeded.length(); i++) {
                banners.put(pick(seeded.getJSONObject(i), "id", "name", "image", "url", "specialAlbumId", "specialSingleId"));
            }
            JSONArray liyuan = new JSONArray();
            JSONArray hj = s.getJSONArray("hjAlbums");
            for (int i = 0; i < hj.length(); i++) {
                liyuan.put(hjAlbumItem(hj.getJSONObject(i)));
            }
            JSONArray jbsx = new JSONArray();
            JSONArray hx = s.getJSONArray("haoxueAlbums");
            for (int i = 0; i < hx.length(); i++) {
                jbsx.put(haoxueAlbumItem(hx.getJSONObject(i)));
            }
            JSONArray juyuan = new JSONArray();
            JSONArray jianying = new JSONArray();
            JSONArray videos = s.getJSONArray("shipin");
            for (int i = 0; i < videos.length(); i++) {
                JSONObject v = videos.getJSONObject(i);
                ("6".equals(v.getString("materialType")) ? juyuan : jianying).put(shipinItem(v));
            }
            return new JSONObject().put("lcpAppBannerList", banners).put("liyuanList", liyuan).put("jbsxList", jbsx)
                    .put("juyuanList", juyuan).put("jianyingList", jianying);
        });
        b.route("/LpApp/LpApp/getHJSubjectList", call -> {
            JSONArray subjects = s.getJSONArray("hjSubjects");
            JSONArray tree = new JSONArray();
            for (int i = 0; i < subjects.length(); i++) {
                JSONObject parent = subjects.getJSONObject(i);
                if (!parent.optString("parentId").isEmpty()) {
                    continue;
                }
                JSONArray children = new JSONArray();
                JSONArray kids = filter(subjects, "parentId", parent.getString("id"));
                for (int k = 0; k < kids.length(); k++) {
                    children.put(pick(kids.getJSONObject(k), "id", "text"));
                }
                tree.put(new JSONObject().put("appHJSubject", pick(parent, "id", "text")).put("appHJSubjectList", children));
            }
            return new JSONObject().put("appHJSubjectResultList", tree);
        });
        b.route("/LpApp/LpApp/getPageHaoTing", call -> {
            String subject = call.param("subjectId");
            JSONArray subjects = s.getJSONArray("hjSubjects");
            if (filter(subjects, "id", subject).length() == 0) {
                throw new Backend.Failure("1", "该分类不存在");
            }
            JSONArray wanted = new JSONArray().put(subject);
            JSONArray kids = filter(subjects, "parentId", subject);
            for (int k = 0; k < kids.length(); k++) {
                wanted.put(kids.getJSONObject(k).getString("id"));
            }
            JSONArray all = new JSONArray();
            JSONArray albums = s.getJSONArray("hjAlbums");
            for (int i = 0; i < albums.length(); i++) {
                JSONObject a = albums.getJSONObject(i);
                String ids = a.getJSONArray("subjectIds").toString();
                for (int w = 0; w < wanted.length(); w++) {
                    if (ids.contains("\"" + wanted.getString(w) + "\"")) {
                        all.put(hjAlbumItem(a));
                        break;
                    }
                }
            }
            return new JSONObject().put("appHaoTingAlbumListDTOList", Backend.page(all, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/getPageShipin", call -> {
            JSONArray all = new JSONArray();
            JSONArray videos = filter(s.getJSONArray("shipin"), "materialType", call.param("materialType"));
            for (int i = 0; i < videos.length(); i++) {
                all.put(shipinItem(videos.getJSONObject(i)));
            }
            return new JSONObject().put("appShipinPageDTOList", Backend.page(all, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/getPageHaoXue", call -> {
            JSONArray all = new JSONArray();
            JSONArray hx = s.getJSONArray("haoxueAlbums");
            for (int i = 0; i < hx.length(); i++) {
                all.put(haoxueAlbumItem(hx.getJSONObject(i)));
            }
            return new JSONObject().put("appHaoXueAlbumPageDTOList", Backend.page(all, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/getPageAccompany", call -> {
            JSONArray all = new JSONArray();
            JSONArray acc = s.getJSONArray("accompany");
            for (int i = 0; i < acc.length(); i++) {
                JSONObject a = acc.getJSONObject(i);
                all.put(pick(a, "id", "title", "coverImage", "audioUrl", "longTime")
                        .put("lyric", a.getJSONArray("lyric").toString())
                        .put("sings", String.valueOf(filter(s.getJSONArray("opus"), "accompanyId", a.getString("id")).length())));
            }
            return new JSONObject().put("lcpappHwAccompanyList", Backend.page(all, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/getPageUserOpus", call -> {
            JSONArray all = new JSONArray();
            JSONArray opus = s.getJSONArray("opus");
            for (int i = opus.length() - 1; i >= 0; i--) {
                all.put(Social.opusItem(b, call, opus.getJSONObject(i)));
            }
            return new JSONObject().put("lcpappHwPageOpusList", Backend.page(all, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/getPageHaoMai", call -> {
            JSONArray all = new JSONArray();
            JSONArray items = filter(s.getJSONArray("haomai"), "type", call.param("type"));
            for (int i = 0; i < items.length(); i++) {
                all.put(pick(items.getJSONObject(i), "id", "type", "title", "jdUrl", "number", "publishYear", "price",
                        "songs", "coverImage", "publish", "contentHtmlUrl", "generalize"));
            }
            return new JSONObject().put("lcpappHaomaiList", Backend.page(all, call.param("no"), call.param("size")));
        });
    }
}
