/*
 * Decodes the audio track of a file into PCM frames, one decode step per call, mixing 16-bit
 * stereo down to mono. A caller first initializes from a path or a file descriptor, which opens a
 * MediaExtractor and picks, configures and starts a MediaCodec for the first audio track. It then
 * calls decode() repeatedly while it returns true, reading pcmData whenever frameReady is set.
 * rewind() starts again from the beginning, and releaseCodec() frees the codec and extractor and
 * resets the end flags so the object can be initialized again.
 */
package app.video.manager.audio;

import app.video.util.MediaUtil;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;

import com.netease.transcoding.util.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * 使用 MediaExtractor 和 MediaCodec 解码音频文件
 */
public class AudioFileDecoder {
    private static final String TAG = "AudioFileDecoder";

    /**
     * 输入输出通道的结束标记
     */
    public boolean inputEnded = false, outputEnded = false;

    /**
     * Reusable copy buffer; it only grows, to the largest output frame seen so far.
     */
    public byte[] rawBuffer;

    /**
     * 从文件读取
     */
    public MediaExtractor extractor;
    public MediaCodec codec;
    public MediaFormat format;

    /**
     * Replaced with a new array on each decoded output frame; it belongs to the current call only
     * while frameReady is true.
     */
    public byte[] pcmData;

    public boolean frameReady = false;

