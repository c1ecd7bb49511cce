/*
 * Wraps a native orientation detector as a lazily created, process-wide singleton. The private
 * constructor runs initNative and stores the returned handle. detect hands an image buffer, its
 * corner points, its size and its channel count to detectNative. When a callback is registered and
 * a non-null DetectorResult comes back, it passes the orientation and analytics string to that
 * callback synchronously. dispose frees the native side, and disposeInstance also empties the
 * singleton slot.
 */
package com.intuit.mobile.detectors;

import android.content.Context;
import android.graphics.PointF;

import com.intuit.mobile.w2scanner.Disposable;

import java.util.List;

public class OrientationDetector implements Disposable{
    /**
     * Holds the value returned by initNative; dispose sets it back to 0.
     */
    private long nativeHandle = 0;

    private static OrientationDetector instance = null;

    public static synchronized OrientationDetector getInstance(final Context context) {
        if (instance == null) {
            instance = new OrientationDetector(context);
        }
        return instance;
    }

    /**
     * Synchronized with getInstance; disposes the native side and clears the slot so the next
     * getInstance creates a new detector.
     */
    public static synchronized void disposeInstance() {
        if(instance != null) {
            instance.dispose();
            instance = null;
        }
    }

    private OrientationDetector(final Context context) {
        nativeHandle = initNative();
    }

    /**
     * Reports only through the callback. Without a callback, or when detectNative returns null,
     * the work is done but the result is dropped.
     */
    public void detect(byte [] imageData, List<PointF> corners, int width, int height, int channels) {
        DetectorResult detectionResult = detectNative(imageData, corners, width, height, channels);
        if(orientationDetectorCallback != null && detectionResult != null){
            orientationDetectorCallback.onOrientationDetectionComplete(detectionResult.detectedOrientationType,detectionResult.analyticsString);
        }
    }

    /**
     * Built by the native detection call; detect reads its two fields and passes them on
     * unchanged.
     */
    public static class DetectorResult {
        OrientationType detectedOrientationType;
        String analyticsString;

        public DetectorResult(OrientationType detectedOrientationType, String analyticsString) {
            this.detectedOrientationType = detectedOrientationType;
            this.analyticsString = analyticsString;
        }
    }

    private OrientationDetectorCallback orientationDetectorCallback;

    public void setOrientationDetectorCallback(OrientationDetectorCallback callback) {
        orientationDetectorCallback = callback;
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
