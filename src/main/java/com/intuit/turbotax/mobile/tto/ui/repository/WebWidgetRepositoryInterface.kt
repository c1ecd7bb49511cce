package com.intuit.turbotax.mobile.tto.ui.repository

import androidx.lifecycle.LiveData
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import kotlinx.coroutines.flow.SharedFlow

/**
 * Handles state management and communications for how the app should respond to a web widget being
 * shown or removed.
 */
interface WebWidgetRepositoryInterface {
    /**
     * Will be emitted to any time a widget needs to be shown or dismissed.
     */
    val widgetViewState: LiveData<WidgetViewState?>

    /**
     * Emits [WebWidgetEvent] events for the widgets.
     */
    val webWidgetEventFlow: SharedFlow<WebWidgetEvent>

    /**
     * The currently showing widget, null if there isn't one.
     */
    var currentWidget: WebWidget?

    /**
     * Causes the widget to be shown via the widgetViewState
     */
    fun openWidget(widget: WebWidget)

    /**
     * Removes the displayed view via the widgetViewState. If the widget is passed, it is checked
     * against the currentWidget and the state is only reset if they are the same.
     */
    fun closeWidget(widget: WebWidget? = null)
}
