/*
 * Holds four composable lambdas built once with the singleton. One renders MainErrorScreen with an
 * empty callback, and the other three are error-screen pieces: two icons and one centered
 * headline. All three pieces take their drawable and string resources from the
 * com.intuit.android.datax.checklist R class rather than from this package, so those resources
 * must exist in that module. Both icons share the same generic_load_error description and the same
 * size token and differ only in the drawable.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.intuit.android.cgds.components.theme.headline04Bold
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ErrorScreenKt` {
    internal val lambda_1: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(1229003017, false) @Composable {
            com.intuit.fullservice.ui.composable.common
                .MainErrorScreen { }
        } as (@Composable () -> Unit)

    /**
     * Draws ic_sigh. The content description reuses the load-error text, so screen readers
     * announce that message rather than a description of the picture.
     */
    internal val lambda_2: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(-1295406490, false) @Composable {
            // The size is read from DDMSThemeContext.current on each composition, and the raw
            // size10 number is wrapped directly in Dp, so a token of 40 would give a 40 dp square.
            // Color.Unspecified turns tinting off, so the drawable keeps its own colors instead of
            // taking the content color.
            Icon(
                painter =
                    painterResource(
                        id =
                            com
                                .intuit
                                .android
                                .datax
                                .checklist
                                .R
                                .drawable
                                .ic_sigh
                    ),
                contentDescription =
                    stringResource(
                        id =
                            com
                                .intuit
                                .android
                                .datax
                                .checklist
                                .R
                                .string
                                .generic_load_error
                    ),
                modifier = Modifier.size(size = Dp(DDMSThemeContext.current.size.size10)),
                tint = Color.Unspecified
            )
        } as (@Composable () -> Unit)

    /**
     * Shows the same generic_load_error string that the icons use as their description, styled
     * with headline04Bold and centered.
     */
    internal val lambda_3: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(1096100711, false) @Composable {
            Text(
                text =
                    stringResource(
                        id =
                            com
                                .intuit
                                .android
                                .datax
                                .checklist
                                .R
                                .string
                                .generic_load_error
                    ),
                style = headline04Bold(),
                textAlign = TextAlign.Center
            )
        } as (@Composable () -> Unit)

    /**
     * Matches lambda_2 in size, tint and description but draws ic_search. Because both icons
     * announce the same text, they cannot be told apart by their description alone.
     */
    internal val lambda_4: @Composable (() -> Unit) =
        androidx.compose.runtime.internal.composableLambdaInstance(-53407092, false) @Composable {
            Icon(
                painter =
                    painterResource(
                        id =
                            com
                                .intuit
                                .android
                                .datax
                                .checklist
                                .R
                                .drawable
                                .ic_search
                    ),
                contentDescription =
                    stringResource(
                        id =
                            com
                                .intuit
                                .android
                                .datax
                                .checklist
                                .R
                                .string
                                .generic_load_error
                    ),
                modifier = Modifier.size(size = Dp(DDMSThemeContext.current.size.size10)),
                tint = Color.Unspecified
            )
        } as (@Composable () -> Unit)
}
