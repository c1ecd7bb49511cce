/*
 * Receives the rectangles and analytics text from MultiFormDetector.detectForms.
 */
package com.intuit.mobile.multiform;

import android.graphics.Rect;

import java.util.Vector;

public interface MultiFormDetectorCallback {
    void onMultiFormDetectionComplete(Vector<Rect> detectedRects, String analyticsString);
}
