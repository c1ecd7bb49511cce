/*
 * Collects three error-code strings as compile-time constants on the interface's companion object.
 */
package com.intuit.widget.oneintuithelpsystemwidget.constants

interface OneIntuitHelpSystemWidgetActionError {
    companion object {
        const val noHttpUrlFound = "noHttpUrlFound"
        const val unsupportedAction = "unsupportedAction"
        const val invalidUrl = "invalidUrl"

    }
}
