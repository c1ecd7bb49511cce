/*
 * Holds fixed composable lambdas that draw each button variant with empty click handlers, so
 * rendering them changes no state.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable

// Sample button content with no-op click handlers.
@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$ButtonKt` {
    /**
     * The trailing braces pass an empty lambda as BackButton's last parameter.
     */
    internal val lambda_1: @Composable () -> Unit = {
        BackButton { }
    }

    internal val lambda_2: @Composable () -> Unit = {
        PrimaryButton(text = "Test", onClick = { })
    }

    internal val lambda_3: @Composable () -> Unit = {
        SecondaryButton(text = "test", onClick = { })
    }
}
