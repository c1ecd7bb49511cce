// Stand-in for LoggerProvider of the document-scanner SDK's camera module: the logger the
// camera classes use, by default the Android log.
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log;

import android.util.Log;

public final class LoggerProvider {

    private static final Logger ANDROID_LOG = new Logger() {
        @Override
        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void i(String tag, String message) {
            Log.i(tag, message);
        }

        @Override
        public void w(String tag, String message) {
            Log.w(tag, message);
        }

        @Override
        public void e(String tag, String message) {
            Log.e(tag, message);
        }

        @Override
        public void logException(Throwable throwable) {
            Log.e("ScanbotSDK", throwable.getMessage(), throwable);
        }
    };

    private static volatile Logger logger = ANDROID_LOG;

    private LoggerProvider() {
    }

    public static Logger getLogger() {
        return logger;
    }

    /** Replaces the logger; null restores the Android log. */
    public static void setLogger(Logger newLogger) {
        logger = newLogger == null ? ANDROID_LOG : newLogger;
    }
}
