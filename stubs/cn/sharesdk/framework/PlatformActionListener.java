/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener: how a platform answers a share or
 * sign-in, on the main thread.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Callbacks a Platform posts for each action.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
