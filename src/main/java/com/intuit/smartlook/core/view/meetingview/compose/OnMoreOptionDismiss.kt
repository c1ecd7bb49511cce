/*
 * Callback that does nothing; fits any () -> Unit parameter.
 */
package com.intuit.smartlook.core.view.meetingview.compose

internal object OnMoreOptionDismiss : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
