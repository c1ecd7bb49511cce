/*
 * Holds DeviceOrientationListeners and forwards each settled orientation to all of them in the
 * order they were added.
 */
package com.intuit.mobilelib.imagecapture;

import com.intuit.mobilelib.imagecapture.util.ICData;

import java.util.ArrayList;

public class DeviceOrientationManager {

    ArrayList<DeviceOrientationListener> deviceOrientationListeners = new ArrayList<DeviceOrientationListener>();

    public void addDeviceOrientationListener (DeviceOrientationListener listener) {
        deviceOrientationListeners.add(listener);
    }

    public void removeDeviceOrientationListener (DeviceOrientationListener listener) {
        // Null is ignored; add accepts duplicates and each copy is called, while remove takes out
        // one copy.
        if(listener != null)
            deviceOrientationListeners.remove(listener);

    }

    public void notifyListeners(ICData data) {
        for (DeviceOrientationListener l : deviceOrientationListeners) {
            l.onOrientationChanged(data);
        }
    }

}
