// Stand-in for the logger interface of the document-scanner SDK's camera module.
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log;

public interface Logger {
    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);

    void logException(Throwable throwable);

    // Trace hook for the entry of a logged method; loggers that do not trace leave it empty.
    default void logMethod() {
    }
}
