/*
 * Lists the navigation actions reachable from the web widget dialog, and each one forwards to the
 * matching MoreDirections call, so its destinations match the ones used there.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.MoreDirections
import com.intuit.turbotax.platform.web.interfaces.WebWidget

class WebWidgetDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNotificationTrayFragment(): NavDirections =
        MoreDirections.actionGlobalNotificationTrayFragment()

    fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
        MoreDirections.actionGlobalNotificationTrayWebViewFragment(url)

    fun actionGlobalMoreFragment(): NavDirections = MoreDirections.actionGlobalMoreFragment()

    /**
     * The widget travels as the dialog's "widget" argument.
     */
    fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        MoreDirections.actionShowWebWidgetDialog(widget)
  }
}
