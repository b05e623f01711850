/*
 * Gates the native transcoder behind an app-key check and validates each call before handing it
 * over. init sets up logging, verifies the key and keeps the application context; until it
 * succeeds, every work method returns VERIFY_FAILED. VODProcess, snapShot and videoReverse each
 * reject missing parameters, probe their inputs through getMediaInfo and check the output can be
 * written. Only then do they call the matching TranscodingNative method, returning its int code or
 * the first error code they hit. VODProcess also claims the processing flag, so a second transcode
 * is refused while one is running. unInit stops any native job and drops the verification.
 */
package transcoder.core.impl;

import android.content.Context;
import android.text.TextUtils;

import app.video.common.auth.AppKeyVerifier;
import com.netease.transcoding.MediaMetadata;
import com.netease.transcoding.TranscodingAPI;
import com.netease.transcoding.TranscodingNative;
import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.AbstractLog;

import java.io.File;
import java.io.IOException;

/**
 * Checks the app key and the parameters of each call, then hands the work to the native
 * transcoder. Only one transcode runs at a time.
 */
public class TranscodingAPIImpl extends TranscodingAPI {
    private static final String TAG = "TranscodingAPIImpl";

    public Context context;
    /**
     * volatile because the work methods read it without a lock; init and unInit are its writers.
     */
    public volatile boolean verified = false;
    /**
     * Guarded by synchronized(this): true from the moment a VODProcess call claims it until that
     * call's finally block runs.
     */
    public boolean processing = false;

    @Override
    public boolean init(Context context, String appKey) {
        // Logging is set up before the argument check, so even a rejected init is logged.
        LogUtil.instance().initLogFile(context, LogUtil.LogLevel.INFO);
        AbstractLog.init(LogUtil.instance());
        LogUtil.instance().i(TAG, "init " + VERISON, true);
        if (context == null || TextUtils.isEmpty(appKey)) {
            LogUtil.instance().e(TAG, "init failed context == null || appKey == null");
            return false;
        }
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // what gets held.
        this.context = context.getApplicationContext();
        AppKeyVerifier.instance.init(this.context);
        // A failed verification leaves verified false, so every later work call returns
        // VERIFY_FAILED until init succeeds.
        verified = AppKeyVerifier.instance.verify(appKey);
        if (!verified) {
            LogUtil.instance().e(TAG, "init failed: verify failed");
        }
        return verified;
    }

    @Override
    public void unInit() {
        LogUtil.instance().i(TAG, "unInit", true);
        // Stops any native job first, then drops verification, so calls made after unInit return
        // VERIFY_FAILED.
        stopVODProcess();
        verified = false;
        context = null;
    }

    @Override
    public int VODProcess(TranscodePara param) {
        LogUtil.instance().i(TAG, "VODProcess " + param, true);
        // Checked before the parameters, so an unverified caller gets VERIFY_FAILED even with a
        // null param.
        if (!verified) {
            return VERIFY_FAILED;
        }
        if (param == null || param.getSource() == null || param.getSource().getFilePaths() == null
                || param.getSource().getFilePaths().length == 0 || param.getOut() == null
                || TextUtils.isEmpty(param.getOut().getFilePath())) {
            return TRAN_PARA_NULL;
        }
        // Test and set happen under one lock, so two concurrent calls cannot both pass. The loser
        // returns TRAN_PRE_IS_NOT_FINISH and never touches the flag, leaving the running call's
        // claim intact.
        synchronized (this) {
            if (processing) {
                return TRAN_PRE_IS_NOT_FINISH;
            }
            processing = true;
        }
        try {
            // Every source is probed before any work starts. The first one that fails to parse or
            // has neither track ends the call, and the finally block still releases the flag.
            for (String path : param.getSource().getFilePaths()) {
                MediaMetadata.MetaData metaData = getMediaInfo(path);
                if (metaData == null) {
                    return TRAN_SOURCE_FILE_PARSE_ERROR;
                }
                if (!metaData.hasVideo && !metaData.hasAudio) {
                    return TRAN_SOURCE_NO_VIDEO_OR_AUDIO;
                }
            }
            // A mix block without a file is not applied.
            TranMixAudio mixAudio = param.getMixAudio();
            // A named mix file must parse, otherwise the call ends with TRAN_MIX_FILE_PARSE_ERROR.
            if (mixAudio != null && !TextUtils.isEmpty(mixAudio.getFilePath())
                    && getMediaInfo(mixAudio.getFilePath()) == null) {
                return TRAN_MIX_FILE_PARSE_ERROR;
            }
            // This check may create the output's parent directories even if the native call later
            // fails.
            if (!canCreate(new File(param.getOut().getFilePath()))) {
                return TRAN_OUT_FILE_CREATE_ERROR;
            }
            // Runs inside the try, so processing stays true for the whole native call and is
            // released on return or on an exception.
            return TranscodingNative.VODProcess(param);
        } finally {
            synchronized (this) {
                processing = false;
            }
        }
    }

    @Override
    public void stopVODProcess() {
        LogUtil.instance().i(TAG, "stopVODProcess", true);
        // Not gated by verified or processing; the request goes straight to the native side.
        TranscodingNative.stopVODProcess();
    }

    @Override
    public MediaMetadata.MetaData getMediaInfo(String src) {
        return new MediaMetadata().a(src);
    }

    @Override
    public int snapShot(SnapshotPara para) throws IOException {
        LogUtil.instance().i(TAG, "snapShot " + para, true);
        if (!verified) {
            return VERIFY_FAILED;
        }
        if (para == null || para.getCallBack() == null || TextUtils.isEmpty(para.getFile())) {
            return SNAPSHOT_PARA_NULL;
        }
        // isFile is false both for a missing path and for a directory, and both are reported as
        // SNAPSHOT_FILE_NOT_EXIST.
        if (!new File(para.getFile()).isFile()) {
            return SNAPSHOT_FILE_NOT_EXIST;
        }
        MediaMetadata.MetaData metaData = getMediaInfo(para.getFile());
        // Audio-only files are rejected as well as unparsable ones, since a snapshot needs a video
        // track.
        if (metaData == null || !metaData.hasVideo) {
            return SNAPSHOT_FILE_NOT_SUPPORT;
        }
        return TranscodingNative.snapShot(para);
    }

    @Override
    public int videoReverse(VideoReversePara para) {
        LogUtil.instance().i(TAG, "videoReverse " + para, true);
        if (!verified) {
            return VERIFY_FAILED;
        }
        if (para == null || TextUtils.isEmpty(para.getFileInPath()) || TextUtils.isEmpty(para.getFileOutPath())) {
            return TRAN_PARA_NULL;
        }
        // Unlike VODProcess, only parsing is checked here, not which tracks exist, and no
        // processing flag is taken.
        if (getMediaInfo(para.getFileInPath()) == null) {
            return TRAN_SOURCE_FILE_PARSE_ERROR;
        }
        if (!canCreate(new File(para.getFileOutPath()))) {
            return TRAN_OUT_FILE_CREATE_ERROR;
        }
        return TranscodingNative.videoReverse(para);
    }

    // The output's directory must exist or be creatable, and an existing file must be writable.
    private static boolean canCreate(File out) {
        // Resolved to an absolute file first, so a bare name such as out.mp4 gets the working
        // directory as its parent instead of null.
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // Example: for x/y/out.mp4 with y missing, mkdirs creates y and the result is whether y is
        // writable. If out.mp4 already exists, its own writability decides.
        return out.exists() ? out.canWrite() : dir == null || dir.canWrite();
    }
}
