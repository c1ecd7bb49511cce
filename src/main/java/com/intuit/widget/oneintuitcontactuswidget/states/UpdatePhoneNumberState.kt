/*
 * Runs the screen for changing the phone number on an existing appointment, as one state of a
 * state machine. initState stores the state manager and creates a ConnectionsViewModel that
 * reports update results back here. The fragment gets that view model as both its data bridge and
 * its event callback, so user input goes to the view model directly. Update results map onto
 * events: success fires updatePhoneNumberEvent, and most failures fire recoverableErrorEvent or
 * errorEvent, but CFOSpecialErrorCode failures leave the state as it is.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.UpdatePhoneNumberOnScheduleFragment
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConnectionsViewModel
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.UpdateConnectionsViewModelCallback

class UpdatePhoneNumberState: BaseState(), Trackable, Performance, UpdateConnectionsViewModelCallback  {
    companion object {
        const val identifier: String = "UpdatePhoneNumberState"
    }

    /**
     * Every read builds a new UpdatePhoneNumberOnScheduleFragment wired to the current view model,
     * so two reads return different instances and a read before initState gets null wiring.
     */
    override var viewController: Fragment? = null
        get() = UpdatePhoneNumberOnScheduleFragment().also {
            it.updatePhoneNumberOnScheduleFragmentDataBridge = connectionsViewModel
            it.updatePhoneNumberOnScheduleFragmentEventCallback = connectionsViewModel
        }

    var stateManager: BaseStateManager? = null
    var connectionsViewModel: ConnectionsViewModel? = null

    override val stateIdentifier: String
        get() = "UpdatePhoneNumberState"

    /**
     * Delegates come from the sandbox on each read, and the setters discard values.
     */
    override var analyticsDelegate: IAnalyticsDelegate?
        get() = stateManager?.sandbox?.analyticsDelegate
        set(value) {}

    override var performanceDelegate: IPerformanceDelegate?
        get() = stateManager?.sandbox?.performanceDelegate
        set(value) {}

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager
        // With no context the view model is never created, so no update callbacks can reach this
        // state.
        val ctx = stateManager.context ?: return
        connectionsViewModel = ConnectionsViewModel(ctx, data, stateManager.stateManagerData,this, this)
        // The !! cannot fail here because the property was just assigned on the line above.
        connectionsViewModel!!.updateConnectionsViewModelCallback = this
    }

    override fun deInitState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        connectionsViewModel = null
        this.stateManager = null
    }

    /**
     * Entering the state starts no request and shows no spinner.
     */
    override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
    }
    override fun missingRequiredInfoForUpdatingConnection(initData: HashMap<String, Any>?) {
    }

    /**
     * The spinner is hidden before each transition, so no transition leaves it showing.
     */
    fun performTransitions(event: String, data: HashMap<String, Any>?){
        stateManager?.contentChangeNotifier?.showSpinner(false)
        stateManager?.doTransitions(event , data)
    }

    override fun performAction(event: String, initData: HashMap<String, Any>?) {
        performTransitions(event, initData)
    }

    override fun startedUpdatingConnection() {
        stateManager?.contentChangeNotifier?.showSpinner(true)
    }

    override fun failedUpdatingConnection(
        initData: HashMap<String, Any>?,
        userModifiedData: HashMap<String, Any>?,
        recoverable: Boolean,
        errorResponse: ErrorResponsePayload?
    ) {
        // The spinner is hidden first on every failure; errors with a CFOSpecialErrorCode code
        // then return without any transition, leaving the user on this screen.
        stateManager?.contentChangeNotifier?.showSpinner(false)
        val cfoErrorCodeList = InternalConstants.CFOSpecialErrorCode.values().map { it.code }
        if(cfoErrorCodeList.contains(errorResponse?.code)) {
            return
        }
        if (recoverable)
            performTransitions("recoverableErrorEvent", initData)
        else
            performTransitions("errorEvent", initData)
    }

    /**
     * The success transition carries the view model's initData rather than the data passed in, and
     * sends null if there is no view model; the spinner is hidden here and again inside
     * performTransitions.
     */
    override fun connectionUpdated(data: HashMap<String, Any>) {
        stateManager?.contentChangeNotifier?.showSpinner(false)
        performAction("updatePhoneNumberEvent", connectionsViewModel?.initData)
    }
}
