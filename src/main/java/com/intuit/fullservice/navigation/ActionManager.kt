package com.intuit.fullservice.navigation

import kotlinx.coroutines.flow.StateFlow

/**
 * Entry point for actions from the UI. Snackbar actions are kept as observable state; every other
 * action is handled when it is dispatched.
 */
interface ActionManager {
    /** Observable flow to observe snackbar actions. [SnackbarState.Idle] is emitted when there is no action to perform. */
    val snackbarState: StateFlow<SnackbarState>

    /**
     * Triggers the given action.
     * Corresponding actions will be performed depending on the type.
     */
    fun onAction(action: Action)

    /** Should be called to notify the result originated from the snack bar. */
    fun onSnackbarResult(snackbarResult: SnackBarResult)
}
