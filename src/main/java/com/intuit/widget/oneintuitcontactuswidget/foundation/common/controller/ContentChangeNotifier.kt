/*
 * Display contract: an alert with optional cancel and primary buttons, a spinner, a content
 * fragment, or an empty-state message.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller

import androidx.fragment.app.Fragment

interface ContentChangeNotifier {
    fun showAlert(title: String?, message: String?, cancel: AlertAction?, primary: AlertAction?)
    fun showSpinner(show: Boolean, message: String? = null)
    fun showContent(content: Fragment)
    fun showEmpty(message: String?)
}
