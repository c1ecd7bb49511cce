/*
 * Routes the capture library's Logger calls to android.util.Log at matching levels, turning null
 * messages into empty strings.
 */
package com.intuit.turbotax.mobile.documentcapture.imagecapture

import android.util.Log

import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log.Logger
import com.intuit.turbotax.platform.common.extension.TAG

class ImageCaptureLogger : Logger {

    override fun i(tag: String?, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    /**
     * Logs only the exception's toString under TAG(), so no stack trace is written.
     */
    override fun logException(ex: Throwable?) {
        Log.e(TAG(), ex.toString())
    }

    override fun w(tag: String?, message: String?) {
        Log.w(tag, message.orEmpty())
    }

    override fun e(tag: String?, message: String?) {
        Log.e(tag, message.orEmpty())
    }

    override fun d(tag: String?, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    override fun logMethod() {
        // No-op
    }
}
