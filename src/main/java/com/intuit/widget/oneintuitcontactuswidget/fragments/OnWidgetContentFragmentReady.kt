package com.intuit.widget.oneintuitcontactuswidget.fragments

/**
 * Told by WidgetContentFragment once its view exists, so the widget can start its state machine;
 * shouldRestoreState is true when the fragment is recreated from a saved state.
 */
interface OnWidgetContentFragmentReady {
    fun startShowingContent(shouldRestoreState: Boolean)
}
