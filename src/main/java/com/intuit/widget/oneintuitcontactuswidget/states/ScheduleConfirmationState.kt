/*
 * Confirms a created schedule. initState makes a ConfirmConnectionsViewModel with this state as
 * all three callbacks, and each read of viewController hands that view model to a fresh
 * ConfirmCreatedScheduleFragment as both its event callback and its data bridge. On entry the
 * state closes the submit and widget-load customer interactions as successful before the base
 * entry runs. Actions coming back through performAction hide the spinner and ask the state manager
 * to transition, and the analytics and performance delegates are read from the manager's sandbox.
 * deInitState drops the view model and the manager, after which transitions are skipped and
 * delegate lookups return null.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedScheduleFragment
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConfirmConnectionViewModelCallback
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConfirmConnectionsViewModel

import java.util.HashMap

/*
    Any state representing a screen pre or post ongoing customer interaction flow
    it will have both customer interaction and screen interaction
 */
//Triggers event of customer interactions !
class ScheduleConfirmationState : BaseState(), Trackable, Performance, ConfirmConnectionViewModelCallback {

    /**
     * Null until initState runs with a context, and null again after deInitState; a fragment built
     * in those periods gets null for both bridges.
     */
    var confirmConnectionsViewModel: ConfirmConnectionsViewModel? = null

    var stateManager: BaseStateManager? = null

    // A new fragment bound to the view model is built on every read
    override var viewController: Fragment? = null
        get() {
            val viewController = ConfirmCreatedScheduleFragment()

            // The same view model both answers the fragment's events and supplies its data.
            viewController.confirmCreatedScheduleFragmentEventCallback = confirmConnectionsViewModel
            viewController.confirmCreatedScheduleFragmentDataBridge = confirmConnectionsViewModel

            return viewController
        }

    companion object {
        const val identifier = "ScheduleConfirmationState"
    }

    override val stateIdentifier get() =  ScheduleConfirmationState.identifier

    /**
     * The setter discards the value; the delegate always comes from the current state manager's
     * sandbox and is null when no manager is set.
     */
    override var analyticsDelegate: IAnalyticsDelegate?
        get() = stateManager?.sandbox?.analyticsDelegate
        set(value) {}

    override var performanceDelegate: IPerformanceDelegate?
        get() = stateManager?.sandbox?.performanceDelegate
        set(value) {}

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager

        stateManager.context?.let {
            confirmConnectionsViewModel = ConfirmConnectionsViewModel(
                    it, data, stateManager.stateManagerData, this, this, this
            )
        }
    }

    override fun deInitState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        confirmConnectionsViewModel = null
        this.stateManager = null
        viewController = null
    }

    /**
     * Both interactions are ended with SUCCESS before the base entry runs.
     */
    override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        endCustomerInteraction("oicu_android_submit_contact", CIStatus.SUCCESS)
        endCustomerInteraction("oicu_android_explicit_flow_widget_load", CIStatus.SUCCESS)
        super.enterStateOnEvent(stateManager, event, data)
    }

    fun performTransitions(event: String, data: HashMap<String, Any>?) {
        // The spinner is hidden before the transition; with no state manager both calls are
        // skipped.
        stateManager?.contentChangeNotifier?.showSpinner(false)
        stateManager?.doTransitions(event, data)
    }

    override fun performAction(event: String, initData: HashMap<String, Any>?) {
        performTransitions(event, initData)
    }
}
