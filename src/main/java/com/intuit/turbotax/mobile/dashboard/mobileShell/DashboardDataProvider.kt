/*
 * Forwards each dashboard data query to an IAppDataDelegate as a one-entry request map naming a
 * DashboardModule.DataRequest, together with a shared context map of widget id and version. Each
 * method wraps the caller's lambda in an ICompletionCallback, so the delegate's success or failure
 * reaches the caller as one value. Income, refunds and auth id pass null on failure. The Boolean
 * queries turn both a failure and a null success into false, so their callers get true or false
 * and never null, despite the nullable type. All request maps are built once at construction and
 * reused on every call.
 */
package com.intuit.turbotax.mobile.dashboard.mobileShell

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate
import com.intuit.turbotax.mobile.dashboard.DashboardModule
import com.intuit.turbotax.mobile.refundMonitor.Refund

class DashboardDataProvider(private val appDataDelegate: IAppDataDelegate,
                            widgetId: String,
                            widgetVersion: String) : DashboardDataProviderInterface {

    /**
     * Sent unchanged with every request, so the delegate can tell which widget and version is
     * asking.
     */
    private val context = mapOf<String, String>("widgetId" to widgetId, "widgetVersion" to widgetVersion)
    /**
     * Each request map has the single key "request"; only its DataRequest value differs, and it
     * selects what the delegate answers.
     */
    private val authIdRequest = mapOf<String, DashboardModule.DataRequest>("request" to DashboardModule.DataRequest.GET_AUTH_ID)
    private val incomeRequest = mapOf<String, DashboardModule.DataRequest>("request" to DashboardModule.DataRequest.GET_INCOME)
    private val refundsRequest = mapOf<String, DashboardModule.DataRequest>("request" to DashboardModule.DataRequest.GET_REFUNDS)
    private val clearDataRequest = mapOf<String, DashboardModule.DataRequest>("request" to DashboardModule.DataRequest.GET_CLEAR_DATA)
    private val nativeRefundMonitorEnabledRequest = mapOf<String, DashboardModule.DataRequest>("request" to DashboardModule.DataRequest.NATIVE_REFUND_MONITOR_ENABLED_CHECK)
    private val configurationChangedRequest = mapOf<String, DashboardModule.DataRequest>("request" to DashboardModule.DataRequest.CONFIGURATION_CHANGED)
    private val canPresentDashboardRequest = mapOf<String, DashboardModule.DataRequest>("request" to DashboardModule.DataRequest.CAN_PRESENT_DASHBOARD)
    private val visualizeTaxesWidgetEnabledRequest = mapOf<String, DashboardModule.DataRequest>("request" to DashboardModule.DataRequest.VISUALIZE_TAXES_WIDGET_ENABLED)


    /**
     * The caller gets null both when the delegate succeeds with null and when it fails, so a
     * missing income cannot be told apart from an error.
     */
    override fun getIncome(result: (income: Int?) -> Unit) {
        appDataDelegate.getData(incomeRequest,
                context,
                object : ICompletionCallback<Int> {
                    override fun onSuccess(value: Int?) {
                        result(value)
                    }

                    // The error is dropped; only null reaches the caller.
                    override fun onFailure(error: AppShellError?) {
                        result(null)
                    }

                })
    }

    /**
     * An empty list is passed through as is, while a failure gives null, so callers can tell "no
     * refunds" apart from "not loaded".
     */
    override fun getRefunds(result: (refunds: List<Refund>?) -> Unit) {
        appDataDelegate.getData(refundsRequest,
                context,
                object : ICompletionCallback<List<Refund>> {
                    override fun onSuccess(value: List<Refund>?) {
                        result(value)
                    }

                    override fun onFailure(error: AppShellError?) {
                        result(null)
                    }
                })
    }

    /**
     * Works the same way as getIncome: the delegate's value on success, and null on failure.
     */
    override fun getAuthId(result: (authId: String?) -> Unit) {
        appDataDelegate.getData(authIdRequest,
                context,
                object : ICompletionCallback<String> {
                    override fun onSuccess(value: String?) {
                        result(value)
                    }

                    override fun onFailure(error: AppShellError?) {
                        result(null)
                    }

                })
    }

    /**
     * Only an explicit true from the delegate yields true; for example, a success with null
     * becomes false, as does any failure.
     */
    override fun getClearData(result: (clearData: Boolean?) -> Unit) {
        appDataDelegate.getData(clearDataRequest,
                context,
                object : ICompletionCallback<Boolean> {
                    override fun onSuccess(value: Boolean?) {
                        result(value ?: false)
                    }

                    override fun onFailure(error: AppShellError?) {
                        result(false)
                    }

                })
    }

    /**
     * Treats the flag as off unless the delegate confirms it, using the same null-to-false rule as
     * getClearData.
     */
    override fun onNativeRefundMonitorEnabled(result: (Boolean?)-> Unit) {
        appDataDelegate.getData(nativeRefundMonitorEnabledRequest,
                context,
                object : ICompletionCallback<Boolean> {
                    override fun onSuccess(value: Boolean?) {
                        result(value ?: false)
                    }

                    override fun onFailure(error: AppShellError?) {
                        result(false)
                    }

                })
    }

    /**
     * Reports false on failure or null, so callers take no action for a configuration change
     * unless the delegate reports true.
     */
    override fun onConfigurationChanged(result: (Boolean?) -> Unit) {
        appDataDelegate.getData(configurationChangedRequest,
                context,
                object : ICompletionCallback<Boolean> {
                    override fun onSuccess(value: Boolean?) {
                        result(value ?: false)
                    }

                    override fun onFailure(error: AppShellError?) {
                        result(false)
                    }

                })
    }

    /**
     * A failed or empty answer gives false, so the dashboard is not presented unless the delegate
     * answers true.
     */
    override fun onCanPresentDashboard(result: (Boolean?) -> Unit) {
        appDataDelegate.getData(canPresentDashboardRequest,
                context,
                object : ICompletionCallback<Boolean> {
                    override fun onSuccess(value: Boolean?) {
                        result(value ?: false)
                    }

                    override fun onFailure(error: AppShellError?) {
                        result(false)
                    }

                })
    }

    /**
     * Defaults to false on failure or null, as the other Boolean queries do.
     */
    override fun onVisualizeTaxesWidgetEnabled(result: (Boolean?) -> Unit) {
        appDataDelegate.getData(visualizeTaxesWidgetEnabledRequest,
                context,
                object : ICompletionCallback<Boolean> {
                    override fun onSuccess(value: Boolean?) {
                        result(value ?: false)
                    }

                    override fun onFailure(error: AppShellError?) {
                        result(false)
                    }
                })
    }
}
