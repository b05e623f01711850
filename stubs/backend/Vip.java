/*
 * Part of the stand-in backend (see Backend): VIP, orders, points, listening preferences.
 * Payment is a billing service this server does not have: submitOrder makes an unpaid order and its payForm for
 * the payment SDK, and only payAppNotifyAlipay with resultStatus 9000 for the caller's own unpaid order marks it
 * paid and makes the caller a member (member "2" and memberEnd; "1" is not a member). Points: every award is a
 * record in "integralRecords" (award() below, for any area); a task is finished when the user has a record of
 * its type today.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Registers the membership, order, points and preference routes on the Backend. Running it
 * replaces orders, integralRecords and userLoves in the state with empty ones, so it must have run
 * before any route calls award(). Orders and point records take their count plus one as their id,
 * such as "o3" or "ir3". A payment extends a current membership (member "2" with a memberEnd later
 * than today) from its memberEnd, and any other from now: a 3-month order paid on an expired
 * membership ends three months from today. Today's points and task status come from the records
 * whose sumDate starts with today's date, read newest first.
 */
final class Vip {
    private Vip() {
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Gives user points for an action of task type, with the text the points history shows. */
    static void award(Backend b, JSONObject user, String type, int points, String describe) throws JSONException {
        JSONArray records = b.state.getJSONArray("integralRecords");
        records.put(new JSONObject().put("id", "ir" + (records.length() + 1)).put("userId", user.getString("id"))
                .put("integral", String.valueOf(points)).put("type", type).put("typeDescribe", describe)
                .put("sumDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date())));
        user.put("integral", String.valueOf(Backend.parseInt(user.optString("integral"), 0) + points));
    }

    /** The user's records, newest first; only today's if today is set. */
    private static JSONArray records(Backend b, JSONObject user, boolean today) throws JSONException {
        JSONArray all = b.state.getJSONArray("integralRecords");
        JSONArray out = new JSONArray();
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject r = all.getJSONObject(i);
            if (r.getString("userId").equals(user.getString("id")) && (!today || r.getString("sumDate").startsWith(today()))) {
                out.put(r);
            }
        }
        return out;
    }

    private static JSONObject user(Backend.Call call) throws Backend.Failure {
        if (call.user == null) {
            throw new Backend.Failure(Backend.NOT_LOGGED_IN, "请先登录");
        }
        return call.user;
    }

    /** The plan of vipType: a member price, or the banner's offer (its goodsId is the vipType the app sends). */
    private static JSONObject plan(Backend b, String vipType) throws JSONException {
        JSONArray prices = Catalogue.filter(b.state.getJSONArray("memberPrices"), "vipType", vipType);
        if (prices.length() > 0) {
            JSONObject p = prices.getJSONObject(0);
            return new JSONObject().put("name", p.getString("remark")).put("money", p.getString("price"))
                    .put("months", p.getInt("months"));
        }
        JSONArray slides = Catalogue.filter(b.state.getJSONArray("vipSlides"), "goodsId", vipType);
        if (slides.length() > 0) {
            JSONObject s = slides.getJSONObject(0);
            return new JSONObject().put("name", s.getString("goodsName")).put("money", s.getString("androidGoodsPrice"))
                    .put("months", s.getInt("months"));
        }
        return null;
    }

    private static JSONObject ownEnvelope(JSONArray data) throws JSONException {
        return new JSONObject().put("status", "200").put("data", data);
    }

    private static JSONArray pickAll(JSONArray items, String... keys) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            out.put(Catalogue.pick(items.getJSONObject(i), keys));
        }
        return out;
    }

