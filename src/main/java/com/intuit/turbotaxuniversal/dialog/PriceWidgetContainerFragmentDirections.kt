/*
 * Provides navigation actions for the price widget container by forwarding each call to the
 * matching MoreDirections factory and returning its NavDirections.
 */
package com.intuit.turbotaxuniversal.dialog

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.MoreDirections
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class PriceWidgetContainerFragmentDirections private constructor() {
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
