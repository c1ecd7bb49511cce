/*
 * Wraps a click callback in a function object that forwards each invocation to it.
 */
package com.intuit.genuxchatwidget

internal class GenUXTopBarAction(val onTopBarActionCLick: (() -> Unit)) : (() -> Unit) {
    override fun invoke() {
        onTopBarActionCLick()
    }
}
