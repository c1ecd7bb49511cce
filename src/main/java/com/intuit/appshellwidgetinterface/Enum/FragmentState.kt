/*
 * Tracks the last lifecycle callback reported for a fragment as a nullable State, with one boolean
 * property per callback that compares against that constant. State maps each callback to a display
 * name, which toString returns. Callers set state as callbacks occur. Until the first assignment,
 * state is null and every check returns false.
 */
package com.intuit.appshellwidgetinterface.Enum

class FragmentState {

    /**
     * The state name is a var, so changing it at runtime alters toString for every user of that
     * shared enum constant.
     */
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

        override fun toString(): String {
            return state
        }
    }

    var state: State? = null

    val isOnAttach: Boolean
        get() = state == State.ON_ATTACH

    val isOnCreate: Boolean
        get() = state == State.ON_CREATE

    val isOnCreateDialog: Boolean
        get() = state == State.ON_CREATE_DIALOG

    val isOnCreateView: Boolean
        get() = state == State.ON_CREATE_VIEW

    val isOnActivityCreated: Boolean
        get() = state == State.ON_ACTIVITY_CREATED

    val isOnStart: Boolean
        get() = state == State.ON_START

    val isOnResume: Boolean
        get() = state == State.ON_RESUME

    val isOnPause: Boolean
        get() = state == State.ON_PAUSE

    val isOnStop: Boolean
        get() = state == State.ON_STOP

    val isOnDestroyView: Boolean
        get() = state == State.ON_DESTROY_VIEW

    val isOnDestroy: Boolean
        get() = state == State.ON_DESTROY

    val isOnDetach: Boolean
        get() = state == State.ON_DETACH

}
