/*
 * Builds NavDirections for actions leaving the More screen. The two local actions wrap a resource
 * id in ActionOnlyNavDirections and pass no arguments. The four others forward to MoreDirections,
 * which builds the direction and any arguments.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.MoreDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class MoreFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries an empty argument bundle, so the sign-out dialog receives no
     * values.
     */
    fun actionMoreFragmentToSignOutDialog(): NavDirections =
      ActionOnlyNavDirections(R.id.action_moreFragment_to_signOutDialog)

    fun actionMoreFragmentToClearAndStartOverFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_moreFragment_to_clearAndStartOverFragment)

    fun actionGlobalMoreFragment() =
      MoreDirections.actionGlobalMoreFragment()

    fun actionGlobalNotificationTrayFragment() =
      MoreDirections.actionGlobalNotificationTrayFragment()

    fun actionGlobalNotificationTrayWebViewFragment(url: String) =
      MoreDirections.actionGlobalNotificationTrayWebViewFragment(url)

    fun actionShowWebWidgetDialog(
      widget: WebWidget
    ) = MoreDirections.actionShowWebWidgetDialog(widget)

  }
}
