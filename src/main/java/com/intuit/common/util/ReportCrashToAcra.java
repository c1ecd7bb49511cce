package com.intuit.common.util;

/**
 * Used to report crash to acra.
 */
public interface ReportCrashToAcra {
    /**
     * Implemented by the app to forward a caught exception to its crash reporter.
     */
    void reportCrash(Exception throwable);
}
