/*
 * Notified by ShakeDetectManager when shaking starts and when the device becomes steady.
 */
package com.intuit.mobilelib.imagecapture;

public interface ShakeDetectListener {
    void shakingStarted();
    void shakingStopped();
}
