package image.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import java.io.File;

public class BitmapUtil {
	public static int dpToPx(Context paramContext, float paramFloat) {
		float f = paramContext.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel for non-negative values, e.g. 3
		// dp at density 1.5 gives 4.5 + 0.5, so 5 px.
		return (int) (0.5F + paramFloat * f);
	}

	public static boolean isApi18OrLater() {
		if (Build.VERSION.SDK_INT >= 18) {
			return true;
		}
		return false;
	}

	public static boolean isApiLevelAtLeast(int paramInt) {
		if (Build.VERSION.SDK_INT >= paramInt) {
			return true;
		}
		return false;
	}

	// Horizontal box blur of each row; the result is written transposed.
	public static void blurPixels(int[] paramArrayOfInt1, int[] paramArrayOfInt2,
			int paramInt1, int paramInt2, int paramInt3) {
		// Index of the last pixel in a row, used to clamp the window at the right edge.
		int i = paramInt1 - 1;
		// Window width is 2 * radius + 1, e.g. radius 2 gives 5 pixels.
		int j = paramInt3 + paramInt3 + 1;
		// A channel sum never exceeds 255 * window, so 256 * window entries cover every sum and
		// each entry is sum / window. With radius 2 that is 1280 entries.
		int k = 256 * j;
		int[] arrayOfInt1 = new int[k];
		for (int l = 0; l < k; l++)
			arrayOfInt1[l] = (l / j);
		int i1 = 0;
		for (int i2 = 0; i2 < paramInt2; i2++) {
			int i3 = 0;
			int i4 = 0;
			int i5 = 0;
			int i6 = 0;
			int i7 = -paramInt3;
			while (i7 <= paramInt3) {
				// Reads outside the row are clamped to the first or last pixel, so edge pixels
				// count more than once.
				int i27 = paramArrayOfInt1[(i1
						+ (0 > i7 ? 0 : i7 > i ? i : i7))];
				i3 += (i27 >> 24 & 0xFF);
				i4 += (i27 >> 16 & 0xFF);
				i5 += (i27 >> 8 & 0xFF);
				i6 += (i27 & 0xFF);
				i7++;
			}
			// Output starts at column i2 and steps by the height per input column, so the row
			// becomes a column. The output array must hold width * height values.
			int i8 = i2;
			int i9 = 0;
			while (i9 < paramInt1) {
				paramArrayOfInt2[i8] = ((arrayOfInt1[i3] << 24)
						| (arrayOfInt1[i4] << 16)
						| (arrayOfInt1[i5] << 8) | arrayOfInt1[i6]);
				// Slides the window one pixel: add the pixel entering on the right and drop the
				// one leaving on the left, both clamped to the row.
				int i10 = i9 + paramInt3 + 1;
				if (i10 > i)
					i10 = i;
				int i11 = i9 - paramInt3;
				if (i11 < 0)
					i11 = 0;
				int i12 = paramArrayOfInt1[(i10 + i1)];
				int i13 = paramArrayOfInt1[(i11 + i1)];
				i3 += (i12 >> 24 & 0xFF) - (i13 >> 24 & 0xFF);
				// Channels are masked in place before the difference is shifted, so the shifted
				// result is the exact change in that channel.
				i4 += ((i12 & 0xFF0000) - (i13 & 0xFF0000) >> 16);
				i5 += ((i12 & 0xFF00) - (i13 & 0xFF00) >> 8);
				i6 += (i12 & 0xFF) - (i13 & 0xFF);
				i8 += paramInt2;
				i9++;
			}
			i1 += paramInt1;
		}
	}
	public static Bitmap addWatermark(Bitmap paramBitmap1, Bitmap paramBitmap2,
			int paramInt1, int paramInt2) {
		// A null base yields null. The output always has the base's size, and the overlay is drawn
		// at the given offset.
		if (paramBitmap1 == null)
			return null;
		int i = paramBitmap1.getWidth();
		int j = paramBitmap1.getHeight();
		Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.ARGB_8888);
		Canvas localCanvas = new Canvas(localBitmap);
		localCanvas.drawBitmap(paramBitmap1, 0.0F, 0.0F, null);
		localCanvas.drawBitmap(paramBitmap2, paramInt1, paramInt2, null);
		localCanvas.save(31);
		localCanvas.restore();
		return localBitmap;
	}

	public static Bitmap pixelate(Bitmap paramBitmap) {
		// Block size in pixels.
		int i = 10;
		int j = paramBitmap.getWidth();
		int k = paramBitmap.getHeight();
		Bitmap localBitmap = Bitmap.createBitmap(j, k, Bitmap.Config.ARGB_8888);
		Canvas localCanvas = new Canvas(localBitmap);
		// Rounds up so a partial last block is still painted, e.g. width 25 gives 3 columns, the
		// last one spanning 20 to 25.
		int l = (int) Math.ceil(j / (float) i);
		int i1 = (int) Math.ceil(k / (float) i);
		int i2 = 0;
		Paint localPaint = new Paint();
		localPaint.setAntiAlias(true);
		while (i2 < l) {
			int i3 = 0;
			while (i3 < i1) {
				int i4 = i2 * i;
				int i5 = i3 * i;
				int i6 = i4 + i;
				if (i6 > j)
					i6 = j;
				int i7 = i5 + i;
				if (i7 > k)
					i7 = k;
				// Each block takes the color of its top-left source pixel.
				int i8 = paramBitmap.getPixel(i4, i5);
				Rect localRect = new Rect(i4, i5, i6, i7);
				localPaint.setColor(i8);
				localCanvas.drawRect(localRect, localPaint);
				i3++;
			}
			i2++;
		}
		localCanvas.save();
		return localBitmap;
	}

	/**
	 * Creates one directory per segment that ends in "/", so "a/b/c.txt" creates a and a/b but not
	 * c.txt. A path with no "/" creates nothing and returns false.
	 */
	public static boolean ensureDirectoryPath(File paramFile, String paramString) {
		int i = paramString.indexOf("/");
		if (i == -1) {
			return false;
		}
		// A leading "/" is dropped before the first segment is taken.
		if (i == 0) {
			paramString = paramString.substring(1 + i, paramString.length());
			i = paramString.indexOf("/");
			if (i == -1) {
				return false;
			}
		}
		String str = paramString.substring(0, i);
		File localFile;
		if (paramFile == null)
			localFile = new File(str);
		else {
			localFile = new File(paramFile.getPath() + "/" + str);
		}
		if (!localFile.exists() && !localFile.mkdir()) {
			return false;
		}
		// Recurses only while text remains after the current "/".
		if (i < -1 + paramString.length())
			ensureDirectoryPath(localFile, paramString.substring(i + 1,
					paramString.length()));
		return true;
	}

	// Combines two bytes into a short; the first byte is the high one when paramBoolean is true.
	public static short packShort(byte paramByte1, byte paramByte2,
			boolean paramBoolean) {
		short s = 0;
		if (paramBoolean) {
			// Masking with 0xFF stops negative bytes from sign-extending. For 0x12 and 0x34 this
			// gives 0x1234 when true and 0x3412 when false.
			s = (short) ((short) (s | paramByte1 & 0xFF) << 8);
			s = (short) (s | paramByte2 & 0xFF);
		} else {
			s = (short) (s | paramByte1 & 0xFF);
			s = (short) (s | (short) ((paramByte2 & 0xFF) << 8));
		}

		return s;
	}
}
