/*
 * Drives the screen that confirms a cancellation within the widget's state machine. initState
 * keeps the state manager and builds a ConfirmCancelConnectionViewModel from the manager's context
 * and shared data, passing this state in twice and also setting it as the view model's callback.
 * Each read of viewController hands that view model to a new fragment. Events from performAction
 * hide the spinner and then ask the manager to transition. deInitState drops both references, so
 * delegates and transitions do nothing until the next initState.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCancelScheduleFragment
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConfirmCancelConnectionViewModel
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConfirmCancelConnectionViewModelCallback

class CancelConfirmationState :
    BaseState(), Trackable, Performance, ConfirmCancelConnectionViewModelCallback {

    var stateManager: BaseStateManager? = null
    var confirmCancelConnectionViewModel: ConfirmCancelConnectionViewModel? = null
    /**
     * Read through the current state manager's sandbox, so it is null before initState and after
     * deInitState; assigned values are discarded.
     */
    override var analyticsDelegate: IAnalyticsDelegate?
        get() = stateManager?.sandbox?.analyticsDelegate
        set(_) {}
    override var performanceDelegate: IPerformanceDelegate?
        get() = stateManager?.sandbox?.performanceDelegate
        set(_) {}

    override val stateIdentifier: String = identifier

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager
        // Without a context the manager is still kept but no view model is built, so transitions
        // still work.
        val context = stateManager.context ?: return
        val stateManagerData = stateManager.stateManagerData
        confirmCancelConnectionViewModel = ConfirmCancelConnectionViewModel(context, data, stateManagerData, this, this)
        confirmCancelConnectionViewModel?.confirmCancelConnectionViewModelCallback = this
    }

    override fun deInitState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        confirmCancelConnectionViewModel = null
        this.stateManager = null
    }

    fun performTransitions(event: String, data: HashMap<String, Any>?) {
        // Runs only while a state manager is held, so events after deInitState are dropped.
        stateManager?.run {
            contentChangeNotifier?.showSpinner(false)
            doTransitions(event, data)
        }
    }

    // A new fragment is built on every read; the stored value is only kept by the setter.
    override var viewController: Fragment? = null
        get() {
            return ConfirmCancelScheduleFragment().apply {
                // Plain let also runs for a null view model, so the fragment then gets null for
                // both roles.
                confirmCancelConnectionViewModel.let {
                    this.confirmCancelScheduleFragmentEventCallback = it
                    this.confirmCancelScheduleFragmentDataBridge = it
                }
            }
        }

    override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
    }

    /**
     * Every action event is forwarded unchanged to the state manager's transition logic.
     */
    override fun performAction(event: String, data: HashMap<String, Any>?) {
        performTransitions(event, data)
    }

    companion object {
        const val identifier = "CancelConfirmationState"
    }
}
