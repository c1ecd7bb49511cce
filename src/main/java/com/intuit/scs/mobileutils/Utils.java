package com.intuit.scs.mobileutils;

import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Small helpers of the mobile utilities: the log tag, the platform level check and stack traces
 * as text for log lines.
 */
public final class Utils {

    private static final String TAG = "MobileUtils";

    private Utils() {
    }

    public static String getTag() {
        return TAG;
    }

    /** Whether the device runs Android 3.0 (API 11) or later, where property animators exist. */
    public static boolean isHoneycombOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /** The throwable's stack trace, with its causes, as printed by printStackTrace. */
    public static String getStackTrace(Throwable throwable) {
        StringWriter text = new StringWriter();
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
