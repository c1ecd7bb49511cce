/*
 * Receives FontSizeDetector.detect results: the detected size and analytics text.
 */
package com.intuit.mobile.detectors;

public interface FontSizeDetectorCallback {
    void onFontSizeDetectionComplete(int detectedFontSize, String analyticsString);
}
