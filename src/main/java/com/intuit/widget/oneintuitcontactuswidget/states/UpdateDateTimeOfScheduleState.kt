/*
 * Drives the screen for moving a scheduled appointment to a new date and time, as one state of a
 * state machine. initState builds a ConnectionsViewModel seeded from the CONNECTION payload, and
 * enterStateOnEvent asks it for time slots. The view model reports back through the fetch and
 * update callbacks in this class, which toggle the spinner, open the find-another-time dialog, and
 * turn each outcome into a named event passed to the state manager via performTransitions.
 * Fragment taps arrive through the FindAnotherTimeFragmentEventCallback methods and go on to the
 * view model as updates or beacons. initState must run first, because every step reads the view
 * model and state manager it stores, and deInitState clears both.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.datamodels.Slot
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.CreateScheduleFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.FindAnotherTimeFragment
import com.intuit.widget.oneintuitcontactuswidget.fragments.FindAnotherTimeFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.fragments.UpdateDateTimeFragment
import com.intuit.widget.oneintuitcontactuswidget.idlingResource.EspressoIdlingResource
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConnectionsViewModel
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.FetchConnectionsTimeSlotViewModelCallback
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.UpdateConnectionsViewModelCallback

class UpdateDateTimeOfScheduleState : BaseState(), Trackable, Performance, UpdateConnectionsViewModelCallback,
    FetchConnectionsTimeSlotViewModelCallback, FindAnotherTimeFragmentEventCallback {

    companion object {
        const val identifier: String = "UpdateDateTimeOfScheduleState"
    }

    // The fragment is created lazily on first access and then reused
    private var _viewController: Fragment? = null

    /**
     * Built from the view model on first read, so a read before initState passes a null data
     * bridge, and that fragment then stays cached.
     */
    override var viewController: Fragment? = null
        get() = _viewController ?: UpdateDateTimeFragment(connectionsViewModel as CreateScheduleFragmentDataBridge?, this).also {
            _viewController = it
        }

    var stateManager: BaseStateManager? = null
    var connectionsViewModel: ConnectionsViewModel? = null

    override val stateIdentifier: String
        get() = "UpdateDateTimeOfScheduleState"

    /**
     * Both delegates are read live from the state manager's sandbox, so they are null before
     * initState and after deInitState, and assignments to them are ignored.
     */
    override var analyticsDelegate: IAnalyticsDelegate?
        get() = stateManager?.sandbox?.analyticsDelegate
        set(value) {}

    override var performanceDelegate: IPerformanceDelegate?
        get() = stateManager?.sandbox?.performanceDelegate
        set(value) {}

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager
        // Without a context the method returns before creating the view model, which makes
        // enterStateOnEvent fall through to errorEvent.
        val ctx = stateManager.context ?: return

        // The state is passed in twice and also registered as the slot-fetch callback, so fetch
        // results come back to the methods below.
        connectionsViewModel = ConnectionsViewModel(ctx, data, stateManager.stateManagerData, this, this).apply {
            fetchConnectionsTimeSlotViewModelCallback = this@UpdateDateTimeOfScheduleState
        }

        connectionsViewModel?.updateConnectionsViewModelCallback = this

        var slot: Slot? = null
        // A slot is built only when the payload carries an appointmentSlotID; a payload without
        // one still sets the queue and calls setSlot with null, and a missing or wrongly typed
        // CONNECTION entry skips both.
        val connectionPayload = data?.get("CONNECTION") as? ConnectionPayload
        connectionPayload?.let { connectionData ->
            connectionData.appointmentSlotID?.let {
                slot = Slot(it, connectionData.appointmentDate, "")
            }
            connectionsViewModel?.queue = connectionData.queue
            connectionsViewModel?.setSlot(slot)
        }
    }

    override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        // A null view model makes the safe call yield null, so the elvis sends errorEvent instead
        // of loading slots.
        connectionsViewModel?.fetchConnectionTimeSlots() ?: performTransitions("errorEvent", data)
    }

    override fun deInitState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        // After clearing, callbacks that still arrive do nothing through the null-safe calls,
        // though the idling-resource counter is still adjusted.
        connectionsViewModel = null
        this.stateManager = null
    }

    fun performTransitions(event: String, data: HashMap<String, Any>?){
        // Hiding the spinner first means every transition leaves it off, whichever callback
        // triggered it.
        stateManager?.contentChangeNotifier?.showSpinner(false)
        stateManager?.doTransitions(event , data)
    }

    override fun missingRequiredInfoForUpdatingConnection(initData: HashMap<String, Any>?) {
        performTransitions("errorEvent", initData)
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
        stateManager?.contentChangeNotifier?.showSpinner(false)
        // Errors whose code is one of the CFOSpecialErrorCode values end the flow with endEvent
        // rather than an error event; the failure message appears only if a context exists and the
        // current fragment is a FindAnotherTimeFragment.
        val cfoErrorCodeList = InternalConstants.CFOSpecialErrorCode.values().map { it.code }
        if(cfoErrorCodeList.contains(errorResponse?.code)) {
            stateManager?.context?.let {
                (viewController as? FindAnotherTimeFragment)?.showCFOUpdateFailure(it)
            }
            performTransitions("endEvent", initData)
        } else {
            // Other failures pick recoverableErrorEvent or errorEvent by the recoverable flag.
            if (recoverable)
                performTransitions("recoverableErrorEvent", initData)
            else
                performTransitions("errorEvent", initData)
        }

    }

    override fun connectionUpdated(data: HashMap<String, Any>) {
        performTransitions("confirmEvent", data)
    }

    override fun missingRequiredInfoForFetchingConnectionTimeSlots(initData: HashMap<String, Any>?) {
        performTransitions("errorEvent", initData)
        EspressoIdlingResource.decrement()
    }
    override fun startedFetchingConnectionTimeSlots() {
        // Without a context nothing is counted and no spinner is shown.
        stateManager?.context ?: return
        // This increment pairs with the decrement in each of the three fetch outcome callbacks, so
        // Espresso waits while slots load; a new outcome path needs its own decrement to keep the
        // count balanced.
        EspressoIdlingResource.increment()
        stateManager?.contentChangeNotifier?.showSpinner(true)
    }
    override fun failedFetchingConnectionTimeSlots(initData: HashMap<String, Any>?, recoverable: Boolean) {
        if(recoverable)
            performTransitions("recoverableErrorEvent", initData)
        else
            performTransitions("errorEvent", initData)
        EspressoIdlingResource.decrement()
    }
    /**
     * On success the dialog for picking another time opens before the spinner is hidden; no
     * transition happens, so the state stays until the user continues or closes.
     */
    override fun connectionTimeSlotsFetched() {
        (viewController as? UpdateDateTimeFragment)?.showFindAnotherTimeDialogFragment()
        stateManager?.contentChangeNotifier?.showSpinner(false)
        EspressoIdlingResource.decrement()
    }

    override fun continueButtonTapped() {
        // Order matters: the interaction is recorded with the screen attribute, then the update
        // starts with this state as callback, whose outcome returns via connectionUpdated or
        // failedUpdatingConnection, and then the continue beacon is sent.
        val sceenAttribute = mutableMapOf("screen" to "update_date")
        connectionsViewModel?.createCustomerInteraction("oicu_android_update_connection", sceenAttribute)
        connectionsViewModel?.updateConnection(this)
        connectionsViewModel?.beaconScheduleContinueButtonTapped()
    }

    override fun closeButtonTapped() {
        connectionsViewModel?.beaconCancelDTUpdateButtonClicked()
        // Ends with the view model's initData, which is null if there is no view model.
        performTransitions("endEvent", connectionsViewModel?.initData)
    }

    /**
     * Analytics events from the fragment go straight to the view model's beacon methods.
     */
    override fun appointmentScheduleViewed(flow: String) {
        connectionsViewModel?.beaconAppointmentScheduleViewed(flow)
    }

    override fun scheduleSelected(selectedValue: String, selectionType: AnalyticsConstants.ScheduleSelectionType) {
        connectionsViewModel?.beaconScheduleSelected(selectedValue, selectionType)
    }

    /**
     * Events raised by the fragment go through performTransitions so the spinner is hidden first.
     */
    override fun performAction(event: String, initData: HashMap<String, Any>?) {
        performTransitions(event, initData)
    }
}
