/*
 * Describes snackbar requests. Idle means nothing is shown. Subclasses of the abstract Display
 * supply a string resource, optional format args and an action label, callbacks that default to
 * no-ops, and a duration that defaults to Short.
 */
package com.intuit.fullservice.navigation

import androidx.annotation.StringRes
import androidx.compose.material.SnackbarDuration

sealed class SnackbarState : Action {
    object Idle : SnackbarState()
    abstract class Display(
        @param:StringRes val messageResId: Int,
        val formatArgs: Array<Any>? = null,
        val actionLabel: String? = null,
        val performAction: () -> Unit = {},
        val dismiss: () -> Unit = {},
        val duration: SnackbarDuration = SnackbarDuration.Short
    ) : SnackbarState()
}
