/*
 * Declares the asynchronous queries the dashboard makes for its data and flags; each method gives
 * its answer through a result lambda instead of a return value, and the signatures allow null.
 */
package com.intuit.turbotax.mobile.dashboard.mobileShell

import com.intuit.turbotax.mobile.refundMonitor.Refund

interface DashboardDataProviderInterface {

    fun getIncome(result: (income: Int?) -> Unit)

    fun getRefunds(result: (refunds: List<Refund>?) -> Unit)

    fun getAuthId(result: (authId: String?) -> Unit)

    fun getClearData(result: (clearData: Boolean?) -> Unit)

    fun onNativeRefundMonitorEnabled(result: (Boolean?) -> Unit)

    fun onConfigurationChanged(result: (Boolean?) -> Unit)

    fun onCanPresentDashboard(result: (Boolean?)-> Unit)

    fun onVisualizeTaxesWidgetEnabled(result: (Boolean?) -> Unit)
}
