// Stand-in for ScanbotSDKInitializer of the document-scanner SDK that
// mobilelib.imagecapture.vendor wraps: sets the SDK up for the application. The stand-in has
// nothing to load, so it only keeps the application.
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk;

import android.app.Application;

public class ScanbotSDKInitializer {

    private static volatile Application application;

    public void initialize(Application application) {
        ScanbotSDKInitializer.application = application;
    }

    static Application getApplication() {
        return application;
    }
}
