/*
 * Holds the current snackbar request as observable state: onAction replaces it, and
 * onSnackbarResult runs the matching callback on that request and then resets to Idle.
 */
package com.intuit.android.datax.checklist.ui.navigation

import com.intuit.android.datax.checklist.ui.navigation.models.SnackBarResult
import com.intuit.android.datax.checklist.ui.navigation.models.SnackbarState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * This class handles for displaying the snackbar from any BottomSheet UI
 */
class SnackbarManagerImpl : SnackbarManager {

    private val _snackbarState = MutableStateFlow<SnackbarState>(SnackbarState.Idle)
    /**
     * Exposed read-only, so only this class changes the state.
     */
    override val snackbarState: StateFlow<SnackbarState> = _snackbarState
    override fun onAction(snackbarState: SnackbarState) {
        _snackbarState.value = snackbarState
    }

    override fun onSnackbarResult(snackbarResult: SnackBarResult) {
        when(snackbarResult){
            is SnackBarResult.Dismiss ->{
                _snackbarState.value.onDismissed()
            }
            is SnackBarResult.ActionPerformed ->{
                _snackbarState.value.actionPerform?.second?.invoke()
            }
        }
        // The reset follows either result, so a new collector does not see the finished snackbar
        // again.
        _snackbarState.value = SnackbarState.Idle
    }
}
