// Stand-in for ScanbotSDK, the entry point of the document-scanner SDK that
// mobilelib.imagecapture.vendor wraps. The stand-in carries no vendor licence, so, like a
// billing stand-in that answers "unpaid", the licence is never active and the app takes its
// capture path without the vendor camera.
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk;

import android.content.Context;

public class ScanbotSDK {

    public ScanbotSDK(Context context) {
    }

    /** Whether a valid vendor licence is installed; the stand-in has none. */
    public boolean isLicenseActive() {
        return false;
    }
}
