/*
 * Declares the tray contract on top of feature enablement: a badge count flow, a read-only action
 * flow, beacon hooks, and init, disable and clear calls.
 */
package com.intuit.turbotaxuniversal.notificationtray

import android.content.Context
import com.intuit.trayandroidlib.network.model.ActionEvent
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

interface NotificationTrayRepositoryInterface: FeatureEnablementInterface {
    /**
     * Typed as MutableStateFlow, so any holder of the interface can write the badge count as well
     * as read it.
     */
    val notificationBadgeNumber: MutableStateFlow<Int>
    val actionFlow: SharedFlow<Pair<ActionEvent, String>>

    fun beaconNotificationTrayIconViewed()
    fun beaconNotificationTrayIconClicked()
    fun onNotificationTrayClicked()
    fun clear()
    fun disableNotificationTray()
    fun initNotificationTray(context: Context)
}
