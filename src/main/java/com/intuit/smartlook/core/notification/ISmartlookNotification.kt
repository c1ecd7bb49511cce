package com.intuit.smartlook.core.notification

import android.app.Notification

/**
 * Here is the interface so we can handle all Smartlook Notifications the same way.
 */
internal interface ISmartlookNotification {

    /**
     * The Android [Notification] to be posted.
     */
    fun getNotification(): Notification?

}
