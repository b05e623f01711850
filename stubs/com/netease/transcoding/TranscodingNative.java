/*
 * Stand-in for the native transcoder (JNI library) behind TranscodingAPIImpl. No native library
 * is in this build: every job answers its "cannot process" code and reports no progress.
 */
package com.netease.transcoding;

public class TranscodingNative {

    /**
     * Progress of a running job, called from the transcoding thread.
     */
    public interface NativeCallBack {
        void progress(int progress, int total);
    }

    public static int VODProcess(TranscodingAPI.TranscodePara param) {
        return TranscodingAPI.TRAN_PROCESS_ERROR;
    }

    public static void stopVODProcess() {
    }

    public static int snapShot(TranscodingAPI.SnapshotPara para) {
        return TranscodingAPI.SNAPSHOT_FILE_NOT_SUPPORT;
    }

    public static int videoReverse(TranscodingAPI.VideoReversePara para) {
        return TranscodingAPI.TRAN_PROCESS_ERROR;
    }
}
