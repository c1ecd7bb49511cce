/*
 * Receives the ICData that DeviceOrientationManager forwards once an orientation settles.
 */
package com.intuit.mobilelib.imagecapture;

import com.intuit.mobilelib.imagecapture.util.ICData;

public interface DeviceOrientationListener {

	void onOrientationChanged(ICData data);
}
