/*
 * Watches camera preview frames and reports brightness changes to a LuminosityManager. At most
 * about once a second, an NV21 frame's bytes are averaged into a rough luminosity. The manager is
 * told only when that value crosses 50 opposite to the last report, so listeners get alternating
 * low and normal events rather than one per frame.
 */
package com.intuit.mobilelib.imagecapture;

import android.graphics.ImageFormat;
import android.hardware.Camera;

public class CameraPreviewCallback implements Camera.PreviewCallback {

    private boolean lowLuminosity = false;
    private LuminosityManager luminosityManager;
    /**
     * Static, so every instance shares the one-second throttle.
     */
    static long lastTime = 0;
    public CameraPreviewCallback(LuminosityManager manager) {
        this.luminosityManager = manager;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
            long currentTime = System.currentTimeMillis();
            // Frames within 1000 ms of the last check are dropped; lastTime also advances when the
            // format is not NV21.
            if(currentTime - lastTime > 1000) {
                Camera.Parameters params = camera.getParameters();
                if(params.getPreviewFormat() == ImageFormat.NV21) {
                    long roughLuminocity = 0;
                    for (int i = 0; i < data.length; i++) {
                        // Each unsigned byte has 16 subtracted, and the whole array is summed,
                        // chroma bytes after the luma plane included.
                        roughLuminocity += (data[i] & 0xff) - 16;
                    }
                    roughLuminocity /= data.length;
                    // Exactly 50 changes nothing; 40 while normal reports low, 60 while low
                    // reports normal. The manager is called without a null check, so it must be
                    // set.
                    if(!lowLuminosity && roughLuminocity < 50) {
                        luminosityManager.notifyListeners(true);
                        lowLuminosity = true;
                    } else if (lowLuminosity && roughLuminocity > 50) {
                        luminosityManager.notifyListeners(false);
                        lowLuminosity = false;
                    }
                }
                lastTime = System.currentTimeMillis();
            }
    }


    long decodeYUV420SP(int[] rgb, byte[] yuv420sp, int width, int height) {
        long aveLuminance = 0;
        final int frameSize = width * height;
        int y1192 = 0;
        int r, g, b, uvp, y = 0, u = 0, v = 0;
        for (int j = 0, yp = 0; j < height; j++) {
            uvp = frameSize + (j >> 1) * width;
            u = 0;
            v = 0;
            for (int i = 0; i < width; i++, yp++) {
                y = (0xff & ((int) yuv420sp[yp])) - 16;
                if (y < 0)
                    y = 0;
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }
                y1192 = 1192 * y;
                r = (y1192 + 1634 * v);
                g = (y1192 - 833 * v - 400 * u);
                b = (y1192 + 2066 * u);
                r = r < 0 ? 0 : ((r > 262143) ? 262143 : r);
                g = g < 0 ? 0 : ((g > 262143) ? 262143 : g);
                b = b < 0 ? 0 : ((b > 262143) ? 262143 : b);
                aveLuminance += ((r * 2) + (g * 5) + (b * 1)) / 8;
                rgb[yp] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        aveLuminance /= frameSize;
        return aveLuminance;
    }
}
