/*
 * Gates every Android log call behind the shared LOG flag or a per-call override. Each level
 * method reads its optional trailing boolean and writes to android.util.Log only when LOG or that
 * boolean is true, so callers can force a single message out while global logging is off.
 */
package com.intuit.spc.authorization.handshake.internal

import android.util.Log

internal object LogUtil {

    /**
     * Process-wide switch read by every level method; it starts false, so nothing is written until
     * it is set or a call passes true.
     */
    var LOG = false

    /** The flag that the SDK log facade reads and sets: logging is on for every call while it is set. */
    @JvmStatic
    fun isLogEnabled(): Boolean = LOG

    @JvmStatic
    fun setLogEnabled(value: Boolean) {
        LOG = value
    }

    @JvmStatic
    fun i(tag: String, message: String, vararg addiParams: Boolean) {
        // Only the first extra boolean counts and none means false, e.g. i(tag, msg) logs only
        // when LOG is set, while i(tag, msg, true) always logs.
        val logSetting = addiParams.firstOrNull() ?: false
        if (LOG || logSetting)
            Log.i(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String, error: Throwable?, vararg addiParams: Boolean) {
        val logSetting = addiParams.firstOrNull() ?: false
        if (LOG || logSetting)
            Log.i(tag, message, error)
    }

    @JvmStatic
    fun e(tag: String, message: String, vararg addiParams: Boolean) {
        val logSetting = addiParams.firstOrNull() ?: false
        if (LOG || logSetting)
            Log.e(tag, message)
    }

    @JvmStatic
    fun e(tag: String?, message: String, error: Throwable?, vararg addiParams: Boolean) {
        val logSetting = addiParams.firstOrNull() ?: false
        if (LOG || logSetting)
            Log.e(tag, message, error)
    }

    @JvmStatic
    fun d(tag: String, message: String, vararg addiParams: Boolean) {
        val logSetting = addiParams.firstOrNull() ?: false
        if (LOG || logSetting)
            Log.d(tag, message)
    }

    @JvmStatic
    fun v(tag: String, message: String, vararg addiParams: Boolean) {
        val logSetting = addiParams.firstOrNull() ?: false
        if (LOG || logSetting)
            Log.v(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String, vararg addiParams: Boolean) {
        val logSetting = addiParams.firstOrNull() ?: false
        if (LOG || logSetting)
            Log.w(tag, message)
    }
}
