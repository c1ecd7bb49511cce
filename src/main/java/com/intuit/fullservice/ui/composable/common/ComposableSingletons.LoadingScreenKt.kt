/*
 * Holds three composable lambdas built once with the singleton. Two call LoadingScreen and
 * BootstrapLoadingScreen with no arguments, and the third renders the text for a given
 * LoadingState inside an AnimatedVisibilityScope receiver.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.body02Regular
import com.intuit.fullservice.ui.viewmodel.LoadingState

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$LoadingScreenKt` {
    internal val lambda_1: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(1527836129, false) @Composable {
            LoadingScreen()
        } as (@Composable () -> Unit)

    internal val lambda_2: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(1128675053, false) @Composable {
            BootstrapLoadingScreen()
        } as (@Composable () -> Unit)

    // Content of the animated loading text, keyed by the current loading state
    internal val lambda_3: @Composable (AnimatedVisibilityScope.(LoadingState) -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(
            2000157582,
            false,
            @Composable fun AnimatedVisibilityScope.(state: LoadingState) {
                // The receiver scope goes unused. The text comes from state.secondaryText, which
                // must be a valid string resource id, or stringResource throws during composition.
                // A fixed 320 dp width makes longer messages wrap at the same width on any screen,
                // and centering keeps the wrapped lines aligned.
                Text(
                    text = stringResource(id = state.secondaryText),
                    modifier = Modifier.width(width = 320.dp),
                    style = body02Regular(),
                    textAlign = TextAlign.Center
                )
            }
        ) as (@Composable AnimatedVisibilityScope.(LoadingState) -> Unit)
}
