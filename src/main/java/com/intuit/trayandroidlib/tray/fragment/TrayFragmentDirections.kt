/*
 * Re-exposes global navigation actions under this fragment's name, with each function forwarding
 * to the matching MoreDirections call.
 */
package com.intuit.trayandroidlib.tray.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.MoreDirections
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class TrayFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMoreFragment(): NavDirections = MoreDirections.actionGlobalMoreFragment()

    fun actionGlobalNotificationTrayFragment(): NavDirections =
        MoreDirections.actionGlobalNotificationTrayFragment()

    /**
     * The url is passed to MoreDirections unchanged.
     */
    fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
        MoreDirections.actionGlobalNotificationTrayWebViewFragment(url)

    fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        MoreDirections.actionShowWebWidgetDialog(widget)
  }
}
