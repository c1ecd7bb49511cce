package com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller.ContentChangeNotifier
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel

/**
 * Abstract state machine class which implements all base state machine functionality
 * needed for the contact us widget.
 *
 */
abstract class BaseStateManager(context: Context?, startState: String, endState: String, sandbox: ISandbox?) {

    companion object {
        const val START = "startStateMachine"
        const val END = "endStateMachine"
        /**
         * Held in the companion so it outlives this instance across a configuration change; shared
         * by every state manager in the process.
         */
        private var latestStateData: HashMap<String, Any>? = null
        var latestStateId: String? = null
        var latestStateEvent: String? = null
        const val KEY_SHOULD_RESTORE_STATE = "shouldRestoreState"
    }

    private var stateUpdateNotifier: StateUpdateNotifier? = null
    var contentChangeNotifier: ContentChangeNotifier? = null
    private var currentState: BaseState? = null

    var stateManagerData: WidgetDataModel? = null
    var startState: String = startState
    var endState: String = endState
    var context: Context? = context
    var sandbox: ISandbox? = sandbox

    private var currentStateIdentifier: String? = null
    private var currentStateData: HashMap<String, Any>? = null
    private var currentStateEvent: String? = null

    private val transitionSymbol = "->" // defines transition for state : "->" for event

    private val transitionResultSymbol = "=" // defines the transition result  "="

    // map for the transitions key : "state -> event = nextstate"
    private val transitions: MutableMap<String, String> = mutableMapOf()

    private val mLock = Any()

    fun hasBackEvent() : Boolean {
        return currentState?.hasBackEvent ?: false
    }

    fun onBackEvent() : Boolean {
        return currentState?.onBackEvent() ?: false
    }

    fun getCurrentStateIdentifier() : String ? {
        return currentState?.stateIdentifier
    }

    fun getAnalyticsTrackable() : Trackable ? {
         return currentState?.getAnalyticsTrackable()
    }

    /**
     * start the state machine by calling on start state. If shouldRestore state is true and currentState is
     * stored then restore current state.
     */
    fun startStateMachine(data: HashMap<String, Any>?, stateUpdateNotifier: StateUpdateNotifier, contentChangeNotifier: ContentChangeNotifier?, shouldRestoreState : Boolean = false) {
        this.stateUpdateNotifier = stateUpdateNotifier
        this.contentChangeNotifier = contentChangeNotifier
        // With restore requested, no start state is entered and data is ignored; if nothing was
        // stored the machine stays without a current state.
        if (shouldRestoreState) {
            restoreCurrentState()
        } else {
            clearStoredState()
            gotoState(startState, data, START)
        }
    }

    /**
     * end the state machine by calling on end state
     */
    fun endStateMachine(data: HashMap<String, Any>?) {
        gotoState(endState, data, END)
    }

    /**
     * add a transition in hash map
     */
    @Throws(AmbiguousTransitionException::class)
    fun addTransition(from: String, event: String, to: String): Boolean {

        // Keys read "state->event", e.g. "home->next"; identifiers containing "->" could make two
        // different pairs produce the same key.
        val key = from + transitionSymbol + event
        // Re-adding an identical transition returns false and is harmless; the same state and
        // event mapped to a different target throws.
        if (transitions.containsKey(key)) {
            val state = transitions.get(key)

            if (state == null) {
                val variable = StringBuffer(key).append(transitionResultSymbol).append("null  | this is not possible")
                throw AmbiguousTransitionException(variable.toString())
            } else if (state != to) {
                val variable = StringBuffer(key).append(transitionResultSymbol)
                        .append(state).append(" and ").append(key).append(transitionResultSymbol).append(to)
                throw AmbiguousTransitionException(variable.toString())
            }

            return false
        }
        transitions[key] = to
        return true
    }

    /**
     * This function will do all transitions using the provided event
     */
    @Throws(AmbiguousTransitionException::class, StateNotFoundException::class)
    fun doTransitions(event: String, data: HashMap<String, Any>?): Boolean {
        // A transition needs a current state, so calling this before startStateMachine or restore
        // throws rather than silently doing nothing.
        val currentState = currentState ?: throw AmbiguousTransitionException("currentState is null no transitions possible")
        val key = currentState.stateIdentifier + transitionSymbol + event

        if (transitions.containsKey(key)) {
            val state = transitions.get(key)
            if (state == null) {
                throw AmbiguousTransitionException("Assigned state is null for $key")
            } else {

                gotoState(state, data, event)
                return true
            }

        }
        // An event with no entry for the current state throws instead of being ignored, so every
        // event a state raises must be registered.
        throw AmbiguousTransitionException("No transition defined for $key")
    }

    /**
     * implement this function & add transitions into above created hash map
     */
    abstract fun addTransitions()

    /**
     * add this function to factory method, get the instance of state
     *
     * eg : factory instance method for IdentificationState will look like below
     *
     *           if (stateName == IdentificationState.STATE_IDENTIFIER) {
     *             return IdentificationState();
     *         }
     */
    abstract fun getStateInstance(stateName: String): BaseState?

    /**
     * Store current state in a static variable which can be used to recreate the current state.
     * This method is used for configuration change.
     */
    fun storeCurrentStateOnConfigChange() {
        // Keeps a reference to the same data map, so later changes to that map show up in the
        // restored state.
        latestStateId = currentStateIdentifier
        latestStateData = currentStateData
        latestStateEvent = currentStateEvent
    }

    /**
     * clear the stored state.
     */
    fun clearStoredState() {
        latestStateId = null
        latestStateData = null
        latestStateEvent = null
    }

    /**
     * restore latest state when configuration change happens.
     */
    fun restoreCurrentState() {
        // Restores only when both id and event were stored; otherwise nothing happens and no state
        // is active, yet the stored values are cleared either way.
        latestStateId?.let { stateId ->
            latestStateEvent?.let { stateEvent ->
                gotoState(stateId, latestStateData, stateEvent)
            }
        }
        clearStoredState()
    }

    fun gotoState(toStateIdentifier: String, data: HashMap<String, Any>?, event: String) {
        // The target is resolved before anything changes, so an unknown identifier throws with the
        // current state left untouched.
        val state = getStateInstance(toStateIdentifier)
                ?: throw StateNotFoundException("No state found with name $toStateIdentifier")
        val oldState: BaseState?
        synchronized(mLock) {
            oldState = currentState
            currentState = state
        }

        // Order matters: the new state is initialised before the old one exits, and the old one is
        // de-initialised only after the new one has entered.
        currentState?.initState(this, event, data)
        oldState?.exitStateOnEvent(this, event, data)
        currentState?.enterStateOnEvent(this, event, data)
        oldState?.deInitState(this, event, data)

        // notify listeners and remember the state for configuration change
        currentState?.let {
            stateUpdateNotifier?.onStateChange(it, data)
            // The end check runs after onStateChange, so listeners see the end state before the
            // flow-end callback.
            if (endState == it.stateIdentifier) {
                stateUpdateNotifier?.onEndStateMachineFlow()
            }
            // Recorded last, so a state that throws during its lifecycle calls is not the one
            // restored after a configuration change.
            setCurrentState(toStateIdentifier, data, event)
        }
    }

    private fun setCurrentState(toStateIdentifier: String?, data: HashMap<String, Any>?, event: String?) {
        currentStateIdentifier = toStateIdentifier
        currentStateData = data
        currentStateEvent = event
    }
}
