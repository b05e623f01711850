/*
 * Headset host passed to AudioHeadsetHelper.register; it holds the MediaRecordImpl it reports to.
 */
package app.video.manager;

import app.video.manager.audio.AudioHeadsetHelper;

public class RecordImplListener implements AudioHeadsetHelper.HeadsetHost {
    public final MediaRecordImpl impl;

    public RecordImplListener(MediaRecordImpl impl) {
        this.impl = impl;
    }
}
