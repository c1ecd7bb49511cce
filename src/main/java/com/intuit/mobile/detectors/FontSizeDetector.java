/*
 * Wraps a native font-size detector as a lazily created, process-wide singleton. The private
 * constructor calls initNative once and keeps the handle it returns. detect passes one image
 * buffer with its corner points and dimensions to detectNative. When a callback is set and a
 * result comes back, it forwards the detected size and analytics text to that callback on the
 * calling thread. dispose releases the native side, and disposeInstance also clears the singleton
 * slot.
 */
package com.intuit.mobile.detectors;

import android.content.Context;
import android.graphics.PointF;

import com.intuit.mobile.w2scanner.Disposable;

import java.util.List;

public class FontSizeDetector implements Disposable{

    /**
     * Holds the value returned by initNative; dispose resets it to 0.
     */
    private long nativeHandle = 0;

    private static FontSizeDetector instance = null;

    /**
     * Synchronized, so concurrent first calls still build only one detector and run initNative
     * only once.
     */
    public static synchronized FontSizeDetector getInstance(final Context context) {
        if (instance == null) {
            instance = new FontSizeDetector(context);
        }
        return instance;
    }

    /**
     * Synchronized with getInstance; disposes the native side and clears the slot so the next
     * getInstance builds a fresh detector.
     */
    public static synchronized void disposeInstance() {
        if(instance != null) {
            instance.dispose();
            instance = null;
        }
    }

    private FontSizeDetector(final Context context) {
        nativeHandle = initNative();
    }

    /**
     * Results are delivered only through the callback. With no callback set, or a null result from
     * native code, the detection still runs but nothing is reported.
     */
    public void detect(byte [] imageData, List<PointF> corners, int width, int height, int channels) {
        DetectorResult detectionResult = detectNative(imageData, corners, width, height, channels);
        if(fontSizeDetectorCallback != null && detectionResult != null){
            fontSizeDetectorCallback.onFontSizeDetectionComplete(detectionResult.detectedFontSize,detectionResult.analyticsString);
        }
    }

    public static class DetectorResult {
        int detectedFontSize;
        String analyticsString;

        public DetectorResult(int detectedFontSize, String analyticsString) {
            this.detectedFontSize = detectedFontSize;
            this.analyticsString = analyticsString;
        }
    }

    private FontSizeDetectorCallback fontSizeDetectorCallback;

    public void setFontSizeDetectorCallback(FontSizeDetectorCallback callback) {
        fontSizeDetectorCallback = callback;
    }

    @Override
    public void dispose(){
        disposeNative();
        nativeHandle = 0;
    }

    // private
    private native long initNative();

    private native DetectorResult detectNative(byte [] image, List<PointF> corners, int width, int height, int channels);

    public native void disposeNative();
}
