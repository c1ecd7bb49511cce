/*
 * Groups two action-name strings as compile-time constants on the interface's companion object.
 */
package com.intuit.widget.oneintuithelpsystemwidget.constants

interface OneIntuitHelpSystemWidgetActionConstants {
    companion object {
        const val openOIHSDeepLink = "openOIHSDeepLink"
        const val openFallbackHelpLink = "openFallbackHelpLink"
    }
}
