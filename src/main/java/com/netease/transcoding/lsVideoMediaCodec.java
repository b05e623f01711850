/*
 * Holds the per-frame video state for a transcode: YUVProcess changes an I420 frame in place by
 * applying the colour filter, then the static watermarks, then one frame of the dynamic watermark,
 * and EncodeMediaCODECVideoEncoder feeds one raw frame to a MediaCodec and gathers whatever
 * encoded output is ready. prepare must run before YUVProcess because it creates videoEffect, and
 * the caller must set the public codec, codecType and startTimeNanos fields before encoding. The
 * filter settings, the warm-up counter and the animation cursor are shared between calls and carry
 * over from frame to frame. release shuts down the effect and closes the dump streams.
 */
package com.netease.transcoding;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.os.Build;

import com.netease.transcoding.util.LogUtil;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class lsVideoMediaCodec extends Thread {
    /**
     * Compared with the MediaCodec color-format constants; input is written to the encoder only
     * for the YUV420 semi-planar and planar formats.
     */
    public int codecType;
    public int width;
    public int height;
    /**
     * Subtracted from System.currentTimeMillis() and multiplied by 1000 to give the presentation
     * time passed to queueInputBuffer, so it must hold a millisecond timestamp for that time to
     * come out in microseconds.
     */
    public long startTimeNanos;
    public int encodedCount = 0;
    public TranscodingAPI.TranWaterMark[] waterMarks;
    public TranscodingAPI.TranDynamicWater dynamicWater;
    public MediaCodec codec;
    public float brightness;
    public float contrast;
    public float saturation;
    public float hue;
    public float sharpness;
    public boolean useFilter;
    /**
     * Counts down once per filtered frame; the filter values are sent to videoEffect only when the
     * count reaches zero, which is after the second filtered frame.
     */
    public int filterWarmupFrames;
    /**
     * Index into the dynamic watermark's images and the number of frames the current image has
     * been shown; both persist across YUVProcess calls.
     */
    public int dynamicWaterIndex;
    public int dynamicWaterFrame;
    public FileOutputStream yuvDumpStream;
    public FileOutputStream rgbDumpStream;
    public VideoEffect videoEffect;

    public lsVideoMediaCodec() {
        DeviceCodecEntry[] deviceCodecEntries = {new DeviceCodecEntry("M351", MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar),
                new DeviceCodecEntry("vivo X7", 22),
                new DeviceCodecEntry("MX5", MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)};
        brightness = 0.0f;
        contrast = 1.0f;
        saturation = 1.0f;
        hue = 0.0f;
        sharpness = 0.0f;
        useFilter = false;
        filterWarmupFrames = 2;
        dynamicWaterIndex = 0;
        dynamicWaterFrame = 0;
    }

    private class DeviceCodecEntry {
        public DeviceCodecEntry(String inputModel, int inputCodecType) {

        }
    }

    /**
     * prepare resets all five values to the TranFilter defaults, so this must be called after
     * prepare. The values reach videoEffect only when the warm-up count runs out.
     */
    public void setFilterParams(float brightness, float contrast, float saturation, float hue, float sharpness) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.hue = hue;
        this.sharpness = sharpness;
        this.useFilter = true;
    }

    public void prepare(Context context, int width, int height, boolean useFilter) {
        this.width = width;
        this.height = height;
        this.brightness = TranscodingAPI.TranFilter.BRIGHTNESS_DEFAULT;
        this.contrast = TranscodingAPI.TranFilter.CONTRAST_DEFAULT;
        this.saturation = TranscodingAPI.TranFilter.SATURATION_DEFAULT;
        this.hue = TranscodingAPI.TranFilter.HUE_DEFAULT;
        this.sharpness = TranscodingAPI.TranFilter.SHARPEN_DEFAULT;
        this.useFilter = useFilter;
        this.filterWarmupFrames = 2;
        // The effect is created and initialised only once; later calls to prepare do not
        // re-initialise it with a new useFilter value.
        if (this.videoEffect == null) {
            this.videoEffect = VideoEffectFactory.getVCloudEffect();
            this.videoEffect.init(context, useFilter, false);
            LogUtil.instance().i("lsVideoMediaCodec", "initEffect useFilter: " + useFilter);
        }
    }

    public void setDynamicWater(TranscodingAPI.TranDynamicWater dynamicWater) {
        this.dynamicWater = dynamicWater;
    }

    public void setWaterMarks(TranscodingAPI.TranWaterMark[] waterMarks) {
        this.waterMarks = waterMarks;
    }

    /**
     * Returns the number of encoded chunks written. The chunks are packed one after another into
     * encodedData, and each chunk's length goes into encodedSize. Any exception is caught and
     * printed, and the count gathered so far is returned.
     */
    public int EncodeMediaCODECVideoEncoder(int tousize, int totalbytes, byte[] raw, byte[] encodedData, int[] encodedSize) {
        byte[] yuv420sp = new byte[tousize];
        encodedCount = 0;
        if (codecType == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
            // Interleave the planar U and V planes into a semi-planar layout
            int bound = tousize * 2 / 3;
            int quarterSize = bound / 4;

            System.arraycopy(raw, 0, yuv420sp, 0, bound);
            for (int i = 0; i < quarterSize; i++) {
                yuv420sp[bound + (i * 2) + 1] = raw[bound + quarterSize + i];
                yuv420sp[bound + (i * 2)] = raw[bound + i];
            }
        }

        try {
            ByteBuffer[] inputBuffers = codec.getInputBuffers();
            ByteBuffer[] outputBuffers = codec.getOutputBuffers();
            // A timeout of -1 blocks until the encoder frees an input buffer.
            int inputBufferIndex = codec.dequeueInputBuffer(-1);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                inputBuffer.clear();

                // input data
                if (codecType == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                    inputBuffer.put(yuv420sp);
                } else if (codecType == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                    inputBuffer.put(raw);
                }
                // The size given is raw.length for both layouts, since the converted array holds
                // the same number of bytes.
                codec.queueInputBuffer(inputBufferIndex, 0, raw.length, (System.currentTimeMillis() - startTimeNanos) * 1000, 0);
            }

            MediaCodec.BufferInfo bufferinfo = new MediaCodec.BufferInfo();
            // The first wait is 500 microseconds and later waits are 400; the loop stops at any
            // negative result, which includes the try-again-later and format-changed codes.
            int outputBufferIndex = codec.dequeueOutputBuffer(bufferinfo, 500);
            int totalBytes = 0;
            while (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                byte[] buffer = new byte[bufferinfo.size];
                outputBuffer.get(buffer);
                // encodedData must have room for every chunk from this call; if it does not, the
                // copy throws, the catch block stops the loop, and the count so far is returned.
                System.arraycopy(buffer, 0, encodedData, totalBytes, buffer.length);
                totalBytes += buffer.length;

                codec.releaseOutputBuffer(outputBufferIndex, false);
                outputBufferIndex = codec.dequeueOutputBuffer(bufferinfo, 400);
                encodedSize[encodedCount++] = buffer.length;

            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return encodedCount;
    }


    public int YUVProcess(int corp, long relPts, byte[] bArray) {
        // Filtering only runs up to 1280*720 = 921600 pixels; a 1920x1080 frame (2073600 pixels)
        // skips it. The frame goes to RGBA and back to I420, and the result is written into
        // bArray.
        if (useFilter && (width * height <= 1280 * 720)) {
            byte[] rgbBuff = videoEffect.filterBufferToRGBA(VideoEffect.DataFormat.YUV420, bArray, width, height);
            videoEffect.toI420(rgbBuff, VideoEffect.DataFormat.RGBA, width, height, bArray);
            if (filterWarmupFrames > 0) {
                filterWarmupFrames--;
                if (filterWarmupFrames == 0) {
                    videoEffect.setBrightness(brightness);
                    videoEffect.setContrast(contrast);
                    videoEffect.setSaturation(saturation);
                    videoEffect.setHue(hue);
                    videoEffect.setSharpen(sharpness);
                }
            }
        }

        if (waterMarks != null) {
            for (TranscodingAPI.TranWaterMark waterMark : waterMarks) {
                int add_start = waterMark.getStart();
                int add_end = add_start + waterMark.getDuration();
                // Both the start and the end of the window are inclusive, and a mark is drawn only
                // when both its pixel bytes and its bitmap are present.
                if ((relPts >= add_start) && (relPts <= add_end) && (waterMark.bitmapBuffer != null) && (waterMark.getBitmap() != null)) {
                    videoEffect.addBitmapToI420(bArray, width, height, waterMark.bitmapBuffer, waterMark.getBitmap().getWidth(), waterMark.getBitmap().getHeight(), waterMark.getRect(), waterMark.getX(), waterMark.getY());
                }
            }
        }
        // Dynamic water
        if (dynamicWater != null) { // Dynamic bitmap water
            int add_start = dynamicWater.getStart();
            int add_end = add_start + dynamicWater.getDuration();
            if ((relPts >= add_start) && (relPts <= add_end)) {
                // Once the index reaches the image count, that frame draws nothing and the index
                // returns to 0. With fps 3 and two images, the sequence is image 0 for three
                // frames, image 1 for three frames, one empty frame, and then it repeats.
                if (dynamicWaterIndex < (dynamicWater.getBitmapArray().length)) {
                    if (dynamicWater.bufferArray.get(dynamicWaterIndex) != null && dynamicWater.getBitmapArray()[dynamicWaterIndex] != null)
                        videoEffect.addBitmapToI420(bArray, width, height, dynamicWater.bufferArray.get(dynamicWaterIndex),
                                dynamicWater.getBitmapArray()[dynamicWaterIndex].getWidth(),
                                dynamicWater.getBitmapArray()[dynamicWaterIndex].getHeight(), dynamicWater.getRect(),
                                dynamicWater.getX(), dynamicWater.getY());
                    dynamicWaterFrame++;
                    // The frame count starts at 0 and is incremented before this check, so if fps
                    // is 0 or less it never matches and the first image stays on screen.
                    if (dynamicWaterFrame == dynamicWater.getFps()) {
                        dynamicWaterIndex++;
                        dynamicWaterFrame = 0;
                    }
                } else {
                    dynamicWaterIndex = 0;
                }
            }
        }
        // Returns 0 on every path; the result of the call is the in-place change to bArray.
        return 0;
    }

    public void release() {
        if (videoEffect != null) {
            // The effect is shut down only on API level 21 or higher; on older versions the
            // reference is simply dropped.
            if (Build.VERSION.SDK_INT > 20) {
                videoEffect.unInit();
            }
            videoEffect = null;
        }

        try {
            if (yuvDumpStream != null) {
                yuvDumpStream.close();
                // Each stream is set to null after closing, so a second call to release skips it.
                yuvDumpStream = null;
            }

            if (rgbDumpStream != null) {
                rgbDumpStream.close();
                rgbDumpStream = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
