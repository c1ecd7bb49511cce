/*
 * Base for a controller that drives one piece of widget content. It holds the data model, a
 * content fragment to draw into and an optional callback, and subclasses supply the lifecycle and
 * navigation handlers.
 */
package com.intuit.widget.oneintuitcontactuswidget.common.controller

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller.ContentChangeNotifier
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.fragments.WidgetContentFragment

abstract class WidgetContentController(
    var widgetDataModel: WidgetDataModel,
    oldWidgetFragment: WidgetContentFragment? = null
) {
    /**
     * Reuses the fragment passed in when there is one; otherwise a new fragment is created.
     */
    var widgetContentFragment: WidgetContentFragment? =
        oldWidgetFragment ?: WidgetContentFragment()
    var widgetContentControllerCallback: WidgetContentControllerCallback? = null

    abstract fun initialize()
    abstract fun startShowingContent(
        contentChangeNotifier: ContentChangeNotifier,
        shouldRestoreState: Boolean = false
    )

    abstract fun endShowingContent()
    abstract fun clearAllocations()

    abstract fun navBackButtonTapped()
    abstract fun navCloseButtonTapped()
}
