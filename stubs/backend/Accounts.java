/*
 * Part of the stand-in backend (see Backend): accounts. A user's token is its id; SMS codes are six random
 * digits kept per phone number (Backend.smsCode reads them, as a phone would); WeChat sign-in records wait
 * for a phone to be bound.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

final class Accounts {
    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    static JSONObject byPhone(Backend b, String phone) throws JSONException {
        for (JSONObject u : b.users.values()) {
            if (u.getString("account").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    static JSONObject byId(Backend b, String id) {
        return b.users.get(id);
    }

    static JSONObject newUser(Backend b, String phone, String pwd) throws JSONException {
        String id = "u" + (b.users.size() + 1);
        JSONObject u = new JSONObject().put("id", id).put("account", phone).put("pwd", pwd).put("openid", "")
                .put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4))).put("imageUrl", "")
                .put("sex", "3").put("birthday", "").put("signature", "").put("member", "1").put("memberEnd", "")
                .put("integral", "0");
        b.users.put(id, u);
        return u;
    }

    static JSONObject userInfo(JSONObject u) throws JSONException {
        return Catalogue.pick(u, "imageUrl", "nickname", "member", "memberEnd", "sex", "birthday", "signature");
    }

    /** The LoginPayload: empty fields for a failed login, as the app reads them before the status. */
    static JSONObject loginPayload(JSONObject u) throws JSONException {
        if (u == null) {
            return new JSONObject().put("token", "").put("id", "").put("account", "").put("openid", "")
                    .put("userInfo", JSONObject.NULL);
        }
        return new JSONObject().put("token", u.getString("id")).put("id", u.getString("id"))
                .put("account", u.getString("account")).put("openid", u.optString("openid"))
                .put("userInfo", userInfo(u));
    }

    /** Checks code against the last one sent to phone, and uses it up. */
    static void useCode(Backend b, String phone, String code) throws Exception {
        JSONObject codes = b.state.getJSONObject("smsCodes");
        if (code.isEmpty() || !code.equals(codes.optString(phone))) {
            throw new Backend.Failure("20001", "验证码错误");
        }
        codes.remove(phone);
    }

    static void register(final Backend b) throws JSONException {
        b.state.put("smsCodes", new JSONObject());
        b.state.put("wechatLogins", new JSONObject());
        JSONArray seeded = b.state.getJSONArray("users");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject u = seeded.getJSONObject(i);
            b.users.put(u.getString("id"), u);
        }
        Backend.Route sendCode = call -> {
            String phone = call.param("cellphone");
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new Backend.Failure("20002", "手机号格式不正确");
            }
            String type = call.param("type");
            if ("1".equals(type) && byPhone(b, phone) != null) {
                throw new Backend.Failure("20003", "该手机号已注册");
            }
            if ("2".equals(type) && byPhone(b, phone) == null) {
                throw new Backend.Failure("20004", "该手机号未注册");
            }
            b.state.getJSONObject("smsCodes").put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return new JSONObject();
        };
        b.route("/User/User/requestSmsCodeByApp", sendCode);
        b.route("/User/User/verifySmsCode", call -> {
            String code = b.state.getJSONObject("smsCodes").optString(call.param("cellphone"));
            if (code.isEmpty() || !code.equals(call.param("smsCode"))) {
                throw new Backend.Failure("20001", "验证码错误");
            }
            return new JSONObject();
        });
        b.route("/User/User/registerAccount", call -> {
            String phone = call.param("cellPhone");
            if (byPhone(b, phone) != null) {
                throw new Backend.Failure("20003", "该手机号已注册");
            }
            useCode(b, phone, call.param("verifyCode"));
            newUser(b, phone, call.param("pwd"));
            return new JSONObject();
        });
        b.route("/User/User/login", call -> {
            JSONObject u = byPhone(b, call.param("account"));
            if (u == null || !u.getString("pwd").equals(call.param("pwd"))) {
                return loginPayload(null).put("resultStatus",
                        new JSONObject().put("status", "20005").put("message", "账号或密码错误"));
            }
            return loginPayload(u);
        });
        b.route("/User/User/resetPassword", call -> {
            JSONObject u = byPhone(b, call.param("cellphone"));
            if (u == null) {
                throw new Backend.Failure("20004", "该手机号未注册");
            }
            useCode(b, call.param("cellphone"), call.param("verifyCode"));
            u.put("pwd", call.param("pwd"));
            return new JSONObject();
        });
        b.route("/User/User/modifyPassword", call -> {
            call.user.put("pwd", call.param("newPwd"));
            return new JSONObject();
        });
        b.route("/User/User/logout", call -> new JSONObject());
        b.route("/User/User/wechatLogin", call -> {
            String openId = call.param("openId");
            if (openId.isEmpty()) {
                throw new Backend.Failure("20006", "微信授权失败");
            }
            JSONObject found = null;
            for (JSONObject u : b.users.values()) {
                if (openId.equals(u.optString("openid"))) {
                    found = u;
                }
            }
            JSONObject answer = loginPayload(found);
            if (found == null) {
                String loginId = "w" + (b.state.getJSONObject("wechatLogins").length() + 1);
                b.state.getJSONObject("wechatLogins").put(loginId, openId);
                answer.put("id", loginId);
            }
            for (String k : new String[]{"accountType", "cellPhone", "email", "organizationId", "organization",
                    "concurrency", "downNum", "state"}) {
                answer.put(k, "");
            }
            return answer;
        });
        b.route("/User/User/bindCellPhone", call -> {
            String openId = b.state.getJSONObject("wechatLogins").optString(call.param("wechatLoginId"));
            if (openId.isEmpty()) {
                throw new Backend.Failure("20006", "微信授权失败");
            }
            useCode(b, call.param("phone"), call.param("code"));
            JSONObject u = byPhone(b, call.param("phone"));
            if (u == null) {
                u = newUser(b, call.param("phone"), "");
            }
            u.put("openid", openId);
            return loginPayload(u);
        });
        b.route("/User/User/getUserByUserId", call -> {
            JSONObject u = byId(b, call.param("userId"));
            return new JSONObject().put("userInfo", userInfo(u == null ? call.user : u));
        });
        b.route("/User/User/updateUser", call -> {
            for (String k : new String[]{"birthday", "nickname", "sex", "signature"}) {
                if (call.params.containsKey(k)) {
                    call.user.put(k, call.param(k));
                }
            }
            if (call.params.containsKey("image")) {
                call.user.put("imageUrl", "http://media.example/" + call.param("image"));
            }
            return new JSONObject();
        });
    }
}
