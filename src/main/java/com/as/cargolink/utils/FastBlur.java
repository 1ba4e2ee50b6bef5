package com.as.cargolink.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Blurred snapshot of a view, for frosted backgrounds. The view is drawn on the calling (main)
 * thread into a bitmap shrunk by the scale factor; the blur itself runs on a worker thread, and the
 * result comes back on the main thread.
 */
public class FastBlur {

    public interface BlurListener {
        /** The blurred picture, or null when the view had no size to draw. */
        void complete(Bitmap bitmap);
    }

    // Three box passes come close to a gaussian blur.
    private static final int PASSES = 3;

    /**
     * @param radius    blur radius in pixels of the shrunk picture
     * @param downScale the view is drawn at 1/downScale of its size before blurring
     */
    public void getBluredViewAsyn(View view, final int radius, int downScale, final BlurListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        int scale = Math.max(1, downScale);
        int width = view.getWidth() / scale;
        int height = view.getHeight() / scale;
        if (width <= 0 || height <= 0) {
            main.post(() -> listener.complete(null));
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / scale, 1f / scale);
        view.draw(canvas);
        new Thread(() -> {
            final Bitmap blurred = blur(bitmap, radius);
            main.post(() -> listener.complete(blurred));
        }, "FastBlur").start();
    }

    /** Blurs the bitmap in place and returns it. */
    private static Bitmap blur(Bitmap bitmap, int radius) {
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < PASSES; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One box pass along rows (horizontal) or columns: each pixel becomes the mean of the
     * 2 * radius + 1 pixels around it, edges repeated.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            long a = 0, r = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                int p = in[start + clamp(k, length) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) ((a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window));
                int leaving = in[start + clamp(i - radius, length) * step];
                int entering = in[start + clamp(i + radius + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
