/*
 * Receives the orientation and analytics text reported by OrientationDetector.detect.
 */
package com.intuit.mobile.detectors;

public interface OrientationDetectorCallback {
    void onOrientationDetectionComplete(OrientationType orientationType, String analyticsString);
}
