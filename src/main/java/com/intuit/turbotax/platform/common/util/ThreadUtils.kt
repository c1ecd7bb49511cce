package com.intuit.turbotax.platform.common.util

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    /**
     * Posts the runnable to the main thread, so it runs there later, even when called from the main
     * thread.
     */
    fun runOnUiThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}
