/*
 * Holds LuminosityListeners and passes CameraPreviewCallback's brightness reports to them in
 * insertion order.
 */
package com.intuit.mobilelib.imagecapture;

import java.util.ArrayList;

public class LuminosityManager {
    ArrayList<LuminosityListener> luminosityListeners = new ArrayList<LuminosityListener>();

    public void addLuminosityListener (LuminosityListener listener) {
        luminosityListeners.add(listener);
    }

    public void removeLuminosityListener (LuminosityListener listener) {
        if(listener != null)
            luminosityListeners.remove(listener);
    }

    /**
     * true calls onLowLuminosity on each listener, false calls onNormalLuminosity; a listener
     * added twice is called twice.
     */
    public void notifyListeners(boolean LowLuminosity) {
        for (LuminosityListener l : luminosityListeners) {
            if(LowLuminosity)
                l.onLowLuminosity();
            else
                l.onNormalLuminosity();
        }
    }
}
