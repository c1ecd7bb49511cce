/*
 * Copies each received Boolean onto the notification tray item's visibility: true shows the item
 * and false hides it.
 */
package com.intuit.turbotaxuniversal.tax.activity

import android.view.MenuItem

internal class NotificationTrayVisibilityObserver(
    private val notificationTray: MenuItem,
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        notificationTray.setVisible(visible)
    }
}