    static void register(final Backend b) throws JSONException {
        final JSONObject s = b.state;
        s.put("orders", new JSONArray());
        s.put("integralRecords", new JSONArray());
        s.put("userLoves", new JSONObject());
        b.routeOwnEnvelope("/vip/slideshow/getlist", call -> ownEnvelope(pickAll(s.getJSONArray("vipSlides"), "id",
                "goodsId", "goodsName", "url", "createdAt", "updatedAt", "status", "androidGoodsPrice", "image")));
        b.routeOwnEnvelope("/vip/privilege/getlist", call -> ownEnvelope(pickAll(s.getJSONArray("vipPrivileges"), "id",
                "privilegeName", "privilegeDescription", "remark", "nonmemberPrice", "createdAt", "updatedAt", "status",
                "sort", "image", "goUrl")));
        b.route("/Order/Order/getMemberPriceList", call -> new JSONObject().put("memberPriceDTOList",
                pickAll(s.getJSONArray("memberPrices"), "vipType", "price", "remark")));
        b.route("/Order/Order/submitOrder", call -> {
            JSONObject u = user(call);
            String payWay = call.param("payWay");
            if (!"1".equals(payWay) && !"2".equals(payWay)) {
                throw new Backend.Failure("30001", "请选择支付方式");
            }
            JSONObject plan = plan(b, call.param("vipType"));
            if (plan == null) {
                throw new Backend.Failure("30002", "没有这个会员套餐");
            }
            JSONArray orders = s.getJSONArray("orders");
            String orderId = "o" + (orders.length() + 1);
            String money = plan.getString("money");
            String payForm = "1".equals(payWay)
                    ? "app_id=&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + new JSONObject()
                    .put("out_trade_no", orderId).put("total_amount", money).put("subject", plan.getString("name"))
                    : new JSONObject().put("appId", "").put("partnerid", "").put("prepayid", orderId)
                    .put("package", "Sign=WXPay").put("noncestr", orderId).put("sign", "")
                    .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).toString();
            JSONObject order = new JSONObject().put("orderId", orderId).put("goodsName", plan.getString("name"))
                    .put("code", "VIP" + orderId).put("money", money).put("payForm", payForm);
            orders.put(new JSONObject(order.toString()).put("userId", u.getString("id")).put("payWay", payWay)
                    .put("months", plan.getInt("months")).put("paid", ""));
            return order;
        });
        b.route("/Pay/Pay/payAppNotifyAlipay", call -> {
            JSONObject u = user(call);
            if (!"9000".equals(call.param("resultStatus"))) {
                throw new Backend.Failure("30003", "支付未完成，会员未开通");
            }
            String orderId = "";
            try {
                orderId = new JSONObject(call.param("result")).getJSONObject("alipay_trade_app_pay_response")
                        .getString("out_trade_no");
            } catch (JSONException e) {
                // no order named
            }
            JSONArray found = Catalogue.filter(s.getJSONArray("orders"), "orderId", orderId);
            JSONObject order = found.length() > 0 ? found.getJSONObject(0) : null;
            if (order == null || !order.getString("userId").equals(u.getString("id")) || !order.getString("paid").isEmpty()) {
                throw new Backend.Failure("30004", "没有找到待支付的订单");
            }
            order.put("paid", "1");
            Calendar end = Calendar.getInstance();
            String memberEnd = u.optString("memberEnd");
            if ("2".equals(u.optString("member")) && memberEnd.compareTo(today()) > 0) {
                end.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(memberEnd));
            }
            end.add(Calendar.MONTH, order.getInt("months"));
            u.put("member", "2").put("memberEnd", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end.getTime()));
            return new JSONObject();
        });
        // The app reads the totals before the status, so a refusal carries them too, empty.
        b.routeOwnEnvelope("/LpApp/LpApp/getLcpappUserIntegral", call -> {
            JSONObject p = new JSONObject().put("integral", "").put("todayIntegral", "")
                    .put("appIntegralSumDTOList", new JSONArray());
            if (call.user == null) {
                p.put("resultStatus", new JSONObject().put("status", Backend.NOT_LOGGED_IN).put("message", "请先登录"));
                return new JSONObject().put("payload", p);
            }
            JSONArray today = records(b, call.user, true);
            int todayPoints = 0;
            for (int i = 0; i < today.length(); i++) {
                todayPoints += today.getJSONObject(i).getInt("integral");
            }
            JSONArray tasks = s.getJSONArray("integralTasks");
            for (int i = 0; i < tasks.length(); i++) {
                JSONObject t = new JSONObject(tasks.get(i).toString());
                t.put("isFinished", Catalogue.filter(today, "type", t.getString("type")).length() > 0 ? "true" : "");
                p.getJSONArray("appIntegralSumDTOList").put(t);
            }
            p.put("integral", call.user.optString("integral", "0")).put("todayIntegral", String.valueOf(todayPoints))
                    .put("resultStatus", new JSONObject().put("status", Backend.OK).put("message", "成功"));
            return new JSONObject().put("payload", p);
        });
        b.route("/LpApp/LpApp/getUserIntegralSum", call -> new JSONObject().put("lcpAppUserIntegralSumDTOList",
                pickAll(Backend.page(records(b, user(call), false), call.param("no"), call.param("size")),
                        "id", "integral", "type", "sumDate", "typeDescribe")));
        b.route("/LpApp/LpApp/getUserLoveList", call -> {
            JSONArray chosen = s.getJSONObject("userLoves").optJSONArray(user(call).getString("id"));
            String ids = chosen == null ? "[]" : chosen.toString();
            JSONArray out = pickAll(s.getJSONArray("systemLoves"), "id", "loveName");
            for (int i = 0; i < out.length(); i++) {
                JSONObject l = out.getJSONObject(i);
                l.put("isSelect", ids.contains("\"" + l.getString("id") + "\"") ? "1" : "");
            }
            return new JSONObject().put("appUserLoveDTOList", out);
        });
        // The screen shows the saved choices as chosen and sends only the ones tapped now, with no way to
        // unchoose: the ids sent are added to the user's choices.
        b.route("/LpApp/LpApp/updateUserSystemLove", call -> {
            JSONObject u = user(call);
            JSONArray chosen = s.getJSONObject("userLoves").optJSONArray(u.getString("id"));
            chosen = chosen == null ? new JSONArray() : chosen;
            for (String id : call.list("idList[]")) {
                if (Catalogue.filter(s.getJSONArray("systemLoves"), "id", id).length() == 0) {
                    throw new Backend.Failure("30005", "没有这个偏好");
                }
                if (!chosen.toString().contains("\"" + id + "\"")) {
                    chosen.put(id);
                }
            }
            s.getJSONObject("userLoves").put(u.getString("id"), chosen);
            if (Catalogue.filter(records(b, u, true), "type", "1").length() == 0) {
                award(b, u, "1", 5, "设置听歌偏好");
            }
            return new JSONObject();
        });
    }
}
