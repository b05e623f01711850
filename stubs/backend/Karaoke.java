/*
 * Part of the stand-in backend (see Backend): accompaniments, users' covers, uploads.
 * Reads "accompany" [{id, title, coverImage, audioUrl, longTime "mm:ss", lyric [{lyric}]}]; writes covers into
 * "opus" (the rows Social reads: {id, userId, accompanyId, title, introduction, coverImage, audioUrl, videoUrl,
 * loves, lovers, listens, isQingChang, createdAt}). A cover's file is uploaded to Qiniu's stand-in under the key
 * getQiniuToken hands out; upUserOpus takes only a key that its caller uploaded. The seeded audio files
 * (the audioUrl of a seeded accompaniment or cover) are served, each at its own path, as a generated WAV tone
 * as long as the accompaniment.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Karaoke {
    /** Where the app's media host puts an uploaded key (as Accounts does for avatars). */
    private static final String MEDIA_HOST = "http://media.example/";

    private Karaoke() {
    }

    private static JSONObject accompany(Backend b, String id) throws Exception {
        JSONObject a = Detail.byId(b.state.getJSONArray("accompany"), id);
        if (a == null) {
            throw new Backend.Failure("40001", "伴奏不存在");
        }
        return a;
    }

    private static String name(JSONObject u) {
        return u == null ? "" : u.optString("nickname").isEmpty() ? u.optString("account") : u.optString("nickname");
    }

    /** Seconds of "mm:ss". */
    private static int seconds(String longTime) {
        String[] mmss = longTime.split(":");
        return mmss.length == 2 ? Backend.parseInt(mmss[0], 0) * 60 + Backend.parseInt(mmss[1], 0) : 0;
    }

    /** A mono 16-bit 8 kHz WAV holding a 440 Hz tone of the given length. */
    private static byte[] wav(int seconds) {
        int rate = 8000;
        int samples = rate * Math.max(1, seconds);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII)).put("fmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII))
                .putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return wav.array();
    }

    /** The seeded audio files: their paths and lengths in seconds (an accompaniment's, or its cover's). */
    private static Map<String, Integer> seededAudio(Backend b) throws JSONException {
        Map<String, Integer> files = new HashMap<>();
        JSONArray acc = b.state.getJSONArray("accompany");
        for (int i = 0; i < acc.length(); i++) {
            JSONObject a = acc.getJSONObject(i);
            files.put(a.getString("audioUrl").substring(b.url().length()), seconds(a.getString("longTime")));
            JSONArray opus = Catalogue.filter(Detail.list(b, "opus"), "accompanyId", a.getString("id"));
            for (int k = 0; k < opus.length(); k++) {
                String url = opus.getJSONObject(k).optString("audioUrl");
                if (url.startsWith(b.url())) {
                    files.put(url.substring(b.url().length()), seconds(a.getString("longTime")));
                }
            }
        }
        return files;
    }

    static void register(final Backend b) throws JSONException {
        for (Map.Entry<String, Integer> file : seededAudio(b).entrySet()) {
            final byte[] body = wav(file.getValue());
            b.handle(file.getKey(), ex -> {
                ex.getResponseHeaders().set("Content-Type", "audio/wav");
                ex.sendResponseHeaders(200, body.length);
                OutputStream out = ex.getResponseBody();
                out.write(body);
                out.close();
            });
        }
        b.route("/LpApp/LpApp/getAccompanyInfo", call -> {
            JSONObject a = accompany(b, call.param("id"));
            JSONArray opus = Detail.list(b, "opus");
            JSONArray sung = new JSONArray();
            for (int i = opus.length() - 1; i >= 0; i--) {
                JSONObject o = opus.getJSONObject(i);
                if (o.getString("accompanyId").equals(a.getString("id"))) {
                    JSONObject u = Accounts.byId(b, o.getString("userId"));
                    sung.put(new JSONObject().put("id", o.getString("id")).put("userId", o.getString("userId"))
                            .put("account", name(u)).put("userImage", u == null ? "" : u.optString("imageUrl"))
                            .put("listens", o.optString("listens", "0")));
                }
            }
            return Catalogue.pick(a, "id", "title", "coverImage").put("sings", String.valueOf(sung.length()))
                    .put("appHwUserAccompanyList", Backend.page(sung, call.param("no"), call.param("size")));
        });
        b.route("/LpApp/LpApp/getUserOpus", call -> {
            JSONObject o = Detail.byId(Detail.list(b, "opus"), call.param("id"));
            if (o == null) {
                throw new Backend.Failure("30003", "作品不存在");
            }
            JSONObject a = accompany(b, o.getString("accompanyId"));
            JSONObject u = Accounts.byId(b, o.getString("userId"));
            String me = call.user == null ? "" : call.user.getString("id");
            JSONArray lovers = o.has("lovers") ? o.getJSONArray("lovers") : new JSONArray();
            boolean follows = false;
            JSONArray f = Detail.list(b, "follows");
            for (int i = 0; i < f.length(); i++) {
                follows |= f.getJSONObject(i).getString("userId").equals(me)
                        && f.getJSONObject(i).getString("followUserId").equals(o.getString("userId"));
            }
            String video = o.optString("videoUrl");
            JSONObject shown = Catalogue.pick(o, "id", "userId", "coverImage", "introduction", "listens", "createdAt")
                    .put("account", name(u)).put("userImage", u == null ? "" : u.optString("imageUrl"))
                    .put("loves", String.valueOf(lovers.length()))
                    .put("videoUrl", video.isEmpty() ? o.optString("audioUrl") : video)
                    .put("isLove", lovers.toString().contains("\"" + me + "\"") && !me.isEmpty() ? "1" : "")
                    .put("isFollow", follows ? "1" : "")
                    .put("comments", String.valueOf(Comments.count(b, "", o.getString("id"))))
                    .put("audioUrl", a.getString("audioUrl")).put("longTime", a.getString("longTime"))
                    .put("accompanyId", a.getString("id")).put("lyric", a.getJSONArray("lyric").toString());
            return new JSONObject().put("lcpappHwUserOpus", shown);
        });
        b.route("/LpApp/LpApp/getQiniuToken", call -> {
            JSONObject issued = Qiniu.issue(b, Detail.user(call), "opus");
            return new JSONObject().put("upToken", issued.getString("token")).put("key", issued.getString("key"));
        });
        b.route("/LpApp/LpApp/upUserOpus", call -> {
            JSONObject me = Detail.user(call);
            JSONObject a = accompany(b, call.param("accompanyId"));
            boolean audio = !call.param("audioUrl").isEmpty();
            String key = audio ? call.param("audioUrl") : call.param("videoUrl");
            JSONObject file = key.isEmpty() ? null : Qiniu.upload(b, key);
            if (file == null || !file.getString("userId").equals(me.getString("id"))) {
                throw new Backend.Failure("40002", "作品文件未上传");
            }
            if (call.param("introduction").trim().isEmpty()) {
                throw new Backend.Failure("40003", "请填写作品介绍");
            }
            JSONArray opus = Detail.list(b, "opus");
            int n = opus.length() + 1;
            while (Detail.byId(opus, "op" + n) != null) {
                n++;
            }
            opus.put(new JSONObject().put("id", "op" + n).put("userId", me.getString("id"))
                    .put("accompanyId", a.getString("id")).put("title", a.getString("title"))
                    .put("introduction", call.param("introduction")).put("coverImage", a.getString("coverImage"))
                    .put("audioUrl", audio ? MEDIA_HOST + key : "").put("videoUrl", audio ? "" : MEDIA_HOST + key)
                    .put("loves", "0").put("lovers", new JSONArray()).put("listens", "0")
                    .put("isQingChang", audio ? "1" : "").put("createdAt", Detail.now()));
            return new JSONObject();
        });
    }
}
