/*
 * Each function forwards to the matching MoreDirections action. Together they give callers global
 * actions to the More screen, the tray, the tray web view with a URL, and the web widget dialog.
 */
package com.intuit.turbotaxuniversal.notificationtray

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.MoreDirections
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class NotificationTrayWebViewFragmentDirections private constructor() {
	companion object {
		fun actionGlobalMoreFragment(): NavDirections = MoreDirections.actionGlobalMoreFragment()

		fun actionGlobalNotificationTrayFragment(): NavDirections =
				MoreDirections.actionGlobalNotificationTrayFragment()

		fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
				MoreDirections.actionGlobalNotificationTrayWebViewFragment(url)

		fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
				MoreDirections.actionShowWebWidgetDialog(widget)
	}
}
