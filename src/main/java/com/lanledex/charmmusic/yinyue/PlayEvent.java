/*
 * A mutable message whose fields stay null or zero until their setters run, so a receiver sees
 * only what the sender set.
 */
package com.lanledex.charmmusic.yinyue;

import com.lanledex.charmmusic.Home5fragment.fragment.Gequhome5Javabean;

import java.util.List;

/**
 * Posted on the default EventBus to the music player: PLAY starts the queue at index seekTo,
 * STOP stops whatever is playing.
 */
public class PlayEvent {

    public enum Action {
        PLAY, STOP
    }

    private Action action;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getQueue.
     */
    private List<Gequhome5Javabean.PayloadBean.CollectListBean> queue;
    /**
     * Defaults to 0, the first entry, when the sender never calls setSeekTo.
     */
    private int seekTo;

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public List<Gequhome5Javabean.PayloadBean.CollectListBean> getQueue() {
        return queue;
    }

    public void setQueue(List<Gequhome5Javabean.PayloadBean.CollectListBean> queue) {
        this.queue = queue;
    }

    public int getSeekTo() {
        return seekTo;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }
}
