/*
 * Stand-in for Qiniu's upload server, which can't be had, served by the same in-process Backend at /qiniu.
 * The backend's token calls issue upload tokens here (issue): "<accessKey>:<sign>:<base64 of the put policy>",
 * the policy naming the bucket and key (scope), a deadline and the returnBody. The upload (the form upload of
 * Qiniu's SDK: a multipart POST with token, key and file) is taken only with a token issued here, unexpired,
 * for that key; the file is kept (its size, name, hash and, for a picture, its imageInfo) and the answer is the
 * policy's returnBody with its $(...) variables filled in. Point the SDK at it with the system property
 * UP_HOST_PROPERTY set to upHost(backend) (the app builds its UploadManager with that host when it is set).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public final class Qiniu {
    /** The system property the app reads for the upload host of its UploadManager. */
    public static final String UP_HOST_PROPERTY = "charmmusic.qiniu";
    static final String BUCKET = "charmmusic";
    private static final String ACCESS_KEY = "standin";
    private static final Pattern VARIABLE = Pattern.compile("\\$\\((\\w+)\\)");

    private Qiniu() {
    }

    /** The upload host as Qiniu's SDK takes it (host:port/path, the SDK adds the scheme). */
    public static String upHost(Backend b) {
        return b.url().substring("http://".length()) + "/qiniu";
    }

    /** A new key under prefix for user and an upload token for it: {token, key}. */
    static JSONObject issue(Backend b, JSONObject user, String prefix) throws JSONException {
        JSONObject tokens = rows(b.state, "uploadTokens");
        String key = prefix + "/" + user.getString("id") + "/" + (tokens.length() + 1);
        JSONObject policy = new JSONObject().put("scope", BUCKET + ":" + key)
                .put("deadline", System.currentTimeMillis() / 1000 + 3600)
                .put("returnBody", "{\"key\":$(key),\"hash\":$(etag),\"size\":$(fsize),\"name\":$(fname),"
                        + "\"bucket\":$(bucket),\"imageInfo\":$(imageInfo)}");
        // The middle part is a random value, not the HMAC-SHA1 sign of the encoded policy that
        // Qiniu makes with the secret key. The real server checks that sign, while this stub takes
        // only a token it holds in uploadTokens.
        String token = ACCESS_KEY + ":" + UUID.randomUUID().toString().replace("-", "") + ":"
                + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        tokens.put(token, new JSONObject().put("key", key).put("userId", user.getString("id"))
                .put("policy", policy));
        return new JSONObject().put("token", token).put("key", key);
    }

    /** The upload kept under key, or null. */
    static JSONObject upload(Backend b, String key) throws JSONException {
        return rows(b.state, "uploads").optJSONObject(key);
    }

    static JSONObject rows(JSONObject state, String name) throws JSONException {
        JSONObject rows = state.optJSONObject(name);
        if (rows == null) {
            rows = new JSONObject();
            state.put(name, rows);
        }
        return rows;
    }

    static void register(final Backend b) {
        b.handle("/qiniu", ex -> {
            int code;
            String body;
            try {
                synchronized (b) {
                    JSONObject answer = put(b, ex);
                    code = answer.getInt("code");
                    body = answer.getString("body");
                }
            } catch (Exception e) {
                code = 500;
                body = new JSONObject().toString();
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
            ex.sendResponseHeaders(code, bytes.length);
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        });
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("body", new JSONObject().put("error", message).toString());
    }

    /** Takes one form upload; {code, body} of the answer. */
    private static JSONObject put(Backend b, HttpExchange ex) throws IOException, JSONException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // Only the form upload is served. Qiniu's real upload host also takes the chunked
        // (resumable) upload calls, and this stub answers those with 400, as it does any request
        // without a multipart boundary.
        if (!"POST".equals(ex.getRequestMethod()) || type == null || !type.contains("boundary=")) {
            return error(400, "only multipart/form-data POST is supported");
        }
        Map<String, String> fields = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        parts(readAll(ex.getRequestBody()), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""),
                fields, files);
        JSONObject issued = rows(b.state, "uploadTokens").optJSONObject(String.valueOf(fields.get("token")));
        if (issued == null) {
            return error(401, "bad token");
        }
        JSONObject policy = issued.getJSONObject("policy");
        if (policy.getLong("deadline") < System.currentTimeMillis() / 1000) {
            return error(401, "expired token");
        }
        String key = fields.get("key");
        if (!issued.getString("key").equals(key)) {
            return error(403, "key doesn't match with scope");
        }
        byte[] file = files.get("file");
        if (file == null || file.length == 0) {
            return error(400, "file is empty");
        }
        // etag here is the hex SHA-1 of the whole file. Qiniu's etag is instead the URL-safe
        // Base64 of a prefix byte plus a SHA-1, which for files over 4 MB is taken over the SHA-1s
        // of the blocks.
        JSONObject vars = new JSONObject().put("key", key).put("etag", sha1(file)).put("fsize", file.length)
                .put("fname", fields.containsKey("file") ? fields.get("file") : "").put("bucket", BUCKET)
                .put("imageInfo", imageInfo(file));
        rows(b.state, "uploads").put(key, new JSONObject(vars.toString()).put("userId", issued.getString("userId")));
        Matcher m = VARIABLE.matcher(policy.getString("returnBody"));
        StringBuffer answer = new StringBuffer();
        while (m.find()) {
            Object v = vars.opt(m.group(1));
            String text = v == null ? "\"\"" : v instanceof String ? JSONObject.quote((String) v) : v.toString();
            m.appendReplacement(answer, Matcher.quoteReplacement(text));
        }
        m.appendTail(answer);
        return new JSONObject().put("code", 200).put("body", answer.toString());
    }

    /** The format, width and height of a picture; empty for anything else. */
    private static JSONObject imageInfo(byte[] file) throws IOException, JSONException {
        JSONObject info = new JSONObject();
        ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(file));
        Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
        if (readers.hasNext()) {
            ImageReader reader = readers.next();
            reader.setInput(in);
            // Only format, width and height are given here, while Qiniu's imageInfo also carries
            // colorModel.
            info.put("format", reader.getFormatName().toLowerCase()).put("width", reader.getWidth(0))
                    .put("height", reader.getHeight(0));
            reader.dispose();
        }
        in.close();
        return info;
    }

    /** Splits a multipart body: text fields into fields (a file field gives its file name), files into files. */
    private static void parts(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (fileName.find()) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                fields.put(name.group(1), utf8(fileName.group(1)));
            } else {
                fields.put(name.group(1), utf8(content));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
