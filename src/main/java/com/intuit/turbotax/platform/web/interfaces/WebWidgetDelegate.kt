/*
 * Requests to open or close web widgets, exposed as a shared flow of Open and Close actions for
 * collectors.
 */
package com.intuit.turbotax.platform.web.interfaces

import kotlinx.coroutines.flow.SharedFlow

interface WebWidgetDelegate {
    val widgetActionFlow: SharedFlow<WidgetAction>
    fun openWebWidget(widget: WebWidget)
    fun closeWebWidget(widget: WebWidget)

    sealed class WidgetAction {
        data class Open(val widget: WebWidget) : WidgetAction()
        data class Close(val widget: WebWidget) : WidgetAction()
    }

}
