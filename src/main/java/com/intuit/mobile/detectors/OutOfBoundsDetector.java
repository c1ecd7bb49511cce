/*
 * Wraps a native detector for whether an imaged document runs past the frame, as a lazily created
 * singleton. The private constructor stores the handle from initNative. detect sends an image
 * buffer with its corners and dimensions to detectNative. When a callback is set and a result is
 * returned, detect forwards four values to the callback in one call: the out-of-bounds flag, the
 * side mask, the detected quad list and the analytics text. dispose releases the native side, and
 * disposeInstance also clears the singleton.
 */
package com.intuit.mobile.detectors;

import android.content.Context;
import android.graphics.PointF;

import com.intuit.mobile.w2scanner.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OutOfBoundsDetector implements Disposable{
    /**
     * Holds the value returned by initNative; dispose resets it to 0.
     */
    private long nativeHandle = 0;

    private static OutOfBoundsDetector instance = null;

    public static synchronized OutOfBoundsDetector getInstance(final Context context) {
        if (instance == null) {
            instance = new OutOfBoundsDetector(context);
        }
        return instance;
    }

    /**
     * Synchronized with getInstance; disposes and clears the instance so a later getInstance builds a new one.
     */
    public static synchronized void disposeInstance() {
        if(instance != null) {
            instance.dispose();
            instance = null;
        }
    }

    private OutOfBoundsDetector(final Context context) {
        nativeHandle = initNative();
    }

    /**
     * Nothing is reported unless both a callback and a non-null native result exist.
     */
    public void detect(byte [] imageData, List<PointF> corners, int width, int height, int channels) {
        DetectorResult detectionResult = detectNative(imageData, corners, width, height, channels);
        if(outOfBoundsDetectorCallback != null && detectionResult != null){
            outOfBoundsDetectorCallback.onBoundDetectionComplete(detectionResult.isOutOfBounds,detectionResult.detectedSide,detectionResult.detectedQuad,detectionResult.analyticsString);
        }
    }

    public static class DetectorResult {
        /**
         * The false default is always overwritten by the constructor.
         */
        boolean isOutOfBounds = false;
        /**
         * Passed to the callback as side, where it can be tested against the bit constants in
         * OutOfBoundsDetectorCallback.
         */
        int detectedSide;
        /**
         * A raw list handed to the callback as is, with no copy and no element check.
         */
        ArrayList detectedQuad;
        String analyticsString;

        public DetectorResult(boolean isOutOfBounds, int detectedSide, ArrayList detectedQuad, String analyticsString) {
            this.isOutOfBounds = isOutOfBounds;
            this.detectedSide = detectedSide;
            this.detectedQuad = detectedQuad;
            this.analyticsString = analyticsString;
        }
    }

    private OutOfBoundsDetectorCallback outOfBoundsDetectorCallback;

    public void setOutOfBoundsDetectorCallback(OutOfBoundsDetectorCallback callback) {
        outOfBoundsDetectorCallback = callback;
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
