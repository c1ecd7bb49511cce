/*
 * Singleton callback whose invoke body is empty and has no effect.
 */
package com.intuit.smartlook.core.view.meetingview.compose

internal object OnMoreOptionClick : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
