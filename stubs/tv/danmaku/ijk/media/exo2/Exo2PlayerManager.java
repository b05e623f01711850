/*
 * Stand-in for tv.danmaku.ijk.media.exo2.Exo2PlayerManager (GSYVideoPlayer's ExoPlayer engine): the app only
 * asks whether the engine in use is this one. The GSYVideoPlayer stand-in always plays through MediaPlayer
 * (SystemPlayerManager), so this engine is never in use.
 */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
