/*
 * Singleton () -> Unit whose invocation has no effect at all.
 */
package com.intuit.smartlook.core.view.meetingview.compose

internal object OnAudioMenuDismiss : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
