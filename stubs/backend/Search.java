/*
 * Part of the stand-in backend (see Backend): search (hot keywords, the six result categories).
 * A keyword matches an item when each of its words is found in the item's title, singer or subject, case
 * ignored. Every search that finds something counts its keyword; the hot list is the seeded keywords and the
 * searched ones, most searched first.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Search {
    private static final int HOT_SIZE = 10;
    /** The result lists by the type asked for (1..5); type 0 answers all of them. */
    private static final String[] LISTS = {"", "singleList", "videoList", "albumList", "gedanList", "diantaiList"};

    private Search() {
    }

    /** A SearchItem: every key the app reads, "" where the material has none. */
    private static JSONObject item(String id, String materialType, String modelType, String type, String title,
                                   String singer, String subject, JSONObject from) throws JSONException {
        return Catalogue.pick(from, "sideCode", "speed", "longTime", "publishYear", "publish", "coverImage", "info")
                .put("id", id).put("materialId", id).put("materialType", materialType).put("modelType", modelType)
                .put("type", type).put("title", title).put("singer", singer).put("subject", subject);
    }

    private static boolean matches(JSONObject item, String[] words) throws JSONException {
        String text = (item.getString("title") + "\n" + item.getString("singer") + "\n" + item.getString("subject"))
                .toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (!text.contains(w)) {
                return false;
            }
        }
        return true;
    }

    /** The catalogue's items of one result list; the video tab (type 2) lists the course lessons it opens. */
    private static List<JSONObject> items(JSONObject s, int list, boolean videoTab) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        if (list == 1 || list == 3) {
            JSONArray hj = s.getJSONArray("hjAlbums");
            for (int i = 0; i < hj.length(); i++) {
                JSONObject a = hj.getJSONObject(i);
                if (list == 3) {
                    JSONObject from = new JSONObject(a.toString()).put("publishYear", a.optString("publishYears"))
                            .put("info", a.optString("foreignTitle"));
                    out.add(item(a.getString("id"), "1", "1", "3", a.getString("firstTitle"),
                            a.optString("materialName"), subjects(s, a), from));
                    continue;
                }
                JSONArray singles = a.getJSONArray("singles");
                for (int k = 0; k < singles.length(); k++) {
                    JSONObject t = Player.material(s, singles.getJSONObject(k).getString("id"));
                    out.add(item(t.getString("id"), "1", "2", "1", t.getString("title"), t.getString("singer"),
                            t.getString("subject"), t));
                }
            }
        } else if (list == 2 && videoTab) {
            JSONArray hx = s.getJSONArray("haoxueAlbums");
            for (int i = 0; i < hx.length(); i++) {
                JSONObject a = hx.getJSONObject(i);
                JSONArray courses = a.getJSONArray("courses");
                for (int k = 0; k < courses.length(); k++) {
                    JSONObject c = courses.getJSONObject(k);
                    out.add(item(c.getString("id"), "2", "2", "2", c.getString("title"), "", a.getString("title"),
                            new JSONObject().put("coverImage", a.getString("appImage")).put("info", c.optString("keynote"))));
                }
            }
        } else if (list == 2) {
            JSONArray videos = s.getJSONArray("shipin");
            for (int i = 0; i < videos.length(); i++) {
                JSONObject v = videos.getJSONObject(i);
                out.add(item(v.getString("id"), v.getString("materialType"), "2", "2", v.getString("title"),
                        v.optString("creator"), v.optString("source"), v));
            }
            JSONArray hx = s.getJSONArray("haoxueAlbums");
            for (int i = 0; i < hx.length(); i++) {
                JSONObject a = hx.getJSONObject(i);
                out.add(item(a.getString("id"), "2", "1", "2", a.getString("title"), "", "好学",
                        new JSONObject().put("coverImage", a.getString("appImage")).put("longTime", a.optString("longTime"))));
            }
        } else {
            JSONArray albums = s.getJSONArray(list == 4 ? "yinyueAlbums" : "diantaiAlbums");
            for (int i = 0; i < albums.length(); i++) {
                JSONObject a = albums.getJSONObject(i);
                if (a.optString("userId").isEmpty()) {
                    out.add(item(a.getString("id"), list == 4 ? "3" : "4", "1", String.valueOf(list),
                            a.getString("title"), a.optString("account"), a.optString("label"), a));
                }
            }
        }
        return out;
    }

    private static String subjects(JSONObject s, JSONObject album) throws JSONException {
        StringBuilder out = new StringBuilder();
        JSONArray ids = album.getJSONArray("subjectIds");
        JSONArray all = s.getJSONArray("hjSubjects");
        for (int i = 0; i < ids.length(); i++) {
            JSONArray one = Catalogue.filter(all, "id", ids.getString(i));
            for (int k = 0; k < one.length(); k++) {
                out.append(out.length() > 0 ? " " : "").append(one.getJSONObject(k).getString("text"));
            }
        }
        return out.toString();
    }

    private static JSONObject counts(JSONObject s) throws JSONException {
        JSONObject counts = s.optJSONObject("searchCounts");
        if (counts == null) {
            counts = new JSONObject();
            s.put("searchCounts", counts);
        }
        return counts;
    }

    static void register(final Backend b) throws JSONException {
        final JSONObject s = b.state;
        b.route("/LpApp/LpApp/getHotSearchList", call -> {
            List<String> hot = new ArrayList<>();
            JSONArray seeded = s.getJSONArray("hotSearch");
            for (int i = 0; i < seeded.length(); i++) {
                hot.add(seeded.getString(i));
            }
            JSONObject counts = counts(s);
            JSONArray searched = counts.names();
            for (int i = 0; searched != null && i < searched.length(); i++) {
                if (!hot.contains(searched.getString(i))) {
                    hot.add(searched.getString(i));
                }
            }
            hot.sort((x, y) -> counts.optInt(y) - counts.optInt(x));
            JSONArray list = new JSONArray();
            for (int i = 0; i < hot.size() && i < HOT_SIZE; i++) {
                list.put(new JSONObject().put("search", hot.get(i)));
            }
            return new JSONObject().put("hotSearchList", list);
        });
        b.route("/LpApp/LpApp/lcpappSearch", call -> {
            String keyword = call.param("keyword").trim();
            if (keyword.isEmpty()) {
                throw new Backend.Failure("1", "请输入搜索内容");
            }
            int type = Backend.parseInt(call.param("type"), 0);
            if (type < 0 || type >= LISTS.length) {
                throw new Backend.Failure("1", "搜索类型不正确");
            }
            String[] words = keyword.toLowerCase(Locale.ROOT).split("\\s+");
            JSONObject answer = new JSONObject();
            boolean found = false;
            for (int list = 1; list < LISTS.length; list++) {
                if (type != 0 && type != list) {
                    continue;
                }
                JSONArray hits = new JSONArray();
                for (JSONObject item : items(s, list, type == 2)) {
                    if (matches(item, words)) {
                        hits.put(item);
                    }
                }
                found |= hits.length() > 0;
                answer.put(LISTS[list], Backend.page(hits, call.param("no"), call.param("size")));
            }
            if (found && type == 0) {
                JSONObject counts = counts(s);
                counts.put(keyword, counts.optInt(keyword) + 1);
            }
            return answer;
        });
    }
}
