package com.intuit.turbotax.mobile.tto.ui.repository

import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * Defines the states that state management for showing widgets can be in.
 */
sealed class WidgetViewState {
    /**
     * The state where no widget is being shown.
     */
    object None : WidgetViewState()

    /**
     * Signals to the app that a particular widget should be shown.
     */
    data class Show(
        val widget: WebWidget
    ) : WidgetViewState()
}
