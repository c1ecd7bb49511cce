/*
 * Forwards each new notification count to the activity, which redraws the badge on the tray item's
 * action view.
 */
package com.intuit.turbotaxuniversal.tax.activity

import android.view.MenuItem

internal class NotificationTrayBadgeObserver(
    private val notificationTray: MenuItem,
    private val activity: TaxReturnActivity,
) : Function1<Int, Unit> {
    override fun invoke(notificationCount: Int) {
        // When the item has no action view, the count is simply dropped.
        notificationTray.actionView?.let { view ->
            activity.updateNotificationTrayBadge(view, notificationCount, notificationTray)
        }
    }
}
