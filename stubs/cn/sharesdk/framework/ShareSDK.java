/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), a share and sign-in service: getPlatform gives one
 * Platform per name. No platform has an account of its own, so every share and sign-in answers "not done";
 * only a test can set an account with setTestAccount.
 */
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches each Platform by name on its first request, so every caller shares that platform's
 * listener and signed-in user. testAccounts decides whether a platform can answer.
 */
public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static final Map<String, String[]> testAccounts = new HashMap<>();

    /** The platform of this name (Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME), else null. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (QZone.NAME.equals(name)) {
                platform = new QZone();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    /** For tests only: signs an account in on a platform (userId null signs it out). */
    public static synchronized void setTestAccount(String platformName, String userId, String userName, String userIcon) {
        if (userId == null) {
            testAccounts.remove(platformName);
        } else {
            testAccounts.put(platformName, new String[]{userId, userName, userIcon});
        }
    }

    static synchronized String[] testAccount(String platformName) {
        return testAccounts.get(platformName);
    }
}
