/*
 * Stand-in for the video library's beauty/filter effect (GL shaders and native colour
 * conversion). Filtering leaves the picture as it is: textures pass through and bitmaps come back
 * as their own RGBA pixels. The I420/RGBA conversions and the overlay are done in plain Java.
 */
package com.netease.vcloud.video.effect;

import android.content.Context;
import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class VideoEffect {
    private static final int BITMAP_TEXTURE_ID = 2;

    public enum FilterType {
        none
    }

    /**
     * Corner or centre an overlay is placed from.
     */
    public enum Rect {
        leftTop, leftBottom, center, rightTop, rightBottom
    }

    public enum DataFormat {
        YUV420, RGBA
    }

    /**
     * Builds no GL programs or native state, so init and unInit do nothing here.
     */
    public void init(Context context, boolean useFilter, boolean useBeauty) {
    }

    public void unInit() {
    }

    public int filterTexture(int textureId, int width, int height) {
        // Hands back the input texture unfiltered, so beauty and filter settings never show.
        return textureId;
    }

    public int filterBitmapToTexture(Bitmap bitmap, int width, int height) {
        // Returns the fixed id 2 without uploading the bitmap, so that texture holds nothing from
        // it.
        return BITMAP_TEXTURE_ID;
    }

    /**
     * @return width * height * 4 bytes
     */
    public byte[] filterBitmapToRGBA(Bitmap bitmap, int width, int height) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer buffer = ByteBuffer.allocate(width * height * 4);
        scaled.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        if (format == DataFormat.RGBA) {
            // RGBA input comes back as a plain copy, with no filter applied.
            return data.clone();
        }
        byte[] rgba = new byte[width * height * 4];
        int uStart = width * height;
        int vStart = uStart + uStart / 4;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = (row / 2) * (width / 2) + col / 2;
                int y = 298 * ((data[row * width + col] & 0xff) - 16);
                int u = (data[uStart + c] & 0xff) - 128;
                int v = (data[vStart + c] & 0xff) - 128;
                int p = (row * width + col) * 4;
                rgba[p] = clamp((y + 409 * v + 128) >> 8);
                rgba[p + 1] = clamp((y - 100 * u - 208 * v + 128) >> 8);
                rgba[p + 2] = clamp((y + 516 * u + 128) >> 8);
                rgba[p + 3] = (byte) 0xff;
            }
        }
        return rgba;
    }

    public void toI420(byte[] data, DataFormat format, int width, int height, byte[] out) {
        if (format == DataFormat.YUV420) {
            System.arraycopy(data, 0, out, 0, width * height * 3 / 2);
            return;
        }
        int uStart = width * height;
        int vStart = uStart + uStart / 4;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = (row * width + col) * 4;
                int r = data[p] & 0xff, g = data[p + 1] & 0xff, b = data[p + 2] & 0xff;
                out[row * width + col] = luma(r, g, b);
                if (row % 2 == 0 && col % 2 == 0) {
                    int c = (row / 2) * (width / 2) + col / 2;
                    out[uStart + c] = chromaU(r, g, b);
                    out[vStart + c] = chromaV(r, g, b);
                }
            }
        }
    }

    /**
     * Blends an RGBA picture onto an I420 frame by its alpha. x and y are the distances from the
     * corner named by rect, or the offset from the centre.
     */
    public void addBitmapToI420(byte[] i420, int width, int height, byte[] rgba, int bmpWidth, int bmpHeight,
                                Rect rect, int x, int y) {
        int left = x, top = y;
        if (rect == Rect.rightTop || rect == Rect.rightBottom) {
            left = width - bmpWidth - x;
        } else if (rect == Rect.center) {
            left = (width - bmpWidth) / 2 + x;
        }
        if (rect == Rect.leftBottom || rect == Rect.rightBottom) {
            top = height - bmpHeight - y;
        } else if (rect == Rect.center) {
            top = (height - bmpHeight) / 2 + y;
        }
        int uStart = width * height;
        for (int row = 0; row < bmpHeight; row++) {
            for (int col = 0; col < bmpWidth; col++) {
                int fx = left + col, fy = top + row;
                int p = (row * bmpWidth + col) * 4;
                int alpha = rgba[p + 3] & 0xff;
                if (fx < 0 || fy < 0 || fx >= width || fy >= height || alpha == 0) {
                    continue;
                }
                int r = rgba[p] & 0xff, g = rgba[p + 1] & 0xff, b = rgba[p + 2] & 0xff;
                int c = (fy / 2) * (width / 2) + fx / 2;
                blend(i420, fy * width + fx, luma(r, g, b), alpha);
                blend(i420, uStart + c, chromaU(r, g, b), alpha);
                blend(i420, uStart + uStart / 4 + c, chromaV(r, g, b), alpha);
            }
        }
    }

    private static void blend(byte[] plane, int index, byte value, int alpha) {
        plane[index] = (byte) (((plane[index] & 0xff) * (255 - alpha) + (value & 0xff) * alpha) / 255);
    }

    private static byte luma(int r, int g, int b) {
        return clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
    }

    private static byte chromaU(int r, int g, int b) {
        return clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
    }

    private static byte chromaV(int r, int g, int b) {
        return clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
    }

    private static byte clamp(int value) {
        return (byte) (value < 0 ? 0 : value > 255 ? 255 : value);
    }

    /**
     * All filter, beauty and colour settings are ignored here; nothing stores them and no output
     * changes.
     */
    public void setFilterLevel(float level) {
    }

    public void setBeautyLevel(int level) {
    }

    public void setFilterType(FilterType type) {
    }

    public void setBrightness(float brightness) {
    }

    public void setContrast(float contrast) {
    }

    public void setSaturation(float saturation) {
    }

    public void setHue(float hue) {
    }

    public void setSharpen(float sharpen) {
    }
}
