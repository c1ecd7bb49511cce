package com.intuit.appshellwidgetinterface.Enum

/**
 * Holds the last reported fragment lifecycle step; state stays null until one is set, and every
 * isOn check then returns false.
 */
class FragmentState {

    enum class State(var state: String) {
        ON_ATTACH("FragmentOnAttach"),
        ON_CREATE("FragmentOnCreate"),
        ON_CREATE_DIALOG("FragmentOnCreateDialog"),
        ON_CREATE_VIEW("FragmentOnCreateView"),
        ON_ACTIVITY_CREATED("FragmentOnActivityCreated"),
        ON_START("FragmentOnStart"),
        ON_RESUME("FragmentOnResume"),
        ON_PAUSE("FragmentOnPause"),
        ON_STOP("FragmentOnStop"),
        ON_DESTROY_VIEW("FragmentOnDestroyView"),
        ON_DESTROY("FragmentOnDestroy"),
        ON_DETACH("FragmentOnDetach");

        /**
         * Returns the event name string, such as "FragmentOnResume", rather than the constant
         * name.
         */
        override fun toString(): String {
            return state
        }
    }

    /**
     * Only the most recent step is kept, so each isOn check reports just the current step, not
     * whether an earlier one already happened.
     */
    var state: State? = null

    fun isOnAttach(): Boolean {
        return state == State.ON_ATTACH
    }

    fun isOnCreate(): Boolean {
        return state == State.ON_CREATE
    }

    fun isOnCreateDialog(): Boolean {
        return state == State.ON_CREATE_DIALOG
    }

    fun isOnCreateView(): Boolean {
        return state == State.ON_CREATE_VIEW
    }

    fun isOnActivityCreated(): Boolean {
        return state == State.ON_ACTIVITY_CREATED
    }

    fun isOnStart(): Boolean {
        return state == State.ON_START
    }

    fun isOnResume(): Boolean {
        return state == State.ON_RESUME
    }

    fun isOnPause(): Boolean {
        return state == State.ON_PAUSE
    }

    fun isOnStop(): Boolean {
        return state == State.ON_STOP
    }

    fun isOnDestroyView(): Boolean {
        return state == State.ON_DESTROY_VIEW
    }

    fun isOnDestroy(): Boolean {
        return state == State.ON_DESTROY
    }

    fun isOnDetach(): Boolean {
        return state == State.ON_DETACH
    }

}
