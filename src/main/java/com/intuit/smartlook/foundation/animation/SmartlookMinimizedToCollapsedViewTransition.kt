/*
 * Runs a one-shot timer on the main dispatcher that, after the configured minimized-to-collapsed
 * delay, calls the listener's onCollapse. start and restart both reset the timer and stop cancels
 * it. Only the scope's children are cancelled, never the scope, so the object stays reusable.
 */
package com.intuit.smartlook.foundation.animation

import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class SmartlookMinimizedToCollapsedViewTransition(
    callback: CollapsedTransitionCallBack
) {

    private val mCallback: WeakReference<CollapsedTransitionCallBack> = WeakReference(callback)
    private val mCoroutineScope = CoroutineScope(Dispatchers.Main)

    // Private

    private fun startTransitionDelay() {
        // Cancelling earlier children keeps at most one pending timer, so calling start again
        // resets the countdown instead of queuing a second collapse.
        mCoroutineScope.coroutineContext.cancelChildren()
        mCoroutineScope.launch {
            delay(SmartlookConfiguration.getMinimizedToCollapsedTransitionDelayDuration())
            // The listener is held weakly, so if it has been collected the call is simply skipped.
            mCallback.get()?.onCollapse()
        }
    }

    // Public

    fun start() {
        startTransitionDelay()
    }

    fun stop() {
        mCoroutineScope.coroutineContext.cancelChildren()
    }

    fun restart() {
        stop()
        startTransitionDelay()
    }
}
