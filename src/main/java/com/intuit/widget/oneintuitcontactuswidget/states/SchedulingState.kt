/*
 * Runs the appointment scheduling step of the contact flow as one state in a state machine.
 * initState builds a ConnectionsViewModel and registers this state for its time-slot and
 * connection-creation callbacks, then enterStateOnEvent starts the slot fetch. The view model
 * reports progress through the callback methods below, which toggle the spinner, balance the
 * Espresso idling counter, end customer interactions and choose the next event for the state
 * manager. The state manager and view model are shared by every method and cleared in deInitState,
 * after which delegates read as null and transitions do nothing.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.CreateScheduleFragment
import com.intuit.widget.oneintuitcontactuswidget.idlingResource.EspressoIdlingResource
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConnectionsViewModel
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.CreateConnectionsViewModelCallback
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.FetchConnectionsTimeSlotViewModelCallback

internal class SchedulingState : BaseState(), Trackable, Performance, CreateConnectionsViewModelCallback, FetchConnectionsTimeSlotViewModelCallback {

    /**
     * Set in initState and cleared in deInitState; while it is null, both delegates read as null
     * and performTransitions has no effect.
     */
    var stateManager: BaseStateManager? = null
    var connectionsViewModel: ConnectionsViewModel? = null

    // Delegates come from the sandbox; assigning them here is ignored
    override var analyticsDelegate: IAnalyticsDelegate?
        get() = stateManager?.sandbox?.analyticsDelegate
        set(value) {}

    override var performanceDelegate: IPerformanceDelegate?
        get() = stateManager?.sandbox?.performanceDelegate
        set(value) {}


    /**
     * Each read builds a new CreateScheduleFragment wired to the current view model for both its
     * events and its data, so the stored field value is never returned.
     */
    override var viewController: Fragment? = null
        get() = CreateScheduleFragment().apply {
            createScheduleFragmentEventCallback = connectionsViewModel
            createScheduleFragmentDataBridge = connectionsViewModel
        }

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager
        // Without a context no view model is created, so the following enterStateOnEvent sends
        // errorEvent instead of fetching slots.
        val context = stateManager.context ?: return
        // This state is passed in twice and also set as the fetch callback, so the view model's
        // results arrive in the callback methods of this class.
        connectionsViewModel = ConnectionsViewModel(context, data, stateManager.stateManagerData, this, this).apply {
            this.fetchConnectionsTimeSlotViewModelCallback = this@SchedulingState
        }

        // Link viewModel's state callback handler to be same as this state
        connectionsViewModel?.createConnectionsViewModelCallback = this

        // The queue is taken from the channel entry only when that entry is a Channel; a missing
        // entry or any other type leaves it null.
        connectionsViewModel?.queue = (data?.get("channel") as? Channel)?.queue
    }

    override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        // Copied to a local so the null check smart-casts, since the property is a mutable var.
        val connectionsViewModel = this.connectionsViewModel

        if (connectionsViewModel == null) {
            performTransitions("errorEvent", data)
            return
        }

        connectionsViewModel.fetchConnectionTimeSlots()
    }

    override fun deInitState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.connectionsViewModel = null
        this.stateManager = null
    }

    /**
     * Hides the spinner before each transition, so every path that moves to another state leaves
     * it hidden.
     */
    fun performTransitions(event: String, data: HashMap<String, Any>?) {
        stateManager?.contentChangeNotifier?.showSpinner(false)
        stateManager?.doTransitions(event, data)
    }

    override fun missingRequiredInfoForCreatingConnection(initData: HashMap<String, Any>?) {
        EspressoIdlingResource.decrement()
    }

    /**
     * The increment here is matched by the decrement in connectionCreated or in
     * failedCreatingConnection.
     */
    override fun startedCreatingConnection() {
        EspressoIdlingResource.increment()
        createCustomerInteraction("oicu_android_submit_contact", mutableMapOf("screen" to AnalyticsConstants.Values.scheduleAppointment.rawValue))
        stateManager?.contentChangeNotifier?.showSpinner(true)
    }

    override fun failedCreatingConnection(
        initData: HashMap<String, Any>?,
        userModifiedData: HashMap<String, Any>?,
        recoverable: Boolean,
        errorResponse: ErrorResponsePayload?
    ) {
        stateManager?.contentChangeNotifier?.showSpinner(false)

        // These error codes stop here: no transition for them.
        if (InternalConstants.CFOSpecialErrorCode.values().map { it.code }
                .contains(errorResponse?.code)) {
            EspressoIdlingResource.decrement()
            return
        }

        // Transitions carry initData, not userModifiedData; recoverable true sends
        // recoverableErrorEvent, false sends errorEvent.
        if(recoverable){
            performTransitions("recoverableErrorEvent", initData)
        }else{
            performTransitions("errorEvent", initData)
        }
        EspressoIdlingResource.decrement()
    }

    override fun connectionCreated(data: HashMap<String, Any>) {
        stateManager?.contentChangeNotifier?.showSpinner(false)
        performTransitions("confirmEvent", data)
        EspressoIdlingResource.decrement()
    }

    override fun missingRequiredInfoForFetchingConnectionTimeSlots(initData: HashMap<String, Any>?) {
        performTransitions("errorEvent", initData)
        EspressoIdlingResource.decrement()
    }

    override fun startedFetchingConnectionTimeSlots() {
        // With no context, neither the idling counter nor the spinner is touched.
        if (stateManager?.context == null) {
            return
        }
        EspressoIdlingResource.increment()
        stateManager?.contentChangeNotifier?.showSpinner(true)
    }

    /**
     * Ends both the widget-load and schedule interactions as failures, and a non-recoverable
     * failure is sent as noAvailableSlotsFound.
     */
    override fun failedFetchingConnectionTimeSlots(initData: HashMap<String, Any>?, recoverable: Boolean) {
        endCustomerInteraction("oicu_android_explicit_flow_widget_load", CIStatus.FAILURE)
        endCustomerInteraction("oicu_android_create_schedule", CIStatus.FAILURE)
        if(recoverable){
            performTransitions("recoverableErrorEvent", initData)
        }else{
            performTransitions("noAvailableSlotsFound", initData)
        }
        EspressoIdlingResource.decrement()
    }

    /**
     * Success causes no transition: the state stays on the schedule screen with the fetched slots.
     */
    override fun connectionTimeSlotsFetched() {
        stateManager?.contentChangeNotifier?.showSpinner(false)
        EspressoIdlingResource.decrement()
        endCustomerInteraction("oicu_android_explicit_flow_widget_load", CIStatus.SUCCESS)
        endCustomerInteraction("oicu_android_create_schedule", CIStatus.SUCCESS)
    }

    /**
     * Lets the view model request any named transition, which also hides the spinner.
     */
    override fun performAction(event: String, initData: HashMap<String, Any>?) {
        this.performTransitions(event, initData)
    }

    companion object {
        /**
         * Name returned by stateIdentifier to identify this state to the state manager.
         */
        const val identifier: String = "SchedulingState"
    }

    override val stateIdentifier: String
        get() = Companion.identifier

}
