/*
 * Gives the navigation actions used from the clear-and-start-over widget screen. Each one
 * delegates to the matching global action in MoreDirections, so the screen reuses the More graph's
 * destinations.
 */
package com.intuit.turbotaxuniversal.clearandstartover

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.MoreDirections
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor means only the companion functions are used; the class is never
 * instantiated.
 */
class ClearAndStartOverWidgetFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMoreFragment(): NavDirections = MoreDirections.actionGlobalMoreFragment()

        fun actionGlobalNotificationTrayFragment(): NavDirections =
            MoreDirections.actionGlobalNotificationTrayFragment()

        fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
            MoreDirections.actionGlobalNotificationTrayWebViewFragment(url)

        /**
         * The widget is passed through unchanged as the dialog's navigation argument.
         */
        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
            MoreDirections.actionShowWebWidgetDialog(widget)
    }
}
