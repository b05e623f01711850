/*
 * Defines the SDK's abstract transcoding interface: setup and teardown calls, whole-file
 * transcoding, snapshots, reversal and media-info queries, along with the int result codes they
 * report and the mutable parameter objects they take. getInstance returns one shared
 * TranscodingAPIImpl, created the first time it is requested. A caller fills a TranscodePara with
 * optional feature objects such as source, crop, scale, watermarks, filter, mixed audio and
 * output, then passes it to VODProcess. Snapshots and reversal take their own SnapshotPara and
 * VideoReversePara. The parameter classes are plain holders with public fields, getters and
 * setters, and none of them validate values.
 */
package com.netease.transcoding;

import transcoder.core.impl.TranscodingAPIImpl;

import android.content.Context;
import android.graphics.Bitmap;

import com.netease.vcloud.video.effect.VideoEffect;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public abstract class TranscodingAPI {
    //错误码
    public static final int SUCCESS = 0;    //成功
    /**
     * The codes from SUCCESS to TRAN_PROCESS_ERROR use the values 0 to 11 with no gaps or repeats,
     * so any int returned by VODProcess, snapShot or videoReverse can be matched against one of
     * these constants.
     */
    public static final int VERIFY_FAILED = 1; //校验失败
    //截图错误码
    public static final int SNAPSHOT_PARA_NULL = 2;  //参数空
    public static final int SNAPSHOT_FILE_NOT_EXIST = 3;//该文件或该位置处文件不存在
    public static final int SNAPSHOT_FILE_NOT_SUPPORT = 4;//文件格式不支持
    //转码错误码
    public static final int TRAN_PARA_NULL = 5;  //转码参数为空
    public static final int TRAN_OUT_FILE_CREATE_ERROR = 6;//转码输出文件无法创建
    public static final int TRAN_PRE_IS_NOT_FINISH = 7;//前一次转码未结束
    public static final int TRAN_SOURCE_FILE_PARSE_ERROR = 8;//源文件解析失败

    public static final int TRAN_SOURCE_NO_VIDEO_OR_AUDIO = 9;//源文件中没有音频或视频
    public static final int TRAN_MIX_FILE_PARSE_ERROR = 10;//混音文件解析失败
    public static final int TRAN_PROCESS_ERROR = 11;//处理错误
    /**
     * getVerison returns this constant unchanged, so editing it changes the version the SDK
     * reports; both names are referenced exactly as spelled.
     */
    public static final String VERISON = "v2.5.5";

    /**
     * The declared return type is the concrete TranscodingAPIImpl, not this abstract class, so
     * callers can reach members that only the implementation declares.
     */
    public static TranscodingAPIImpl getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 初始化
     *
     * @param _context         上下文
     * @param authorityTxtFile 授权认证文件的路径
     */
    public abstract boolean init(Context _context, String authorityTxtFile);

    //反初始化
    public abstract void unInit();

    /**
     * 获取本sdk的版本
     */
    public String getVerison() {
        return VERISON;
    }

    /**
     * 通用视频转码功能，根据TranscodePara的设置实现定制化转码
     *
     * @param param 转码参数
     * @return 错误码
     **/
    public abstract int VODProcess(TranscodePara param);

    /**
     * 停止转码
     */
    public abstract void stopVODProcess();

    /**
     * 获取媒体文件信息
     */
    public abstract MediaMetadata.MetaData getMediaInfo(String src);

    /**
     * 截图功能
     *
     * @param snapshotParameter 截图参数
     * @return 错误码
     */
    public abstract int snapShot(SnapshotPara snapshotParameter) throws IOException;

    /**
     * 音频或视频倒序功能
     */
    public abstract int videoReverse(VideoReversePara videoReversePara);

    /**
     * 转码参数
     */
    public static class TranscodePara {
        /**
         * All ten feature fields start as null and are public, so they can be set directly or
         * through the setters; toString prints "null" for any field left unset.
         */
        public TranSource source = null; //以下是功能参数
        public TranWaterMark[] waterMarks = null;
        public TranDynamicWater dynamicWater = null;
        public TranSpeedRate changeSpeed = null;
        public TranCrop crop = null;
        public TranScale scale = null;
        public TranTimeCut timeCut = null;
        public TranMixAudio mixAudio = null;
        public TranOut out = null;
        public TranFilter filter = null;

        public void setSource(TranSource source) {
            this.source = source;
        }

        public TranSpeedRate getChangeSpeed() {
            return this.changeSpeed;
        }

        public void setChangeSpeed(TranSpeedRate changeSpeed) {
            this.changeSpeed = changeSpeed;
        }

        public TranCrop getCrop() {
            return this.crop;
        }

        public void setCrop(TranCrop crop) {
            this.crop = crop;
        }

        public TranDynamicWater getDynamicWater() {
            return this.dynamicWater;
        }

        public void setDynamicWater(TranDynamicWater dynamicWater) {
            this.dynamicWater = dynamicWater;
        }

        public TranFilter getFilter() {
            return this.filter;
        }

        public void setFilter(TranFilter filter) {
            this.filter = filter;
        }

        public TranMixAudio getMixAudio() {
            return this.mixAudio;
        }

        public void setMixAudio(TranMixAudio mixAudio) {
            this.mixAudio = mixAudio;
        }

        public TranOut getOut() {
            return this.out;
        }

        public void setOut(TranOut out) {
            this.out = out;
        }

        public TranScale getScale() {
            return this.scale;
        }

        public void setScale(TranScale scale) {
            this.scale = scale;
        }

        public TranSource getSource() {
            return this.source;
        }

        public TranTimeCut getTimeCut() {
            return this.timeCut;
        }

        public void setTimeCut(TranTimeCut timeCut) {
            this.timeCut = timeCut;
        }

        public TranWaterMark[] getWaterMarks() {
            return this.waterMarks;
        }

        /**
         * Only the array reference is stored, so changing the caller's array after this call also
         * changes what this object holds.
         */
        public void setWaterMarks(TranWaterMark[] waterMark) {
            this.waterMarks = waterMark;
        }

        @Override
        public String toString() {
            // Builds a comma-joined list of the watermarks' own toString output with a trailing
            // comma, for example "A,B," for two marks; a null or empty array gives an empty
            // string.
            StringBuilder waterMarksString = new StringBuilder();
            if (waterMarks != null && waterMarks.length > 0) {
                for (TranWaterMark waterMark : waterMarks) {
                    waterMarksString.append(waterMark).append(",");
                }
            }
            // Uses the default locale, so float values inside nested objects may print with a
            // comma as the decimal separator on some devices.
            return String.format(Locale.getDefault(),
                    "TranscodePara \n TranSource : %s \n TranWaterMark : %s \n TranDynamicWater : %s \n TranSpeedRate :%s \n TranCrop : %s \n TranScale : %s \n TranTimeCut : %s \n TranMixAudio : %s \n TranFilter : %s \n TranOut : %s",
                    source, waterMarksString.toString(), dynamicWater, changeSpeed, crop, scale, timeCut, mixAudio, filter, out
            );
        }
    }

    /**
     * 多文件合成参数
     */
    public static class TranSource {
        /**
         * Width, height and fade start at 0 and volume starts at 1.0; filePaths and speedRates
         * have no initializer and stay null until set.
         */
        public int mergeWidth = 0;   //合并后视频的宽
        public int mergeHeight = 0;  //合并后视频的高
        public int videoFadeDuration = 0; //视频淡入淡出的时长
        public float audioVolume = 1.0f; //音量大小
        public String[] filePaths;   //需要合并的文件的路径
        /**
         * Read and written through getChangeSpeedRates and setChangeSpeedRates rather than
         * accessors named after the field.
         */
        public float[] speedRates;

        public float getAudioVolume() {
            return audioVolume;
        }

        public float[] getChangeSpeedRates() {
            return this.speedRates;
        }

        public String[] getFilePaths() {
            return filePaths;
        }

        public int getMergeHeight() {
            return mergeHeight;
        }

        public int getMergeWidth() {
            return mergeWidth;
        }

        public int getVideoFadeDuration() {
            return videoFadeDuration;
        }

        public void setAudioVolume(float volume) {
            audioVolume = volume;
        }

        public void setChangeSpeedRates(float[] speedRate) {
            this.speedRates = speedRate;
        }

        /**
         * 需要合并的文件的路径
         **/
        public void setFilePaths(String[] filePaths) {
            this.filePaths = filePaths;
        }

        /**
         * 合并后视频的高
         */
        public void setMergeHeight(int height) {
            mergeHeight = height;
        }

        /**
         * 合并后视频的宽
         **/
        public void setMergeWidth(int width) {
            mergeWidth = width;
        }

        /**
         * 视频淡入淡出的时长
         **/
        public void setVideoFadeDuration(int duration) {
            videoFadeDuration = duration;
        }

        @Override
        public String toString() {
            // Joins the paths and the speed rates into two comma-terminated strings, for example
            // paths {a.mp4, b.mp4} become "a.mp4,b.mp4,"; null or empty arrays print as empty
            // strings.
            StringBuilder filePath = new StringBuilder();
            if (filePaths != null && filePaths.length > 0) {
                for (String path : filePaths) {
                    filePath.append(path).append(",");
                }
            }
            StringBuilder speed = new StringBuilder();
            if (speedRates != null && speedRates.length > 0) {
                for (float s : speedRates) {
                    speed.append(s).append(",");
                }
            }
            // Volume is printed with two decimals, so the default 1.0f appears as "1.00" (or
            // "1,00" in locales that use a decimal comma).
            return String.format(Locale.getDefault(),
                    "filePaths = %s speedRate = %s, mergeWidth = %d, mergeHeight = %d,videoFadeDuration = %d,audioVolume = %.2f",
                    filePath.toString(), speed, mergeWidth, mergeHeight, videoFadeDuration, audioVolume);
        }
    }

    /**
     * 视频变速参数，取值为1.0时没有变化
     */
    public static class TranSpeedRate {
        public float changeSpeedRate = 1.0f; //调节视频的播放速度

        public float getSpeedRate() {
            return this.changeSpeedRate;
        }

        public void setSpeedRate(float speedRate) {
            this.changeSpeedRate = speedRate;
        }

        @Override
        public String toString() {
            // "%.02f" formats the same way as "%.2f", so the default rate prints as "1.00,",
            // including the trailing comma.
            return String.format(Locale.getDefault(), "changeSpeedRate = %.02f,", this.changeSpeedRate);
        }
    }

    /**
     * 视频缩放参数
     */
    public static class TranScale {
        /**
         * width and height have no accessors and are left out of toString; only ratio can be read
         * or set through methods.
         */
        public int height;
        public float ratio;
        public int width;

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "ratio = %.02f", ratio);
        }
    }

    /**
     * 视频裁剪参数，x，y是左上角的位置
     */
    public static class TranCrop {
        /**
         * All four values start at 0 and are stored as given, with no check that the crop
         * rectangle fits inside the frame.
         */
        public int x = 0;       //裁剪的左上角(x,y)
        public int y = 0;
        public int width = 0;      //裁剪的宽和高
        public int height = 0;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        /**
         * 裁剪的高
         */
        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * 裁剪的宽
         */
        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * 裁剪的左上角x
         */
        public void setX(int x) {
            this.x = x;
        }

        /**
         * 裁剪的左上角y
         */
        public void setY(int y) {
            this.y = y;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "x = %d,y = %d,width = %d,height = %d", x, y, width, height);
        }
    }

    /**
     * 动态水印参数
     */
    public static class TranDynamicWater {
        public Bitmap[] bitmapArray; //用来生成动画的多个图片
        /**
         * lsVideoMediaCodec.YUVProcess reads this list at the same index as bitmapArray: the
         * bitmap there supplies width and height, and this entry supplies the pixel bytes drawn
         * onto the frame. The list must therefore have at least as many entries as bitmapArray. It
         * has no setter and is assigned directly.
         */
        public List<byte[]> bufferArray;
        public VideoEffect.Rect rect;
        public int fps;           //每隔几帧切换一张图片
        /**
         * YUVProcess compares start and start + duration with the frame's relative timestamp,
         * inclusive at both ends; for example, start 1000 and duration 500 draw the animation for
         * timestamps 1000 through 1500.
         */
        public int start;         //动画开始播放时的位置
        public int duration;      //动画播放时长
        public int x;             //动画的左上角x
        public int y;             //动画的左上角y

        public Bitmap[] getBitmapArray() {
            return this.bitmapArray;
        }

        public int getDuration() {
            return this.duration;
        }

        public int getFps() {
            return this.fps;
        }

        public VideoEffect.Rect getRect() {
            return rect;
        }

        public int getStart() {
            return this.start;
        }

        public int getX() {
            return this.x;
        }

        public int getY() {
            return this.y;
        }

        public void setBitmapArray(Bitmap[] bitmapArray) {
            this.bitmapArray = bitmapArray;
        }

        /**
         * 设置动画的时长
         */
        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * 设置每隔几帧切换一张图片
         */
        public void setFps(int fps) {
            this.fps = fps;
        }

        public void setRect(VideoEffect.Rect rect) {
            this.rect = rect;
        }

        /**
         * 设置动画开始播放的位置
         */
        public void setStart(int start) {
            this.start = start;
        }

        /**
         * 动画的左上角x
         */
        public void setX(int x) {
            this.x = x;
        }

        /**
         * 动画的左上角y
         */
        public void setY(int y) {
            this.y = y;
        }

        @Override
        public String toString() {
            // The bitmap array and the buffer list are left out of this text, so it shows only the
            // placement and timing values.
            return String.format(Locale.getDefault(), "rect = %s, x = %d,y = %d,fps = %d,start = %d,duration = %d",
                    rect, x, y, fps, start, duration);
        }
    }

    /**
     * 静态水印参数
     */
    public static class TranWaterMark {
        public VideoEffect.Rect rect;
        public Bitmap bitmap;
        /**
         * Has no getter or setter and is assigned directly. YUVProcess draws a mark only when both
         * this buffer and bitmap are non-null and the frame timestamp lies in the inclusive range
         * from start to start + duration.
         */
        public byte[] bitmapBuffer;  //水印图片的数据

        public int start;
        public int duration;
        public int x;
        public int y;

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public int getDuration() {
            return this.duration;
        }

        public VideoEffect.Rect getRect() {
            return rect;
        }

        public int getStart() {
            return this.start;
        }

        public int getX() {
            return this.x;
        }

        public int getY() {
            return this.y;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setRect(VideoEffect.Rect rect) {
            this.rect = rect;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        @Override
        public String toString() {
            // bitmapBuffer is not included, so two marks that differ only in pixel data print the
            // same.
            return String.format(Locale.getDefault(), "bitmap = %s, rect = %s, x = %d,y = %d,start = %d,duration = %d", bitmap, rect, x, y, start, duration);
        }
    }

    /**
     * 视频滤镜参数
     */
    public static class TranFilter {
        /**
         * These constants serve as the field initializers below and as the values that
         * lsVideoMediaCodec.prepare resets its own filter settings to.
         */
        public final static float BRIGHTNESS_DEFAULT = 0.0F;
        public final static float CONTRAST_DEFAULT = 1.0F;
        public final static float SATURATION_DEFAULT = 1.0F;
        public final static float SHARPEN_DEFAULT = 0.0F;
        public final static float HUE_DEFAULT = 0.0F;
        public float brightness = BRIGHTNESS_DEFAULT;
        public float contrast = CONTRAST_DEFAULT;
        public float saturation = SATURATION_DEFAULT;
        public float sharpenness = SHARPEN_DEFAULT;
        public float hue = HUE_DEFAULT;

        public float getBrightness() {
            return this.brightness;
        }

        public float getContrast() {
            return this.contrast;
        }

        public float getHue() {
            return this.hue;
        }

        public float getSaturation() {
            return this.saturation;
        }

        public float getSharpenness() {
            return this.sharpenness;
        }

        /**
         * 亮度
         */
        public void setBrightness(float brightness) {
            this.brightness = brightness;
        }

        /**
         * 对比度
         */
        public void setContrast(float contrast) {
            this.contrast = contrast;
        }

        /**
         * 色调
         */
        public void setHue(float hue) {
            this.hue = hue;
        }

        /**
         * 饱和度
         */
        public void setSaturation(float saturation) {
            this.saturation = saturation;
        }

        /**
         * 锐化
         */
        public void setSharpenness(float sharpenness) {
            this.sharpenness = sharpenness;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(),
                    "brightness = %.2f,contrast = %.2f,saturation = %.2f,sharpenness = %.2f,hue = %.2f",
                    brightness, contrast, saturation, sharpenness, hue);
        }
    }

    /**
     * 混音参数
     */
    public static class TranMixAudio {
        public String filePath; //混音文件的路径
        /**
         * mixVolume and fadeDuration have no initializer, so they start at 0.0f and 0, unlike
         * TranSource.audioVolume, which starts at 1.0f.
         */
        public float mixVolume; //混音的音量
        public int fadeDuration; //混音的淡入淡出时长

        public int getFadeDuration() {
            return this.fadeDuration;
        }

        public String getFilePath() {
            return this.filePath;
        }

        public float getMixVolume() {
            return this.mixVolume;
        }

        /**
         * 设置混音文件的淡入淡出时长
         */
        public void setFadeDuration(int fadetime) {
            this.fadeDuration = fadetime;
        }

        /**
         * 设置混音文件的路径
         */
        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        /**
         * 设置混音的音量
         */
        public void setMixVolume(float volume) {
            this.mixVolume = volume;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "filePath = %s,mixVolume = %.2f,fadeDuration = %d", filePath, mixVolume, fadeDuration);
        }
    }

    /**
     * 视频片段提取，根据起始位置和持续时间提取视频片段
     */
    public static class TranTimeCut {
        /**
         * Both values start at 0 and are stored as given, with no check that the duration is
         * positive.
         */
        public int start;
        public int duration;

        public int getDuration() {
            return this.duration;
        }

        public int getStart() {
            return this.start;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setStart(int start) {
            this.start = start;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "start = %d,duration = %d", start, duration);
        }
    }

    /**
     * 输出文件位置与回调
     */
    public static class TranOut {
        /**
         * Both fields start as null; toString prints the callback through its own toString.
         */
        public TranscodingNative.NativeCallBack callBack;
        public String filePath;

        public TranscodingNative.NativeCallBack getCallBack() {
            return this.callBack;
        }

        public String getFilePath() {
            return this.filePath;
        }

        /**
         * 转码结果的回调
         */
        public void setCallBack(TranscodingNative.NativeCallBack callBack) {
            this.callBack = callBack;
        }

        /**
         * 输出文件的路径
         */
        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "filePath = %s,callBack = %s", filePath, callBack);
        }
    }

    /**
     * 截图参数
     **/
    public static class SnapshotPara {
        /**
         * All numeric fields start at 0, sdk_record starts false, and filePath and callBack start
         * as null; the filePath getter is named getFile.
         */
        public int start;
        public int duration;
        public int interval;
        public boolean sdk_record;
        public int outWidth;
        public int outHeight;
        public String filePath;
        public SnapshotCallback callBack;

        public SnapshotCallback getCallBack() {
            return this.callBack;
        }

        public int getDuration() {
            return this.duration;
        }

        public String getFile() {
            return this.filePath;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getOutHeight() {
            return this.outHeight;
        }

        public int getOutWidth() {
            return this.outWidth;
        }

        public int getStart() {
            return this.start;
        }

        public boolean isSdk_record() {
            return this.sdk_record;
        }

        /**
         * 截图结果的回调
         */
        public void setCallBack(SnapshotCallback callBack) {
            this.callBack = callBack;
        }

        /**
         * 截图的时长
         */
        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * 视频文件的路径
         */
        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        /**
         * 截图的间隔时间
         */
        public void setInterval(int interval) {
            this.interval = interval;
        }

        /**
         * 输出图片的高度
         */
        public void setOutHeight(int outHeight) {
            this.outHeight = outHeight;
        }

        /**
         * 输出图片的宽度
         */
        public void setOutWidth(int outWidth) {
            this.outWidth = outWidth;
        }

        public void setSdk_record(boolean sdk_record) {
            this.sdk_record = sdk_record;
        }

        /**
         * 截图的起始时间
         */
        public void setStart(int start) {
            this.start = start;
        }

        @Override
        public String toString() {
            // Includes all eight fields, printing the callback through its own toString.
            return String.format(Locale.getDefault(), "SnapshotPara filePath = %s, start = %d, interval = %d,duration = %d,outWidth = %d,outHeight = %d,sdk_record = %b,callBack =%s", filePath, start, interval, duration, outWidth, outHeight, sdk_record, callBack);
        }

        /**
         * Has a single abstract method, so a caller can supply it as a lambda where the language
         * level allows.
         */
        public interface SnapshotCallback {
            public void result(Bitmap bitmap, int div_id, int error_code);
        }
    }

    /**
     * The holder pattern delays creating the implementation until getInstance first reads this
     * field; JVM class initialization runs once even under concurrent first calls.
     */
    private static class SingletonHolder {
        public static TranscodingAPIImpl instance = new TranscodingAPIImpl();
    }

    /**
     * 视频或音频倒序的请求参数
     */
    public static class VideoReversePara {
        /**
         * All three fields start as null and are stored without validation; toString prints each
         * of them on its own line.
         */
        public String fileInPath;
        public String fileOutPath;
        public TranscodingNative.NativeCallBack callBack;

        public TranscodingNative.NativeCallBack getCallBack() {
            return callBack;
        }

        public String getFileInPath() {
            return fileInPath;
        }

        public String getFileOutPath() {
            return fileOutPath;
        }

        /**
         * 倒序的结果回调
         */
        public void setCallBack(TranscodingNative.NativeCallBack callBack) {
            this.callBack = callBack;
        }

        /**
         * 源视频或者音频路径
         */
        public void setFileInPath(String fileInPath) {
            this.fileInPath = fileInPath;
        }

        /**
         * 倒序后的视频或音频路径
         */
        public void setFileOutPath(String fileOutPath) {
            this.fileOutPath = fileOutPath;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "VideoReversePara \n fileInPath: %s \n fileOutPath: %s \n callBack: %s ",
                    fileInPath, fileOutPath, callBack);
        }
    }
}
