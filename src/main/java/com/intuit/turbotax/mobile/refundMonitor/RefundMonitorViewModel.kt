/*
 * Backs the refund monitor panel by copying expanded state and feature flags from the repository
 * into LiveData for the view, sending open and close analytics, choosing top padding dimensions,
 * and timing one customer interaction. Expanded state is stored in the repository, and _isExpanded
 * is only a copy that is refreshed after each change. The init block fetches both flags through
 * repository callbacks. Once the refund-monitor flag arrives, it starts a timed interaction under
 * REFUND_MONITOR_SUMMARY, which trackInteractionEnd later closes.
 */
package com.intuit.turbotax.mobile.refundMonitor

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.dashboard.R
import com.intuit.turbotax.platform.common.CustomEvent
import javax.inject.Inject

class RefundMonitorViewModel @Inject constructor(
        private val analytics: RefundMonitorAnalyticsInterface,
        private val logger: RefundMonitorLoggerInterface,
        private val repository: RefundMonitorRepository,
        private val performanceDelegate: IPerformanceDelegate,
        private val loggingDelegate: ILoggingDelegate
) : ViewModel() {

    /**
     * Becomes true once the timed interaction has ended with success, so metrics are sent at most
     * once for each instance of this view model.
     */
    private var isFCIIntergrationCompleted = false

    val shouldShowInitialState: LiveData<CustomEvent<Boolean>> = repository.shouldShowInitialState
    val onConfigurationChanged = repository.configurationChanged

    private val _isExpanded = MutableLiveData<Boolean>()
    val isExpanded: LiveData<Boolean> = _isExpanded

    val refunds = repository.refunds

    private val _enableRefundMonitor = MutableLiveData<Boolean>()
    val enableRefundMonitor: LiveData<Boolean> = _enableRefundMonitor

    private val _isVisualizeTaxesWidgetEnabled = MutableLiveData<Boolean>()
    val isVisualizeTaxesWidgetEnabled: LiveData<Boolean> = _isVisualizeTaxesWidgetEnabled

    init {
        // The interaction timer starts when this callback runs, whether the flag is true or false.
        // Assigning with .value requires the callback to run on the main thread.
        repository.isRefundMonitorEnabled {
            _enableRefundMonitor.value = it
            _isExpanded.value = repository.isExpanded()
            performanceDelegate.createTimedCustomerInteraction(REFUND_MONITOR_SUMMARY, null, null)
        }

        repository.isVisualizeTaxesWidgetEnabled {
            _isVisualizeTaxesWidgetEnabled.value = it
        }
    }

    fun toggleVisibility() {
        repository.onRefundMonitorToggled()
        // The repository is notified first, and then the current state picks the direction:
        // expanded calls hide, collapsed calls show.
        if (repository.isExpanded()) hide() else show()
    }

    fun show() {
        // This guard means repeated calls send no duplicate analytics and make no redundant
        // writes.
        if (repository.isExpanded()) return
        analytics.refundMonitorOpened(repository.refunds.value)
        repository.setExpanded(true)
        // The value is read back from the repository so the LiveData shows what was actually
        // stored. postValue also lets this run off the main thread.
        _isExpanded.postValue(repository.isExpanded())
    }

    fun hide() {
        if (!repository.isExpanded()) return
        analytics.refundMonitorClosed(repository.refunds.value)
        repository.setExpanded(false)
        _isExpanded.postValue(repository.isExpanded())
    }

    /**
     * The precedence runs as follows: null or empty refunds give the no-refunds padding even when
     * the widget is enabled. Otherwise, a true widget flag gives the widget padding, and false or
     * a flag not yet delivered (null) gives the default.
     */
    fun refundMonitorExpandedHeight(context: Context): Float {
        val refundsValue = refunds.value
        if (refundsValue.isNullOrEmpty()) {
            return context.resources.getDimension(R.dimen.padding_top_recyclerview_expanded_refund_monitor_no_refunds)
        } else if (isVisualizeTaxesWidgetEnabled.value == true) {
            return context.resources.getDimension(R.dimen.padding_top_recyclerview_expanded_refund_monitor_visualization_widget)
        } else {
            return context.resources.getDimension(R.dimen.padding_top_recyclerview_expanded_refund_monitor)
        }
    }

    /**
     * Uses the same precedence as refundMonitorExpandedHeight, but with the V2 dimensions.
     */
    fun refundMonitorExpandedHeightV2(context: Context): Float {
        val refundsValue = refunds.value
        if (refundsValue.isNullOrEmpty()) {
            return context.resources.getDimension(R.dimen.padding_top_recyclerview_expanded_refund_monitor_no_refunds_V2)
        } else if (isVisualizeTaxesWidgetEnabled.value == true) {
            return context.resources.getDimension(R.dimen.padding_top_recyclerview_expanded_refund_monitor_visualization_widget_V2)
        } else {
            return context.resources.getDimension(R.dimen.padding_top_recyclerview_expanded_refund_monitor_V2)
        }
    }

    fun refundMonitorCollapsedHeightV2(context: Context): Float {
        // Only an explicit false picks the no-widget padding. A null flag, before the callback has
        // delivered it, falls through to the widget dimension.
        if (isVisualizeTaxesWidgetEnabled.value == false) {
            return context.resources.getDimension(R.dimen.padding_top_recyclerview_collapsed_refund_monitor_no_visualization_widget_V2)
        } else {
            return context.resources.getDimension(R.dimen.padding_top_recyclerview_collapsed_refund_monitor_V2)
        }
    }

    val expandAnimationDurationMillis: Long = EXPAND_ANIMATION_DURATION_MILLIS

    companion object {
        private const val EXPAND_ANIMATION_DURATION_MILLIS = 300L
        /**
         * The same key must be used to create the interaction in init and to end it in
         * trackInteractionEnd so that the two calls pair.
         */
        const val REFUND_MONITOR_SUMMARY = "RefundMonitor_Summary"
    }

    fun trackInteractionEnd() {
        if (!isFCIIntergrationCompleted) {
            // When refunds are null or empty, nothing is sent and the flag stays false, so a later
            // call can still close the interaction.
            refunds.value?.apply {
                if (isNotEmpty() == true) {
                    performanceDelegate.endCustomerInteractionAndSendMetrics(REFUND_MONITOR_SUMMARY, CIStatus.SUCCESS, false, loggingDelegate)
                    isFCIIntergrationCompleted = true

                }
            }
        }
    }

    fun showVisualizeTaxesWidget() = repository.showVisualizeTaxesWidget()
}
