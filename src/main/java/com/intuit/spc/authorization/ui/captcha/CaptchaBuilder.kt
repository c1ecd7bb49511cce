/*
 * Lets a caller register completion and cancel callbacks, then open a CAPTCHA screen while a
 * background coroutine listens to the auth client's internal identity events. The first ReCaptcha
 * Completed or Canceled event fires the matching callback and stops the listening, so each start
 * yields at most one result.
 */
package com.intuit.spc.authorization.ui.captcha

import com.intuit.identity.InternalEvent
import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CaptchaBuilder(private val authClient: AuthorizationClientInternal) {
    /**
     * Callbacks run inside this IO-dispatched coroutine, so they are not invoked on the main
     * thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    private var collectInternalIdentityEventsJob: Job? = null

    internal var onCompleteCallback: ((String) -> Unit)? = null
    internal var onCancelCallback: (() -> Unit)? = null

    fun onComplete(callback: (String) -> Unit): CaptchaBuilder {
        onCompleteCallback = callback
        return this
    }

    fun onCancel(callback: () -> Unit): CaptchaBuilder {
        onCancelCallback = callback
        return this
    }

    internal fun cancelCollectEvents() {
        try {
            collectInternalIdentityEventsJob?.cancel()
        } catch (exception: Exception) {
            // Do nothing.
        }
    }

    fun startCaptcha(startCaptchaActivity: () -> Unit) {
        // Drops any earlier listener so repeated starts never leave two collectors firing
        // callbacks.
        cancelCollectEvents()
        collectInternalIdentityEventsJob = coroutineScope.launch {
            authClient.internalIdentityEvents.collect {
                when(it){
                    is InternalEvent.ReCaptcha.Completed -> {
                        Logger.getInstance().logDebug("Captcha Completed")
                        // The callback is read when the event arrives, so an onComplete set after
                        // startCaptcha still takes effect.
                        onCompleteCallback?.invoke(it.captchaToken)
                        // Cancelling its own job ends collection after this single result.
                        cancelCollectEvents()
                    }
                    is InternalEvent.ReCaptcha.Canceled -> {
                        Logger.getInstance().logDebug("Captcha Cancelled")
                        onCancelCallback?.invoke()
                        cancelCollectEvents()
                    }
                    else -> Unit
                }
            }
        }
        startCaptchaActivity()
    }
}
