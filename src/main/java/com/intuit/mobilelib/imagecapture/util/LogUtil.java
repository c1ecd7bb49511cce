/*
 * Static wrappers over android.util.Log, controlled by two process-wide flags: LOG for the d, i,
 * v, w and e methods, and PERF_LOG for p. Tagged variants take an optional trailing boolean.
 * Passing true logs even while LOG is false, and values after the first are ignored. The untagged
 * variants use the IMAGE_CAPTURE tag and cannot be forced. Debug text goes through largeLog, which
 * splits it into chunks.
 */
package com.intuit.mobilelib.imagecapture.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    /**
     * Plain static flag written by setLogging. It starts true, so logging is on until it is turned
     * off.
     */
    static boolean LOG = true;

    static boolean PERF_LOG = true;

    static final String IMAGE_CAPTURE = "IMAGE_CAPTURE";

    public static void d(String message) {
        if (LOG) {
            // Goes through the tagged d, so long messages are chunked as well.
            d(IMAGE_CAPTURE, message);
        }
    }

    public static void e(String TAG, String message, boolean... forceShow) {
        // forceShow is an empty array when no flag is passed. Only its first element decides.
        boolean shouldLog = forceShow.length > 0 ? forceShow[0] : false;
        if (LOG || shouldLog) {
            Log.e(TAG, message);
        }
    }

    public static void i(String TAG, String message, boolean... forceShow) {
        boolean shouldLog = forceShow.length > 0 ? forceShow[0] : false;
        if (LOG || shouldLog) {
            Log.i(TAG, message);
        }
    }

    public static boolean isDebug() {
        return LOG;
    }

    public static void largeLog(String tag, String content) {
        // Example: a 9000-character string logs as 4000, 4000 and 1000 characters over three
        // recursive calls. The recursion depth grows with the length.
        if (content.length() > 4000) {
            Log.d(tag, content.substring(0, 4000));
            largeLog(tag, content.substring(4000));
        } else {
            Log.d(tag, content);
        }
    }

    /*
     Code to be used for performance logging.
      */
    public static void p(String TAG, String message) {
        // Controlled only by PERF_LOG and independent of LOG.
        if (PERF_LOG) {
            Log.i(TAG, message);
        }
    }

    public static void setLogging(boolean logging) {
        LOG = logging;
    }

    public static void setPerfLogging(boolean logging) {
        PERF_LOG = logging;
    }

    public static void v(String TAG, String message, boolean... forceShow) {
        boolean shouldLog = forceShow.length > 0 ? forceShow[0] : false;
        if (LOG || shouldLog) {
            Log.v(TAG, message);
        }
    }

    public static void w(String message) {
        if (LOG) {
            Log.w(IMAGE_CAPTURE, message);
        }
    }

    public static void d(String TAG, String content, boolean... forceShow) {
        // A null or empty tag drops the message silently, even when forceShow is true.
        if (TextUtils.isEmpty(TAG)) return;
        boolean shouldLog = forceShow.length > 0 ? forceShow[0] : false;
        if (LOG || shouldLog) {
            largeLog(TAG, content);
        }
    }

    public static void w(String TAG, String message, boolean... forceShow) {
        boolean shouldLog = forceShow.length > 0 ? forceShow[0] : false;
        if (LOG || shouldLog) {
            Log.w(TAG, message);
        }
    }

    public static void e(String TAG, String message, Throwable e, boolean... forceShow) {
        boolean shouldLog = forceShow.length > 0 ? forceShow[0] : false;
        if (LOG || shouldLog) {
            Log.e(TAG, message, e);
        }
    }

    public static void i(String message) {
        if (LOG) {
            Log.i(IMAGE_CAPTURE, message);
        }
    }

    public static void i(String TAG, String message, Throwable e, boolean... forceShow) {
        boolean shouldLog = forceShow.length > 0 ? forceShow[0] : false;
        if (LOG || shouldLog) {
            Log.i(TAG, message, e);
        }
    }
}
