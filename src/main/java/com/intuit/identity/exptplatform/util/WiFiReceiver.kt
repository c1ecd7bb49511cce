/*
 * When a broadcast reports that Wi-Fi is enabled, flushes the monitoring service and then the IXP
 * client on a background thread.
 */
package com.intuit.identity.exptplatform.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

import com.intuit.identity.exptplatform.sdk.client.IXPClientFactory
import com.intuit.identity.exptplatform.sdk.monitoring.MonitoringServiceHolder

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WiFiReceiver : BroadcastReceiver() {

    /**
     * A single thread, so flushes from successive broadcasts run one after another in arrival
     * order.
     */
    val pool: ExecutorService = Executors.newFixedThreadPool(1)

    override fun onReceive(context: Context?, intent: Intent?) {
        val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A null intent or a missing extra yields null or WIFI_STATE_UNKNOWN, and the check below
        // skips it.
        val state = intent?.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)

        if (state == WifiManager.WIFI_STATE_ENABLED) {
            pool.execute {
                MonitoringServiceHolder.getMonitoringService().flush(true)
                IXPClientFactory.getIXPClient().flush()
            }
        }
    }
}
