/*
 * Static helpers with no shared state. They convert dp to pixels, check the API level, and
 * box-blur ARGB int arrays. They also composite a watermark, pixelate a Bitmap, create a directory
 * for each slash-separated segment, and pack two bytes into a short.
 */
package image.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import java.io.File;

public class BitmapUtil {
	/**
	 * Adds 0.5 before truncating, to round: 3 dp at density 1.5 gives 4.5 + 0.5, which is 5.
	 */
	public static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (0.5F + dp * density);
	}

	public static boolean isApi18OrLater() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			return true;
		}
		return false;
	}

	public static boolean isApiLevelAtLeast(int level) {
		if (Build.VERSION.SDK_INT >= level) {
			return true;
		}
		return false;
	}

	// Horizontal box blur of each row; the result is written transposed.
	public static void blurPixels(int[] src, int[] dst,
			int width, int height, int radius) {
		int lastX = width - 1;
		int window = radius + radius + 1;
		// A channel sum is at most 255 * window, so a table of 256 * window entries covers every
		// index. With radius 1, red values 30, 60 and 90 give divide[180] = 60.
		int tableSize = 256 * window;
		int[] divide = new int[tableSize];
		for (int l = 0; l < tableSize; l++)
			divide[l] = (l / window);
		int rowStart = 0;
		for (int y = 0; y < height; y++) {
			int alpha = 0;
			int red = 0;
			int green = 0;
			int blue = 0;
			int offset = -radius;
			while (offset <= radius) {
				int pixel = src[(rowStart
						+ (0 > offset ? 0 : offset > lastX ? lastX : offset))];
				alpha += (pixel >> 24 & 0xFF);
				red += (pixel >> 16 & 0xFF);
				green += (pixel >> 8 & 0xFF);
				blue += (pixel & 0xFF);
				offset++;
			}
			// Output starts at column y and steps by the height per input column, so the row
			// becomes a column. The output array must hold width * height values.
			int outIndex = y;
			int x = 0;
			while (x < width) {
				dst[outIndex] = ((divide[alpha] << 24)
						| (divide[red] << 16)
						| (divide[green] << 8) | divide[blue]);
				// The window slides by adding the pixel at x + radius + 1 and removing the one at
				// x - radius, with both clamped to the row.
				int enterX = x + radius + 1;
				if (enterX > lastX)
					enterX = lastX;
				int leaveX = x - radius;
				if (leaveX < 0)
					leaveX = 0;
				int entering = src[(enterX + rowStart)];
				int leaving = src[(leaveX + rowStart)];
				alpha += (entering >> 24 & 0xFF) - (leaving >> 24 & 0xFF);
				// The subtraction happens before the shift, and the difference of two multiples of
				// 65536 shifts back to the exact change in the channel.
				red += ((entering & 0xFF0000) - (leaving & 0xFF0000) >> 16);
				green += ((entering & 0xFF00) - (leaving & 0xFF00) >> 8);
				blue += (entering & 0xFF) - (leaving & 0xFF);
				outIndex += height;
				x++;
			}
			rowStart += width;
		}
	}
	/**
	 * Returns null when base is null. Otherwise it returns a new ARGB_8888 copy of base with the
	 * watermark drawn at left, top.
	 */
	public static Bitmap addWatermark(Bitmap base, Bitmap watermark,
			int left, int top) {
		if (base == null)
			return null;
		int width = base.getWidth();
		int height = base.getHeight();
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(base, 0.0F, 0.0F, null);
		canvas.drawBitmap(watermark, left, top, null);
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
		return result;
	}

	public static Bitmap pixelate(Bitmap src) {
		int block = 10;
		int width = src.getWidth();
		int height = src.getHeight();
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		// Uses 10-pixel blocks, each filled with its top-left source pixel. A width of 25 gives 3
		// columns, and the last one is clipped to x 20 to 25.
		int columns = (int) Math.ceil(width / (float) block);
		int rows = (int) Math.ceil(height / (float) block);
		int column = 0;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		while (column < columns) {
			int row = 0;
			while (row < rows) {
				int left = column * block;
				int top = row * block;
				int right = left + block;
				if (right > width)
					right = width;
				int bottom = top + block;
				if (bottom > height)
					bottom = height;
				int color = src.getPixel(left, top);
				Rect rect = new Rect(left, top, right, bottom);
				paint.setColor(color);
				canvas.drawRect(rect, paint);
				row++;
			}
			column++;
		}
		canvas.save();
		return result;
	}

	/**
	 * Creates one directory per segment that ends in a slash, so "a/b/c.txt" creates a and a/b. A
	 * single leading slash is stripped. Returns false if no slash remains or if this level's
	 * directory can't be made.
	 */
	public static boolean ensureDirectoryPath(File parent, String path) {
		int slash = path.indexOf("/");
		if (slash == -1) {
			return false;
		}
		if (slash == 0) {
			path = path.substring(1 + slash, path.length());
			slash = path.indexOf("/");
			if (slash == -1) {
				return false;
			}
		}
		String name = path.substring(0, slash);
		File dir;
		if (parent == null)
			dir = new File(name);
		else {
			dir = new File(parent.getPath() + "/" + name);
		}
		if (!dir.exists() && !dir.mkdir()) {
			return false;
		}
		if (slash < -1 + path.length())
			ensureDirectoryPath(dir, path.substring(slash + 1,
					path.length()));
		return true;
	}

	// Combines two bytes into a short; the first byte is the high one when bigEndian is true.
	public static short packShort(byte first, byte second,
			boolean bigEndian) {
		// Masking with 0xFF stops sign extension: with bigEndian true, bytes 0x12 and 0x34 give
		// 0x1234, and false gives 0x3412.
		short s = 0;
		if (bigEndian) {
			s = (short) ((short) (s | first & 0xFF) << 8);
			s = (short) (s | second & 0xFF);
		} else {
			s = (short) (s | first & 0xFF);
			s = (short) (s | (short) ((second & 0xFF) << 8));
		}

		return s;
	}
}
