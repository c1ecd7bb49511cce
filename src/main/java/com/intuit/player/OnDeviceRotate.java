package com.intuit.player;

/**
 * Callback fired when the device orientation changes.
 */
public interface OnDeviceRotate {
    public void onDeviceRotate();
}
