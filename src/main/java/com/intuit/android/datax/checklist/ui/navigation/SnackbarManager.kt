package com.intuit.android.datax.checklist.ui.navigation

import com.intuit.android.datax.checklist.ui.navigation.models.SnackBarResult
import com.intuit.android.datax.checklist.ui.navigation.models.SnackbarState
import kotlinx.coroutines.flow.StateFlow

/**
 * This interface handles for displaying the snackbar from any BottomSheet UI
 */
interface SnackbarManager {
    /**
     * Current snackbar request, Idle when none is showing.
     */
    val snackbarState: StateFlow<SnackbarState>
    fun onAction(snackbarState: SnackbarState)
    /**
     * Called once the snackbar closes, with how it was closed.
     */
    fun onSnackbarResult(snackbarResult: SnackBarResult)
}
