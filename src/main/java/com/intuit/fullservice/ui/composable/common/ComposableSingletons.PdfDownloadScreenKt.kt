/*
 * Holds two composable lambdas with empty bodies, each built once with the singleton. Composing
 * either one emits no UI, so any place that invokes them draws nothing.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$PdfDownloadScreenKt` {
    // Renders nothing
    internal val lambda_1: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(1319475733, false) @Composable {
        } as (@Composable () -> Unit)

    // Renders nothing
    internal val lambda_2: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(1806549459, false) @Composable {
        } as (@Composable () -> Unit)
}
