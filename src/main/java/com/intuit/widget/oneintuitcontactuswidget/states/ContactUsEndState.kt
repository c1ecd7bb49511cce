/*
 * Marks the end of the contact-us flow. It keeps the manager given in initState and exposes the
 * sandbox's analytics and performance delegates through it. Callers can still fire further events
 * through it, and the spinner is hidden first. No deInitState is overridden here, so the manager
 * reference is not cleared by this class.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.AmbiguousTransitionException
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.StateNotFoundException

class ContactUsEndState : BaseState() {

    companion object {
        const val identifier = "ContactUsEndState"
    }

    var stateManager: BaseStateManager? = null

    override val stateIdentifier: String
        get() = identifier

    /**
     * The setter ignores its argument. The value always comes from the manager's sandbox and is
     * null before initState.
     */
    override var analyticsDelegate: IAnalyticsDelegate?
        get() = stateManager?.sandbox?.analyticsDelegate
        set(value) {}

    override var performanceDelegate: IPerformanceDelegate?
        get() = stateManager?.sandbox?.performanceDelegate
        set(value) {}

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager
    }

    /**
     * Stops the loading spinner if it is still there, then performs the transitions for the state machine.
     */
    @Throws(AmbiguousTransitionException::class, StateNotFoundException::class)
    fun performTransitions(event: String, data: HashMap<String, Any>?) {
        // Hiding the spinner first keeps a loading indicator from outliving the flow.
        stateManager?.contentChangeNotifier?.showSpinner(false)
        stateManager?.doTransitions(event, data)
    }

    /**
     * Fires "endEvent" with no data through performTransitions. The graph decides which state that
     * event reaches, and the declared exceptions pass through to the caller.
     */
    @Throws(AmbiguousTransitionException::class, StateNotFoundException::class)
    fun doSelfTransition() {
        performTransitions("endEvent", null)
    }

}
