/*
 * Returns false when there is no notification manager, true below Android N, and otherwise
 * whatever the manager reports.
 */
package com.intuit.smartlook.core.notification

import android.os.Build
import com.intuit.smartlook.foundation.service.SystemServiceProvider

internal fun areNotificationsEnabled(): Boolean {
    SystemServiceProvider.notificationManager?.let { manager ->
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) manager.areNotificationsEnabled() else true
    }
    return false
}