    public boolean decode() {
        if (!inputEnded) {
            // A timeout of 0 makes this non-blocking; when no input buffer is free, this call
            // feeds nothing and goes on to the output side.
            int inputBufferId = codec.dequeueInputBuffer(0);
            if (inputBufferId >= 0) {
                ByteBuffer buffer;

                if (MediaUtil.isApiAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                    buffer = codec.getInputBuffer(inputBufferId);
                } else {
                    buffer = codec.getInputBuffers()[inputBufferId];
                }

                assert buffer != null;
                int sampleSize = extractor.readSampleData(buffer, 0);
                // When the extractor has no more samples, an empty buffer is queued with the
                // end-of-stream flag so the codec can flush its last output.
                if (sampleSize <= 0) {
                    sampleSize = 0;
                    inputEnded = true;
                }

                long tt;
                int flag = 0;

                tt = extractor.getSampleTime();
                flag |= extractor.getSampleFlags();

                if (inputEnded) {
                    flag |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                }
                codec.queueInputBuffer(inputBufferId, 0, sampleSize, tt, flag);
                // The extractor moves to the next sample only after the current one has been
                // queued.
                extractor.advance();
            } else {
                LogUtil.instance().d(TAG, "decoder dequeue input buffer error : " + inputBufferId);
            }
        }

        if (!outputEnded) {
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int outputBufferId = codec.dequeueOutputBuffer(bufferInfo, 0);
            // Reset on every call so that a call producing no frame does not report the previous
            // pcmData again.
            frameReady = false;
            switch (outputBufferId) {
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                    LogUtil.instance().d(TAG, "decode:INFO_TRY_AGAIN_LATER");
                    break;
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                    LogUtil.instance().i(TAG, "decode:INFO_OUTPUT_FORMAT_CHANGED");
                    MediaFormat newFormat = codec.getOutputFormat();
                    LogUtil.instance().i(TAG, "decode output new format:" + newFormat.toString());
                    break;
                case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                    LogUtil.instance().d(TAG, "decode:INFO_OUTPUT_BUFFERS_CHANGED");
                    break;
                default:
                    if (outputBufferId >= 0) {
                        // The end-of-stream buffer may still carry data, so it is copied like any
                        // other frame before decoding stops.
                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                            outputEnded = true;
                        }

                        ByteBuffer buff;

                        if (MediaUtil.isApiAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                            buff = codec.getOutputBuffer(outputBufferId);
                        } else {
                            buff = codec.getOutputBuffers()[outputBufferId];
                        }

                        int len = bufferInfo.size;
                        // For example, outputs of 4096 and then 2048 bytes keep the 4096-byte
                        // array; only a larger frame allocates a new one.
                        if (rawBuffer == null || rawBuffer.length < len) {
                            rawBuffer = new byte[len];
                        }
                        buff.get(rawBuffer, 0, len);
                        buff.clear();
                        // pcmData holds only the len bytes of this frame; stereo input is mixed to
                        // mono and other channel counts are copied as they are.
                        pcmData = stereoToMono(Arrays.copyOf(rawBuffer, len), getChannelCount());


                        // The output buffer goes back to the codec only after its bytes have been
                        // copied out.
                        codec.releaseOutputBuffer(outputBufferId, false);
                        frameReady = true;
                    } else {
                        LogUtil.instance().e(TAG, "decoder dequeue output buffer error : " + outputBufferId);
                    }
                    break;
            }
        }
        // Returns true until the end-of-stream output has been seen, so a caller can loop on
        // decode() until it returns false.
        return !outputEnded;
    }

    /**
     * 将双声道 16 位 PCM 数据混合为单声道，其他声道数原样返回
     */
    private static byte[] stereoToMono(byte[] data, int channelCount) {
        if (channelCount != 2) {
            return data;
        }
        // Each stereo frame of 4 bytes becomes one mono sample of 2 bytes, e.g. 4096 input bytes
        // give 2048, and mono index i reads input bytes 2i to 2i+3.
        int monoLength = data.length / 2;
        byte[] mono = new byte[monoLength];
        for (int i = 0; i < monoLength; i += 2) {
            int offset = i * 2;
            short left = MediaUtil.bytesToShort(data[offset], data[offset + 1], false);
            short right = MediaUtil.bytesToShort(data[offset + 2], data[offset + 3], false);
            // Each channel is halved before adding so the sum stays in range: 30000 and 30000 give
            // 15000 + 15000 = 30000, where adding first would pass 32767.
            short mixed = (short) (right / 2 + left / 2);
            // The mixed sample is written low byte first.
            mono[i] = (byte) (mixed & 0xff);
            mono[i + 1] = (byte) ((short) (mixed >> 8) & 0xff);
        }
        return mono;
    }


    public final boolean configureCodec() {
        try {
            // All tracks are unselected first so that only the chosen audio track is read.
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                extractor.unselectTrack(i);
            }

            for (int i = 0; i < trackCount; i++) {
                // format is left holding the last track inspected, which is the selected audio
                // track when one is found and getChannelCount relies on it.
                format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.contains("audio/")) {
                    extractor.selectTrack(i);
                    if (MediaUtil.isApiAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                        // On Lollipop and later a decoder is looked up for the exact track format;
                        // if none is named, the loop falls back to creating one by MIME type.
                        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
                        String name = mediaCodecList.findDecoderForFormat(format);
                        if (!TextUtils.isEmpty(name)) {
                            codec = MediaCodec.createByCodecName(name);
                            LogUtil.instance().i(TAG, "create codec by name: " + name);
                        }
                    }

                    if (null == codec) {
                        codec = MediaCodec.createDecoderByType(mime);
                        LogUtil.instance().i(TAG, "create codec by type: " + mime);
                    }

                    if (null != codec) {
                        codec.configure(format, null, null, 0);
                        LogUtil.instance().i(TAG, "configure codec:" + format.toString());
                        break;
                    }
                }
            }

            // If no track has an audio MIME type, no codec is created and false is returned.
            if (null != codec) {
                codec.start();
                return true;
            }
            return false;
        } catch (Exception e) {
            LogUtil.instance().e(TAG, "init audio decoder exception, " + e.getMessage());
            // On any exception the codec and extractor are released and the end flags reset.
            releaseCodec();
        }
        return false;
    }

    public void seek(long time) {
        if (null != extractor) {
            // The time is in microseconds, and SEEK_TO_NEXT_SYNC moves to the first sync sample at
            // or after it.
            extractor.seekTo(time, MediaExtractor.SEEK_TO_NEXT_SYNC);
        }
    }

    public boolean initFromDescriptor(FileDescriptor fd, long offset, long length) {
        LogUtil.instance().i(TAG, "init FileDescriptor");

        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(fd, offset, length);
            return configureCodec();
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressLint("NewApi")
    public boolean initFromPath(String videoFile) {
        LogUtil.instance().i(TAG, "init");
        if (TextUtils.isEmpty(videoFile)) {
            LogUtil.instance().e(TAG, "init audio decoder error, file is empty!");
            return false;
        }
        File file = new File(videoFile);
        if (!file.exists()) {
            LogUtil.instance().e(TAG, "init audio decoder error, file is not exists!");
            return false;
        }
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(videoFile);
            return configureCodec();
        } catch (Exception e) {
            return false;
        }
    }

    public int getChannelCount() {
        // Needs format from a successful configureCodec call.
        return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
    }

    public void releaseCodec() {
        LogUtil.instance().i(TAG, "release file decoder");
        if (null != codec) {
            if (MediaUtil.isCodecNameSupported()) {
                LogUtil.instance().i(TAG, "release codec:" + codec.getName());

            } else {
                LogUtil.instance().i(TAG, "release codec");
            }


            // The codec is stopped before being released; the flags reset below let the object be
            // initialized and decoded again.
            codec.stop();
            codec.release();
            codec = null;
        }

        if (null != extractor) {
            extractor.release();
            extractor = null;
        }
        inputEnded = false;
        outputEnded = false;
        frameReady = false;
    }

    public void rewind() {
        LogUtil.instance().i(TAG, "rewind");
        // Seeking to the start and flushing the codec drops buffers still in flight, so decoding
        // restarts cleanly; codec and extractor must already exist.
        extractor.seekTo(0, MediaExtractor.SEEK_TO_NEXT_SYNC);
        codec.flush();

        inputEnded = false;
        outputEnded = false;
        frameReady = false;
    }

}
