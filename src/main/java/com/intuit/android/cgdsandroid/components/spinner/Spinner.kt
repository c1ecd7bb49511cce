package com.intuit.android.cgdsandroid.components.spinner

import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.colors
import com.intuit.android.cgds.components.theme.componentTokens

import com.intuit.android.cgdsandroid.components.loader.R

/**
 * Small uses the small track stroke; every other size falls back to the medium stroke.
 */
@Composable
private fun getStrokeWidth(sizes: SpinnerSizes): Dp = if (sizes == SpinnerSizes.Small) {
    componentTokens.progress.circleSmallTrackDefaultStroke.dp
} else {
    componentTokens.progress.circleMediumTrackDefaultStroke.dp
}

/**
 * Composable function that will show a spinner.
 *
 * This was not intended to be used as a loading indicator. If it is used for this it is predetermined the
 * progress for how long it will be showing.
 *
 * @param size - size of spinner
 * @param progress - manually inputted value to show completion.
 * @param endWithFill - default is true. Fills the inside of the spinner to give it a more "complete" look
 * @param endWithCheckmark - default is true. Adds a checkmark icon above fill to show "approved" success.
 * @param testTag -Test tag for composables within.
 * @see com.intuit.android.cgdsandroid.components.spinner.SpinnerSizes
 *
 */
@Composable
fun CgdsDeterminateSpinner(
    size: SpinnerSizes = SpinnerSizes.Large,
    progress: Float = 0f,
    endWithFill: Boolean = true,
    endWithCheckmark: Boolean = true,
    testTag: String = stringResource(R.string.cgds_determinate_spinner)
) {
    // Progress bar colors
    val trackColor = colors.trackPrimary
    // The completed arc always uses the positive color; callers cannot override it here.
    val progressIndicatorColor: Color = colors.uiPositive
    val iconInverseColor: Color = colors.iconInverse

    val spinnerSizeDp = getSpinnerSizeDp(size)
    val strokeWidth: Dp = getStrokeWidth(size)

    // Animates between "not complete" and "complete"; the fill and checkmark read this transition.
    // Completion uses exact float equality, so a value like 0.9999f never counts as complete.
    val transition = updateTransition(targetState = progress == PROGRESS_COMPLETE_VALUE, label = "transition")

    Box(
        modifier = Modifier.size(spinnerSizeDp),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first so the fill and checkmark, placed later in the Box, sit on top of the ring.
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxSize()
                .testTag(testTag),
            color = progressIndicatorColor,
            strokeWidth = strokeWidth,
            trackColor = trackColor
        )
        // Fill and checkmark only appear at exactly PROGRESS_COMPLETE_VALUE; any other value shows
        // the ring alone, even if above 1.
        if (progress == PROGRESS_COMPLETE_VALUE) {
            if (endWithFill) {
                // Uses the same color as the progress arc, so the filled circle matches the
                // completed ring.
                FilledSpinner(transition, spinnerSizeDp.value, progressIndicatorColor)
            }
            if (endWithCheckmark) {
                // Drawn after the fill so the inverse-colored icon shows against it.
                Checkmark(transition, size, iconInverseColor)
            }
        }
    }
}

/**
 * Composable function infinitely cycles through color
 *
 * @param trackColor Set foreground color to be used for the graphical element that changes with
 * an animation to indicate progress. ie track
 * @param trackBackgroundColor Color to be used for the background element that doesn't change with an
 * animation. Transparent by default.
 * @param size - size of spinner
 * @param testTag -Test tag for composables within.
 * @see com.intuit.android.cgdsandroid.components.spinner.SpinnerSizes
 *
 */
@Composable
fun CgdsIndeterminateSpinner(
    size: SpinnerSizes,
    trackColor: Color = colors.uiSecondary,
    trackBackgroundColor: Color = Color.Transparent,
    testTag: String = stringResource(R.string.cgds_indeterminate_spinner)
) {
    val strokeWidth: Dp = getStrokeWidth(size)
    // With no progress argument this runs as the indeterminate indicator and animates
    // continuously.
    CircularProgressIndicator(
        modifier = Modifier
            .size(getSpinnerSizeDp(size))
            .testTag(testTag),
        color = trackColor,
        strokeWidth = strokeWidth,
        trackColor = trackBackgroundColor
    )
}
