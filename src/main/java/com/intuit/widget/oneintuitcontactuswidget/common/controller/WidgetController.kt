/*
 * Forwards content changes from a content controller to that controller's fragment.
 * startShowingContent passes this object to the controller as its notifier, and the spinner, alert
 * and content calls the controller then makes are sent on to the fragment.
 */
package com.intuit.widget.oneintuitcontactuswidget.common.controller

import androidx.fragment.app.Fragment
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller.AlertAction
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller.ContentChangeNotifier
import com.intuit.widget.oneintuitcontactuswidget.fragments.WidgetContentFragment

/**
 * Shows the actual content of the widget
 *
 * @property widgetContentController
 */
class WidgetController(
    var widgetContentController: WidgetContentController?
) : ContentChangeNotifier {

    fun startShowingContent(shouldRestoreState: Boolean = false) {
        widgetContentController?.startShowingContent(this, shouldRestoreState)
    }

    /**
     * The empty state is ignored, so the message is never shown.
     */
    override fun showEmpty(message: String?) {
        /* No-op implementation*/
    }

    override fun showSpinner(show: Boolean, message: String?) {
        // Each of these forwards is skipped silently when the controller or its fragment is null.
        widgetContentController?.widgetContentFragment?.showSpinner(show, message)
    }

    override fun showAlert(
        title: String?,
        message: String?,
        cancel: AlertAction?,
        primary: AlertAction?
    ) {
        widgetContentController?.widgetContentFragment?.showAlert(title, message, cancel, primary)
    }

    override fun showContent(content: Fragment) {
        widgetContentController?.widgetContentFragment?.showContent(content)
    }
}
