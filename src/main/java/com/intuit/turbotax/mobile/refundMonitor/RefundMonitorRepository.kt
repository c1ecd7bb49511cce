/*
 * Holds the refund monitor's dashboard state and exposes it as LiveData. On construction it
 * subscribes to the data provider's income, refund, clear-data and configuration callbacks, then
 * republishes refunds saved in preferences if any of them is positive. A refund callback either
 * publishes and saves a non-empty list or posts a one-time initial-state event when refunds exist
 * but none is positive and no income has arrived. A clear-data callback wipes preferences, income
 * and refunds, then posts the initial-state event. The expanded flag lives in preferences and is
 * sent through the action delegate when the monitor is toggled.
 */
package com.intuit.turbotax.mobile.refundMonitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.turbotax.mobile.dashboard.DashboardModule
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface
import com.intuit.turbotax.platform.common.CustomEvent
import javax.inject.Inject

class RefundMonitorRepository @Inject constructor(
    private val appDataProvider: DashboardDataProviderInterface,
    private val preferences: RefundMonitorPreferencesInterface,
    private val actionDelegate: IActionDelegate
) {
    private val _configurationChanged = MutableLiveData<Unit>()
    val configurationChanged: LiveData<Unit> = _configurationChanged

    private val _refunds: MutableLiveData<List<Refund>> = MutableLiveData()
    val refunds: LiveData<List<Refund>> = _refunds

    private val _showInitialState: MutableLiveData<CustomEvent<Boolean>> = MutableLiveData()
    val shouldShowInitialState: LiveData<CustomEvent<Boolean>> = _showInitialState

    /**
     * Written only by the income callback and cleared by a reset. Null means no income has arrived
     * yet, which isInitialState treats differently from a zero income.
     */
    var income: Int? = null

    init {
        registerSetIncomeEventListener()
        registerRefundChangeListener()
        registerResetDataListener()
        registerConfigurationChangedListener()

        val preferencesRefunds = preferences.getRefunds()
        // A saved list whose amounts are all zero or negative is not republished, so `refunds`
        // stays unset until a callback delivers data.
        if(preferencesRefunds.isNotEmpty() && hasRefund(preferencesRefunds)){
            _refunds.postValue(preferencesRefunds)
        }
    }

    private fun registerSetIncomeEventListener(){
        appDataProvider.getIncome {
            income = it
        }
    }

    private fun registerRefundChangeListener(){
        appDataProvider.getRefunds { refunds ->
            if(shouldShowRefund(refunds)) {
                // An empty or null list is neither posted nor saved, even when income alone makes
                // refunds showable, so the last published list stays in place.
                refunds?.takeIf { it.isNotEmpty() }?.let {
                    _refunds.postValue(it)
                    preferences.setRefunds(it)
                }
            }else if(isInitialState(refunds)){
                // The event is posted only if neither stream holds a value yet. After a reset
                // posts an event, this guard blocks later ones. `value` can lag behind a pending
                // postValue.
                if(_showInitialState.value == null && _refunds.value == null)
                _showInitialState.postValue(CustomEvent(true))
            }
        }
    }

    fun onRefundMonitorToggled(){
        actionDelegate.doAction(
            DashboardModule.Action.REFUND_MONITOR.actionName,
            mapOf("RefundMonitorToggled" to this.isExpanded()),
            emptyMap(),
            null
        )
    }

    // Refunds are shown once there is an income or at least one refund with a positive amount
    fun shouldShowRefund(refundList: List<Refund>?) =
        this.hasIncome() || this.hasRefund(refundList)

    /**
     * Zero or negative income counts as none: income 0 gives false, and income 5 gives true.
     */
    fun hasIncome() = this.income != null && this.income!! > 0

    fun hasRefund(refundList: List<Refund>?): Boolean {
        return when{
            refundList == null || refundList.isEmpty() -> {
                false
            }
            else -> {
                // Amounts [0, 0, 12.5] give true. Amounts [0, -3] give false.
                refundList.find { it.amount > 0F } != null
            }
        }
    }

    /**
     * Refunds [0] with income null give true. The same list with income 0 gives false, and neither
     * branch of the refund listener fires.
     */
    fun isInitialState(refundList: List<Refund>?): Boolean {
        return refundList != null &&
                refundList.isNotEmpty() &&
                this.income == null &&
                !this.hasRefund(refundList)
    }

    private fun registerResetDataListener(){
        appDataProvider.getClearData {
            // The comparison with true makes a null flag count as false.
            if(it == true){
                preferences.resetData()
                income = null
                _refunds.postValue(null)
                _showInitialState.postValue(CustomEvent(true))
            }
        }
    }

    private fun registerConfigurationChangedListener() {
        appDataProvider.onConfigurationChanged { isConfigChanged ->
            if(isConfigChanged == true) {
                _configurationChanged.postValue(Unit)
            }
        }
    }

    fun setExpanded(expanded: Boolean) = preferences.setExpanded(expanded)

    fun isExpanded() = preferences.isExpanded()

    fun isRefundMonitorEnabled(result: (Boolean) -> Unit) {
        // Answers asynchronously through the provider's callback, and a null flag is reported as
        // false.
        appDataProvider.onNativeRefundMonitorEnabled {
            result(it == true)
        }
    }

    fun isVisualizeTaxesWidgetEnabled(result: (Boolean) -> Unit) {
        appDataProvider.onVisualizeTaxesWidgetEnabled { result(it == true) }
    }

    fun showVisualizeTaxesWidget(){
        actionDelegate.doAction(DashboardModule.Action.VISUALIZE_TAXES.actionName, emptyMap(), emptyMap(), null)
    }
}
