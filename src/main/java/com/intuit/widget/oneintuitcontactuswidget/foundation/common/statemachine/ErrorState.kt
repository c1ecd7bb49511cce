/*
 * Runs an error screen inside the state machine: its fragment talks to the view model, and actions
 * reach performAction, which hides the spinner and asks the owning manager to transition on the
 * event. Analytics and performance delegates are read from that manager's sandbox.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine

import androidx.fragment.app.Fragment
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.fragments.ErrorScreenFragment
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ErrorScreenViewModel
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ErrorScreenViewModelCallback

abstract class ErrorState : BaseState(), ErrorScreenViewModelCallback {
    var errorScreenViewModel: ErrorScreenViewModel? = null
    var stateManager: BaseStateManager? = null

    /**
     * gotoState calls this after the next state has entered; once the manager is dropped,
     * performAction does nothing and both delegates return null.
     */
    override fun deInitState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        // deinit any view model object created
        errorScreenViewModel = null
        this.stateManager = null
    }

    override fun performAction(event: String, initData: HashMap<String, Any>?) {
        stateManager?.contentChangeNotifier?.showSpinner(false)
        // Throws if no transition exists for this state's identifier and the event; nothing here
        // catches it.
        stateManager?.doTransitions(event, initData)
    }

    override var analyticsDelegate: IAnalyticsDelegate?
        get() {
            return stateManager?.sandbox?.analyticsDelegate
        }
        set(value) {}

    override var performanceDelegate: IPerformanceDelegate?
        get() {
            return stateManager?.sandbox?.performanceDelegate
        }
        set(value) {}

    /**
     * Each read builds a new ErrorScreenFragment wired to the current view model as both event
     * callback and data bridge.
     */
    override var viewController: Fragment? = null
        get() {
            val errorFragment = ErrorScreenFragment()
            // register fragment with view callback
            errorFragment.errorScreenFragmentEventCallback = errorScreenViewModel
            errorFragment.errorScreenFragmentDataBridge = errorScreenViewModel
            return errorFragment
        }
        set(value) {
            field = value
        }
}
