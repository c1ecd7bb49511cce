package com.intuit.intuitappshelllib.widget

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger

/**
 * State machine that manages the state of a widget.
 */
class WidgetStateMachine {
    private val transitions: Set<Transition>
    var currentState: WidgetState
        private set

    /**
     * Determines whether a transition from the current state to the specified state is possible.
     *
     * @param targetState The state to transition to
     * @return True if transitioning from the current state to the specified state
     * is possible, false otherwise
     */
    fun canTransition(targetState: WidgetState): Boolean {
        // Lookup relies on Transition comparing by state values, so a newly built Transition
        // matches the one stored in the set.
        return transitions.contains(Transition(currentState, targetState))
    }

    /**
     * Transitions the internal state of the state machine to the specified state, if possible.
     *
     * @param targetState The state to transition to
     * @return the AppShellError if transitioning from the current state to the specified state
     * is not possible, null otherwise.
     */
    fun transitionToState(targetState: WidgetState): AppShellError? {
        var errorObject: AppShellError? = null
        // A rejected transition leaves the current state unchanged and is only logged at debug
        // level.
        if (canTransition(targetState)) {
            Logger.logDebug(TAG, "Transitioned from state " + getStateName(currentState) + " to " + getStateName(targetState))
            currentState = targetState
        } else {
            val errorMessage = "Unable to transition from state " + getStateName(currentState) + " to " + getStateName(targetState)
            Logger.logDebug(TAG, errorMessage)
            errorObject = AppShellError(
                "com.intuit.appshell.widget",
                AppShellErrorCodes.WidgetErrorCode.InvalidState.value,
                errorMessage)
        }
        // Null means the transition happened; callers must check the returned error themselves,
        // since nothing is thrown.
        return errorObject
    }

    val currentStateName: String
        get() = getStateName(currentState)

    private fun getStateName(widgetState: WidgetState): String {
        // The default is only a placeholder; the when covers every state and always overwrites it.
        var stateName = "INITIALIZED"
        when (widgetState) {
            WidgetState.INITIALIZED -> stateName = "INITIALIZED"
            WidgetState.PRELOADING -> stateName = "PRELOADING"
            WidgetState.PRELOADED -> stateName = "PRELOADED"
            WidgetState.LOADING -> stateName = "LOADING"
            WidgetState.LOADED -> stateName = "LOADED"
            WidgetState.UNLOADING -> stateName = "UNLOADING"
            WidgetState.UNLOADED -> stateName = "UNLOADED"
            WidgetState.RELEASING -> stateName = "RELEASING"
            WidgetState.RELEASED -> stateName = "RELEASED"
        }
        return stateName
    }

    /**
     * Represents the possible states of a widget.
     */
    enum class WidgetState(val value: Int) {
        INITIALIZED(0),  // Widget is hidden, not yet loaded (used for preload)
        PRELOADING(1),  // Widget is being preloaded (hidden but not completely loaded)
        PRELOADED(2),  // Widget is fully preloaded and hidden
        LOADING(3),  // Widget is being loaded
        LOADED(4),  // Widget is fully loaded and visible
        UNLOADING(5),  // Widget is being unloaded
        UNLOADED(6),  // Widget is fully unloaded (no longer visible)
        RELEASING(7),  // Widget is being released
        RELEASED(8) // Widget is fully released
    }

    /**
     * Represents a transition between two states managed by a WidgetStateMachine.
     */
    class Transition(private val mInitialState: WidgetState, private val mFinalState: WidgetState) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as Transition

            // Equality compares the states' int values, so two transitions are equal when both
            // endpoints match.
            return mInitialState.value == other.mInitialState.value &&
                    mFinalState.value == other.mFinalState.value
        }

        /**
         * Override hashCode to return a unique int based on the initial and final state so that this
         * class can be used in hashing data structures like HashSet / HashMap.
         * @see .equals
         */
        override fun hashCode(): Int {
            // With values from 0 to 8, this gives a different hash for every pair, for example
            // LOADING to LOADED is 31 * 3 + 4 = 97.
            return 31 * mInitialState.value + mFinalState.value
        }

    }

    companion object {
        private const val TAG = "WidgetStateMachine"
        private const val CURRENT_STATE_KEY = "CurrentState"
    }

    /**
     * Constructs a WidgetStateMachine object with the specified allowed transitions and initial state.
     *
     * @param transitions The valid transitions to or from states
     * @param initialState The state to start in
     */
    constructor(transitions: Set<Transition>, initialState: WidgetState) {
        // The set is kept as passed and not copied, so changes the caller makes to it later change
        // which transitions are allowed.
        this.transitions = transitions
        // The initial state is not checked against the transitions, so a state with no outgoing
        // transitions leaves the machine stuck.
        currentState = initialState
    }
}
