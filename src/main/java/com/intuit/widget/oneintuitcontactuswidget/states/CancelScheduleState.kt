/*
 * Shows the cancel-schedule screen and turns each outcome reported by ConnectionsViewModel into a
 * state-machine event. initState builds the view model and registers this state as its cancel
 * callback, and each viewController read wires a new fragment to it. startedCancellingConnection
 * shows the spinner and increments the Espresso idling counter. Each later outcome calls
 * performTransitions, which hides the spinner before the transition. The success and failure
 * callbacks then decrement the counter, so each started attempt is matched once.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.CancelScheduleFragment
import com.intuit.widget.oneintuitcontactuswidget.idlingResource.EspressoIdlingResource
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.CancelConnectionsViewModelCallback
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConnectionsViewModel

class CancelScheduleState : BaseState(), Trackable, Performance, CancelConnectionsViewModelCallback {
    var stateManager: BaseStateManager? = null
    var cancelConnectionsViewModelCallback: CancelConnectionsViewModelCallback? = null
    var connectionsViewModel: ConnectionsViewModel? = null

    override var analyticsDelegate: IAnalyticsDelegate?
        get() = stateManager?.sandbox?.analyticsDelegate
        set(_) {}
    override var performanceDelegate: IPerformanceDelegate?
        get() = stateManager?.sandbox?.performanceDelegate
        set(_) {}

    override val stateIdentifier: String = identifier

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager
        // If the manager has no context, the return happens before construction and
        // connectionsViewModel keeps its earlier value.
        connectionsViewModel = ConnectionsViewModel(
            stateManager.context ?: return,
            data,
            stateManager.stateManagerData,
            this,
            this
        ).apply {
            // A qualified this is needed because inside apply a plain this is the view model.
            this.cancelConnectionsViewModelCallback = this@CancelScheduleState
        }
    }

    override fun deInitState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        connectionsViewModel = null
        this.stateManager = null
    }

    fun performTransitions(event: String, data: HashMap<String, Any>?) {
        // Hiding the spinner here clears the one shown by startedCancellingConnection on every
        // exit path.
        stateManager?.run {
            contentChangeNotifier?.showSpinner(false)
            doTransitions(event, data)
        }
    }

    // A new fragment is built on every read; the stored value is only kept by the setter.
    override var viewController: Fragment? = null
        get() {
            return CancelScheduleFragment().apply {
                connectionsViewModel.let {
                    this.cancelScheduleFragmentEventCallback = it
                    this.cancelScheduleFragmentDataBridge = it
                }
            }
        }

    override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
    }

    /**
     * Leaves the idling counter untouched, unlike the failure and success callbacks.
     */
    override fun missingRequiredInfoForCancellingConnection(initData: HashMap<String, Any>?) {
        performTransitions("errorEvent", initData)
    }

    override fun startedCancellingConnection() {
        // With no context neither the counter nor the spinner changes.
        stateManager?.context ?: return
        EspressoIdlingResource.increment()
        stateManager?.contentChangeNotifier?.showSpinner(true)
    }

    override fun failedCancellingConnection(
        initData: HashMap<String, Any>?,
        userModifiedData: HashMap<String, Any>?,
        recoverable: Boolean,
        errorResponse: ErrorResponsePayload?,
    ) {
        // Example: recoverable with code CFO-10021 gives cancelConfirmEvent, recoverable with any
        // other code or no payload gives recoverableErrorEvent, and non-recoverable gives
        // errorEvent.
        if (recoverable) {
            // This recoverable error code still leads to the cancel confirmation.
            if (errorResponse?.code == "CFO-10021") {
                performTransitions("cancelConfirmEvent", initData)
            } else {
                performTransitions("recoverableErrorEvent", initData)
            }
        } else {
            performTransitions("errorEvent", initData)
        }
        // Decrement follows the transition on all three branches, balancing the increment from
        // startedCancellingConnection.
        EspressoIdlingResource.decrement()
    }

    override fun connectionsCanceled(data: HashMap<String, Any>?) {
        performTransitions("cancelConfirmEvent", data)
        EspressoIdlingResource.decrement()
    }

    /**
     * Declining the cancellation sends backEvent with the original data.
     */
    override fun doNotCancel(initData: HashMap<String, Any>?) {
        performTransitions("backEvent", initData)
    }

    companion object {
        const val identifier = "CancelScheduleState"
    }
}
