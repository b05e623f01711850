/*
 * Part of the stand-in backend (see Backend): comments and their likes.
 * State it writes: "comments" [{id, albumId, singleId, userId, content, parentId ("" for a comment, else the
 * comment it answers), createdAt, loves [user ids]}], oldest first. A comment is on an album (albumId, singleId "")
 * or on one item (albumId "", singleId = a track, song list entry, lesson, video or cover id).
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Comments {
    private Comments() {
    }

    /** How many comments and replies are on the album or item. */
    static int count(Backend b, String albumId, String singleId) throws JSONException {
        JSONArray all = Detail.list(b, "comments");
        int n = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject c = all.getJSONObject(i);
            n += c.getString("albumId").equals(albumId) && c.getString("singleId").equals(singleId) ? 1 : 0;
        }
        return n;
    }

    private static JSONObject shown(Backend b, Backend.Call call, JSONObject c) throws JSONException {
        JSONObject u = Accounts.byId(b, c.getString("userId"));
        JSONArray loves = c.getJSONArray("loves");
        JSONObject m = c.getString("singleId").isEmpty() ? null : Player.material(b.state, c.getString("singleId"));
        JSONObject o = new JSONObject().put("id", c.getString("id")).put("userId", c.getString("userId"))
                .put("account", u == null ? "" : u.optString("nickname", u.optString("account")))
                .put("userImage", u == null ? "" : u.optString("imageUrl")).put("comment", c.getString("content"))
                .put("commentLove", String.valueOf(loves.length())).put("commentReply", "0")
                .put("specialAlbumId", c.getString("albumId")).put("specialSingleId", c.getString("singleId"))
                .put("specialSingleTitle", m == null ? "" : m.getString("title")).put("single", "")
                .put("createdAt", c.getString("createdAt"))
                .put("isLove", call.user != null && loves.toString().contains("\"" + call.user.getString("id") + "\"") ? "1" : "");
        return o;
    }

    static void register(final Backend b) throws JSONException {
        b.route("/Special/Special/getComment", call -> {
            JSONArray all = Detail.list(b, "comments");
            JSONArray top = new JSONArray();
            for (int i = all.length() - 1; i >= 0; i--) {
                JSONObject c = all.getJSONObject(i);
                if (c.getString("parentId").isEmpty() && c.getString("albumId").equals(call.param("albumId"))
                        && c.getString("singleId").equals(call.param("singleId"))) {
                    JSONArray replies = new JSONArray();
                    for (int k = 0; k < all.length(); k++) {
                        if (all.getJSONObject(k).getString("parentId").equals(c.getString("id"))) {
                            replies.put(shown(b, call, all.getJSONObject(k)));
                        }
                    }
                    top.put(shown(b, call, c).put("commentReply", String.valueOf(replies.length())).put("comments", replies));
                }
            }
            int size = Math.max(1, Backend.parseInt(call.param("size"), 15));
            return new JSONObject().put("totalPages", String.valueOf((top.length() + size - 1) / size))
                    .put("totalElements", String.valueOf(count(b, call.param("albumId"), call.param("singleId"))))
                    .put("userComments", Backend.page(top, call.param("no"), call.param("size")));
        });
        b.route("/Special/Special/tooComment", call -> {
            JSONObject u = Detail.user(call);
            String content = call.param("content").trim();
            if (content.isEmpty()) {
                throw new Backend.Failure("1", "评论内容不能只有空格");
            }
            JSONArray all = Detail.list(b, "comments");
            String albumId = call.param("albumId");
            String singleId = call.param("singleId");
            String parentId = "";
            if (!call.param("commentId").isEmpty()) {
                JSONObject parent = Detail.byId(all, call.param("commentId"));
                if (parent == null) {
                    throw new Backend.Failure("1", "回复的评论不存在");
                }
                parentId = parent.getString("parentId").isEmpty() ? parent.getString("id") : parent.getString("parentId");
                albumId = parent.getString("albumId");
                singleId = parent.getString("singleId");
            }
            all.put(new JSONObject().put("id", "cm" + (all.length() + 1)).put("albumId", albumId).put("singleId", singleId)
                    .put("userId", u.getString("id")).put("content", content).put("parentId", parentId)
                    .put("createdAt", Detail.now()).put("loves", new JSONArray()));
            return new JSONObject();
        });
        b.route("/Special/Special/tooLove", call -> {
            String userId = Detail.user(call).getString("id");
            JSONObject c = Detail.byId(Detail.list(b, "comments"), call.param("commentId"));
            if (c == null) {
                throw new Backend.Failure("1", "评论不存在");
            }
            JSONArray loves = c.getJSONArray("loves");
            for (int i = 0; i < loves.length(); i++) {
                if (loves.getString(i).equals(userId)) {
                    loves.remove(i);
                    return new JSONObject().put("status", "");
                }
            }
            loves.put(userId);
            return new JSONObject().put("status", "1");
        });
    }
}
