/*
 * Holds three composable lambdas, each built once with the singleton. Each renders one button from
 * this package with a click handler that does nothing, so tapping it has no effect.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ButtonKt` {
    internal val lambda_1: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(896892788, false) @Composable {
            com.intuit.fullservice.ui.composable.common
                .BackButton { }
        } as (@Composable () -> Unit)

    /**
     * The label is the literal "Test", while lambda_3 passes a lower-case "test" through the named
     * text parameter.
     */
    internal val lambda_2: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(-1858696865, false) @Composable {
            com.intuit.fullservice.ui.composable.common
                .PrimaryButton("Test") { }
        } as (@Composable () -> Unit)

    internal val lambda_3: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(-57627503, false) @Composable {
            com.intuit.fullservice.ui.composable.common
                .SecondaryButton(text = "test") { }
        } as (@Composable () -> Unit)
}
