/*
 * Exposes, from a class that cannot be instantiated, navigation actions that each forward straight
 * to MoreDirections, so this dialog can reach the web widget dialog, the More screen and the
 * notification tray destinations.
 */
package com.intuit.turbotaxuniversal.startup.dialogs

import com.intuit.turbotax.mobile.MoreDirections
import com.intuit.turbotax.platform.web.interfaces.WebWidget

class SignOutDialogDirections private constructor() {
    companion object {
        fun actionShowWebWidgetDialog(widget: WebWidget) = MoreDirections.actionShowWebWidgetDialog(widget)
        fun actionGlobalMoreFragment() = MoreDirections.actionGlobalMoreFragment()
        fun actionGlobalNotificationTrayWebViewFragment(url: String) = MoreDirections.actionGlobalNotificationTrayWebViewFragment(url)
        fun actionGlobalNotificationTrayFragment() = MoreDirections.actionGlobalNotificationTrayFragment()
    }
}
