/*
 * Orientation values an OrientationDetector result can carry to its callback.
 */
package com.intuit.mobile.detectors;

public enum OrientationType {
    UNKNOWN,
    UP_DOWN,
    LEFT_RIGHT
}
