/*
 * Receives device angle readings as a float array through one callback.
 */
package com.intuit.mobilelib.imagecapture;

public interface DeviceAngleListener {

    void deviceAngleChanged(float[] values);

}
