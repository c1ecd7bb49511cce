/*
 * Fills a circular track with colour when a Boolean transition turns true, by animating a circle
 * border's width from nothing to half the spinner size. The caller owns the transition, and this
 * composable only reads its state to drive the border and draw it over the whole parent.
 */
package com.intuit.android.cgdsandroid.components.spinner

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.intuit.android.cgdsandroid.components.loader.R

@Composable
internal fun FilledSpinner(
    transition: Transition<Boolean>,
    spinnerSizeDp: Float,
    trackColor: Color
) {
    // A true target gives half the diameter (48f gives 24.dp), and a border that thick on a circle
    // covers the whole disc; false gives 0.dp, so no ring is drawn.
    val circleBorderSize by transition.animateDp(
        transitionSpec = {
            if (false isTransitioningTo true) {
                // Only a false-to-true change grows the fill, over 500 ms.
                tween(
                    durationMillis = 500,
                    easing = FastOutSlowInEasing
                )
            } else {
                // Any other change, such as true back to false, snaps straight to the target with
                // no animation.
                tween(
                    durationMillis = 0,
                    easing = FastOutSlowInEasing
                )
            }
        },
        label = "circleBorderSize"
    ) { success ->
        if (success) (spinnerSizeDp / 2).dp else 0.dp
    }


    // The fill is complete only when the parent is spinnerSizeDp wide; the test tag lets UI tests
    // find this box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(
                width = circleBorderSize,
                color = trackColor,
                shape = CircleShape
            )
            .testTag(stringResource(id = R.string.cgds_spinner_filled))
    )
}
