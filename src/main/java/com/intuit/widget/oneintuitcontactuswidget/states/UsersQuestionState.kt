/*
 * Drives the question-input step of the state machine. initState keeps the state manager and
 * builds a QuestionInputViewModel that reports back through this state, viewController hands that
 * view model to a new QuestionInputFragment, and deInitState drops both references. Entering the
 * state ends the widget-load customer interaction. When the view model calls showChannelSelection,
 * the state starts a submit interaction and fires the transition to channel selection. Analytics
 * and performance delegates are read live from the state manager's sandbox.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.fragments.QuestionInputFragment
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.QuestionInputViewModel

class UsersQuestionState(): BaseState(), Trackable,
    QuestionInputViewModel.QuestionInputCallback {

    override var viewController: Fragment? = null
        get() {
            // Each read builds a fresh fragment, so the value passed to the setter is never
            // returned; read before initState or after deInitState, the fragment gets null wiring.
            val fragment = QuestionInputFragment()
            fragment.usersQuestionDataBridge = this.questionInputViewModel
            fragment.questionInputFragmentEventCallback = this.questionInputViewModel
            return fragment
        }
        set(value) {
            field = value
        }

    override fun initState(
        stateManager: BaseStateManager,
        event: String,
        data: java.util.HashMap<String, Any>?
    ) {
        this.stateManager = stateManager
        // This state fills three of the view model's four arguments next to the shared
        // stateManagerData, so callbacks and tracking route back here.
        this.questionInputViewModel = QuestionInputViewModel(
            this,
            stateManager.stateManagerData,
            this,
            this
        )
    }

    override fun deInitState(
        stateManager: BaseStateManager,
        event: String,
        data: java.util.HashMap<String, Any>?
    ) {
        // With both cleared, the delegates read null and performTransitions does nothing until
        // initState runs again.
        this.questionInputViewModel = null
        this.stateManager = null
    }

    var stateManager:BaseStateManager? = null
    var questionInputViewModel: QuestionInputViewModel? = null

    /**
     * Assignments to either delegate are ignored; both stay null while no state manager is set.
     */
    override var analyticsDelegate: IAnalyticsDelegate?
        get() = stateManager?.sandbox?.analyticsDelegate
        set(value) {}
    override var performanceDelegate: IPerformanceDelegate?
        get() = stateManager?.sandbox?.performanceDelegate
        set(value) {}

    override fun enterStateOnEvent(
        stateManager: BaseStateManager,
        event: String,
        data: java.util.HashMap<String, Any>?
    ) {
        super.enterStateOnEvent(stateManager, event, data)
        // The load interaction is ended only after the base entry logic has run.
        endCustomerInteraction(
            "oicu_android_implicit_flow_widget_load",
            CIStatus.SUCCESS
        )
    }

    // Called by the question view model when the user moves on to channel selection
    override fun showChannelSelection() {
        // The submit interaction is started, with no attributes, before the transition is
        // requested.
        createCustomerInteraction(
            "oicu_android_submit_question",
            mutableMapOf()
        )
        performTransitions("questionToChannelSelectionEvent")
    }


    companion object {
        const val identifier: String = "UsersQuestionState"
    }

    override val stateIdentifier: String
        get() = identifier

    fun performTransitions(event:String) {
        // The spinner is hidden before the transition runs with no data; both calls are skipped
        // when stateManager is null.
        stateManager?.contentChangeNotifier?.showSpinner(false)
        this.stateManager?.doTransitions(event, null)
    }
}
