/*
 * Makes Dagger supply RefundMonitorPreferences wherever RefundMonitorPreferencesInterface is
 * requested; RefundMonitorPreferences must itself be obtainable from the graph.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard

import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorPreferences
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorPreferencesInterface
import dagger.Binds
import dagger.Module

@Module
abstract class DashboardBindings {

    @Binds
    abstract fun bindsRefundMonitorPreferencesInterface(refundMonitorPreferences: RefundMonitorPreferences): RefundMonitorPreferencesInterface
}
