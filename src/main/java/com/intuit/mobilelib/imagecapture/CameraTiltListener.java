/*
 * Receives tilt readings as a float array through one callback.
 */
package com.intuit.mobilelib.imagecapture;

public interface CameraTiltListener {

	void onTiltChange(float[] values);
}
