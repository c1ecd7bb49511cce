/*
 * Holds ShakeDetectListeners and passes ShakeDetector's shaking and steady reports to them in
 * insertion order.
 */
package com.intuit.mobilelib.imagecapture;

import java.util.ArrayList;

public class ShakeDetectManager {
    ArrayList<ShakeDetectListener> shakeDetectListeners = new ArrayList<ShakeDetectListener>();

    public void addShakeDetectListener (ShakeDetectListener listener) {
        shakeDetectListeners.add(listener);
    }

    public void removeShakeDetectListener (ShakeDetectListener listener) {
        if(listener != null)
            shakeDetectListeners.remove(listener);
    }

    /**
     * true calls shakingStarted on each listener, false calls shakingStopped; a listener added
     * twice is called twice.
     */
    public void notifyListeners(boolean isShaking) {
        for (ShakeDetectListener l : shakeDetectListeners) {
            if(isShaking)
                l.shakingStarted();
            else
                l.shakingStopped();
        }
    }

}
