/*
 * Gathers helpers used around the account and network code. A backend answer is unwrapped in two
 * steps, first geturl to the payload text and then geturl1 to status and message. The rest covers
 * phone-number checks and masking, pulling a labelled value out of free text, and producing a
 * timestamp, nonce and SHA-1 signature. Everything except isMobileNum is static, so the lazily
 * created singleton serves only that method.
 */
package com.lanledex.charmmusic.Gongjulei;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Helpers for the backend's answers and the account screens. Every answer of the main backend is
 * {"payload": {"resultStatus": {"status": "0", "message": "..."}, ...fields}}: geturl gives the payload's
 * JSON text and geturl1 its {status, message}.
 */
public class MyUtil {
    /**
     * Eleven digits, a leading 1 and a second digit from 3 to 9; the whole string must match.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static MyUtil instance;

    /**
     * Created lazily on the first call; synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized MyUtil getIntance() {
        if (instance == null) {
            instance = new MyUtil();
        }
        return instance;
    }

    /** The payload of an answer as JSON text; an answer without one is given back as it is. */
    public static String geturl(String body) {
        // A null body yields an empty string rather than null.
        if (body == null) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(body);
            Object payload = object.opt("payload");
            // A missing payload and an explicit JSON null both fall through and return the whole
            // body.
            if (payload != null && payload != JSONObject.NULL) {
                return payload.toString();
            }
        } catch (JSONException e) {
            // Text that is not a JSON object is logged and then also returned unchanged.
            LogUtil.e("MyUtil", "not JSON: " + e.getMessage());
        }
        return body;
    }

    /** {status, message} of a payload; "0" is success. A payload without resultStatus gives {"-1", ...}. */
    public static String[] geturl1(String payloadJson, Context context) {
        try {
            // getJSONObject throws when resultStatus is absent or is not an object, which lands in
            // the catch with status "-1". Empty or malformed payload text goes the same way.
            JSONObject status = new JSONObject(payloadJson).getJSONObject("resultStatus");
            // A resultStatus object that lacks status or message still succeeds, with "-1" or ""
            // filled in.
            return new String[]{status.optString("status", "-1"), status.optString("message", "")};
        } catch (JSONException e) {
            return new String[]{"-1", "主人：数据出错了，再来一次吧"};
        }
    }

    public boolean isMobileNum(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }

    public static boolean isNumericshou(String str) {
        // Null and empty strings are rejected before the loop, which would otherwise accept them
        // because it never finds a non-digit.
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** A phone number for display, its middle four digits hidden: 138****1234. */
    public static String Number(String phone) {
        if (phone == null || phone.length() != 11) {
            // Any input that is not exactly 11 characters long, null included, comes back
            // untouched.
            return phone;
        }
        // Example: 13812341234 keeps characters 0 to 2 and 7 onward, giving 138****1234.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The value after label in an album's info text ("出版编号：A-1\n材质：黑胶"), or "". */
    public static String jiequ(String info, String label) {
        if (info == null || label == null) {
            return "";
        }
        // Only the first occurrence of the label is used.
        int at = info.indexOf(label);
        if (at < 0) {
            return "";
        }
        int start = at + label.length();
        // Skips any run of full-width colons, colons and spaces after the label. With the example
        // text and the label 出版编号, start moves from 4 to 5.
        while (start < info.length() && "：: ".indexOf(info.charAt(start)) >= 0) {
            start++;
        }
        int end = start;
        // The value ends at a line break or at a comma or semicolon of either width. In the
        // example, end stops at the newline at index 8, so the result is A-1.
        while (end < info.length() && "\n\r；;，,".indexOf(info.charAt(end)) < 0) {
            end++;
        }
        return info.substring(start, end).trim();
    }

    /** The timestamp, nonce and signature sent with SMS requests (t, r, s). */
    public static Map<String, String> jiamibaohu() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The nonce is a random 64-bit value written in hex without leading zeros, so its length
        // varies.
        String nonce = Long.toHexString(RANDOM.nextLong());
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", timestamp);
        map.put("nonce", nonce);
        // The signature covers the timestamp and the nonce joined with no separator.
        map.put("signature", sha1(timestamp + nonce));
        return map;
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, negative bytes included, so the
                // digest text is always 40 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // On failure the signature is an empty string rather than an exception.
            return "";
        }
    }
}
