/*
 * Holds three composable lambdas built once with the singleton: the default nav-bar actions, a top
 * bar built from those actions, and a back-arrow icon. The second lambda reads the first during
 * composition, after the object is fully initialized, so their declaration order does not affect
 * that reference.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.intuit.fullservice.navigation.models.defaultTopBarAction

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$TopBarKt` {
    internal val lambda_1: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(-741712974, false) @Composable {
            NavBarActions(defaultTopBarAction) { }
        } as (@Composable () -> Unit)

    internal val lambda_2: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(-2109113229, false) @Composable {
            TopNavBarContent(
                navBarActions = `ComposableSingletons$TopBarKt`.lambda_1,
                isShowBackButton = false,
                onBackClicked = { }
            )
        } as (@Composable () -> Unit)

    internal val lambda_3: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(-257130457, false) @Composable {
            // Uses the fixed literal "Back" as the content description and the Icon's default
            // tint, which comes from the current content color.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back"
            )
        } as (@Composable () -> Unit)
}
