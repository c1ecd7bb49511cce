/*
 * Supplies the NavDirections this screen can navigate with: one local action with no arguments,
 * plus four global actions forwarded unchanged to MoreDirections. The private constructor leaves
 * only the companion functions to call.
 */
package com.intuit.turbotaxuniversal.clearandstartover

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.MoreDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.web.interfaces.WebWidget

internal class ClearAndStartOverFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the destination receives an empty bundle.
     */
    fun actionClearAndStartOverFragmentToClearAndStartOverWidgetFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_clearAndStartOverFragment_to_clearAndStartOverWidgetFragment)

    fun actionGlobalMoreFragment(): NavDirections = MoreDirections.actionGlobalMoreFragment()

    fun actionGlobalNotificationTrayFragment(): NavDirections =
        MoreDirections.actionGlobalNotificationTrayFragment()

    /**
     * The url is passed straight through as the destination's argument.
     */
    fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
        MoreDirections.actionGlobalNotificationTrayWebViewFragment(url)

    fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        MoreDirections.actionShowWebWidgetDialog(widget)
  }
}
