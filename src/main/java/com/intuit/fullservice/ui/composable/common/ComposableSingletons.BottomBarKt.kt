/*
 * Keeps two composable lambdas as fields of a singleton object, so each is built once when the
 * object is first used and every read returns the same instance. Both render BottomBar over four
 * FullServiceView entries, pass NextStepView as the second argument and give an empty trailing
 * callback, so no interaction through it has any effect; they differ only in the fourth entry.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.runtime.Composable
import com.intuit.fullservice.navigation.models.FullServiceView

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$BottomBarKt` {
    internal val lambda_1: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(-158158851, false) @Composable {
                BottomBar(
                    listOf(
                        FullServiceView.NextStepView,
                        FullServiceView.ChecklistView.CheckListWebView,
                        FullServiceView.MoreView,
                        FullServiceView.HelpView
                    ),
                    FullServiceView.NextStepView,
                ) { }
        } as (@Composable () -> Unit)

    /**
     * Same as lambda_1 except that ChatView replaces HelpView as the last list entry.
     */
    internal val lambda_2: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(-1907640723, false) @Composable {
            BottomBar(
                listOf(
                    FullServiceView.NextStepView,
                    FullServiceView.ChecklistView.CheckListWebView,
                    FullServiceView.MoreView,
                    FullServiceView.ChatView
                ),
                FullServiceView.NextStepView
            ) { }
        } as (@Composable () -> Unit)
}
