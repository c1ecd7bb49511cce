/*
 * Supplies one composable lambda that renders CustomSnackbar with an anonymous SnackbarData whose
 * message, action label and duration come from constant getters. Its performAction and dismiss do
 * nothing, so the snackbar can be drawn without any SnackbarHostState.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable

// Sample snackbar content backed by a fixed SnackbarData.
@Suppress("ClassNaming", "TopLevelPropertyNaming")
internal object `ComposableSingletons$CustomSnackbarKt` {
    internal val lambda_1: @Composable () -> Unit = {
        CustomSnackbar(
            snackbarData =
                object : SnackbarData {
                    override val message: String
                        get() = "This is a snackbar"

                    override val actionLabel: String
                        get() = "Action"

                    override val duration: SnackbarDuration
                        get() = SnackbarDuration.Short

                    // Empty, so invoking the action has no effect.
                    override fun performAction() {}

                    override fun dismiss() {}
                },
        )
    }
}
