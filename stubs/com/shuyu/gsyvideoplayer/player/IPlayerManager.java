/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IPlayerManager: the type of the engine behind
 * GSYVideoManager. The app only tests which engine it is (GSYVideoManager.getPlayer() instanceof ...).
 */
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
