/*
 * Defines a single data-key string as a compile-time companion constant.
 */
package com.intuit.widget.oneintuithelpsystemwidget.constants

interface OneIntuitHelpSystemWidgetActionDataKeys {
    companion object {
        const val deepLinkUrl = "deepLinkUrl"
    }
}
