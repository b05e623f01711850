/*
 * Copies seven fields of a payment JSON into a PayReq and hands it to the WeChat open SDK. A
 * missing key throws JSONException before anything is sent, and the caller has to handle that.
 */
package com.lanledex.charmmusic.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/** Starts a WeChat payment from the order's payForm JSON (the fields the member screens read for PayReq). */
public class WeChatPayUtil {

    public static void pay(Activity activity, String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        PayReq req = new PayReq();
        req.appId = json.getString("appId");
        // The JSON keys differ in case from the PayReq fields and must be matched exactly.
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
