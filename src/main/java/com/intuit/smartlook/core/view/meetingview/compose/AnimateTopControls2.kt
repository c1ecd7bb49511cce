/*
 * Function object that returns -100 for any Int passed to it.
 */
package com.intuit.smartlook.core.view.meetingview.compose

internal object AnimateTopControls2 : Function1<Int, Int> {
    override fun invoke(int: Int): Int {
        return with(int) {
            -100
        }
    }
}
