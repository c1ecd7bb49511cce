/*
 * Notified by LuminosityManager when preview brightness turns low or returns to normal.
 */
package com.intuit.mobilelib.imagecapture;

public interface LuminosityListener {
    void onLowLuminosity();
    void onNormalLuminosity();
}
