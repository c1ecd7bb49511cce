/*
 * Queues work on the main looper, even when called from the main thread, or starts a new thread on
 * each call.
 */
package com.intuit.turbotaxuniversal.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    fun runOnUiThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    fun runOnBackgroundThread(runnable: Runnable) {
        Thread(runnable).start()
    }
}
