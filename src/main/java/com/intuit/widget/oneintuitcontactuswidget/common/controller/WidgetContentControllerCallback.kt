package com.intuit.widget.oneintuitcontactuswidget.common.controller

/**
 * Represents callbacks associated with a WidgetContentController
 */
interface WidgetContentControllerCallback {
    /**
     * Ends the displaying of the main widget content
     */
    fun endWidget()

    /**
     * Sets title of the currently shown content
     */
    fun setContentTitle(title: String?)

    /**
     * Shows or hide UI bar button item for left side of the widget
     */
    fun showLeftUIBarButtonItem(showLeftButton: Boolean)

    /**
     * Shows or hide UI bar button item for right side of the widget
     */
    fun showRightUIBarButtonItem(showRightButton: Boolean)
}
