/*
 * Groups five data key strings in a companion object, so they are read as
 * TritonWidgetActionDataKeys.widgetId; each value equals its name.
 */
package com.intuit.triton.constants

interface TritonWidgetActionDataKeys {
    companion object {
        const val widgetId = "widgetId"
        const val widgetVersion = "widgetVersion"
        const val experienceId = "experienceId"
        const val deepLinkUrl = "deepLinkUrl"
        const val deepLinkType = "deepLinkType"
    }
}
