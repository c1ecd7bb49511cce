/*
 * Draws an animated checkmark from two rounded bars: a short upright bar above a long flat bar.
 * They are stacked at the left of a column that is turned -45 degrees inside a square the size of
 * the spinner. One Boolean transition drives both bars. Each bar reads a 0-to-1 progress value
 * from commonAnimation and uses it to grow and slide its fill into its clipped slot. The long bar
 * starts later than the short one, so the stroke looks drawn in order, while a change back to
 * false empties both bars at once.
 */
package com.intuit.android.cgdsandroid.components.spinner

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.intuit.android.cgds.components.theme.radii
import com.intuit.android.cgdsandroid.components.loader.R

/**
 * The long bar's start lag behind the short bar; with the 500 ms duration, the short bar runs
 * 0–500 ms and the long bar 200–700 ms, so they overlap.
 */
private const val LONG_SEGMENT_DELAY_MILLISECONDS = 200

@Composable
private fun commonAnimation(
    transition: Transition<Boolean>,
    label: String,
    delay: Int = 0
): State<Float> {
    // Targets 1 for true and 0 for false; only a false-to-true change animates, and every other
    // change uses a zero-length tween, so the value jumps.
    return transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(delayMillis = delay, durationMillis = 500, easing = EaseIn)
            } else {
                tween(delayMillis = 0, durationMillis = 0, easing = EaseIn)
            }
        },
        label = label,
    ) {
        if (it) { 1F } else { 0F }
    }
}

/**
 * Bar thickness, shared by both bars; the two functions below give each bar's full length for the
 * same size.
 */
private fun getSegmentWidth(size: SpinnerSizes) = when (size) {
    SpinnerSizes.Small -> 2.dp
    SpinnerSizes.Large -> 4.dp
}

private fun getShortSegmentLength(size: SpinnerSizes) = when (size) {
    SpinnerSizes.Small -> 6.dp
    SpinnerSizes.Large -> 13.dp
}

private fun getLongSegmentLength(size: SpinnerSizes) = when (size) {
    SpinnerSizes.Small -> 10.dp
    SpinnerSizes.Large -> 26.dp
}

@Composable
private fun Segment(
    sizeWidth: Dp,
    sizeHeight: Dp,
    roundedCornerShape: RoundedCornerShape,
    offsetX: Dp,
    offsetY: Dp,
    color: Color,
    containerOffsetX: Dp = 0.dp,
    containerOffsetY: Dp = 0.dp,
    maxWidth: Float = 1f,
    maxHeight: Float = 1f,
) {
    // The outer box fixes the bar's full size and clips to its shape, so any part of the inner
    // fill pushed outside by its offset is not drawn.
    Box(
        modifier = Modifier
            .offset(x = containerOffsetX, y = containerOffsetY)
            .size(width = sizeWidth, height = sizeHeight)
            .clip(shape = roundedCornerShape),
    ) {
        // The fill is first sized to the progress fraction of the slot, then shifted; a negative
        // shift hides its leading part behind the clip.
        Box(
            modifier = Modifier
                .fillMaxWidth(maxWidth)
                .fillMaxHeight(maxHeight)
                .offset(x = offsetX, y = offsetY)
                .background(color = color),
        )
    }
}

@Composable
private fun ShortSegment(
    transition: Transition<Boolean>,
    color: Color,
    segmentWidth: Dp,
    shortSegmentLength: Dp,
    cornerRadius: Dp = radii.small.dp,
) {
    val segmentProgress = commonAnimation(
        transition = transition,
        label = "checkmarkShortProgress",
        delay = 0,
    )
    // Only the top corners are rounded, so the bottom meets the long bar flat.
    val shape =
        RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        )
    // For progress p and length L the fill is p·L tall and shifted up by L(1−p)/2, so L(1.5p−0.5)
    // shows once p passes 1/3; for Small (L=6 dp) at p=0.5, 1.5 dp shows.
    Segment(
        sizeWidth = segmentWidth,
        sizeHeight = shortSegmentLength,
        roundedCornerShape = shape,
        offsetX = 0.dp,
        offsetY = -(shortSegmentLength / 2f) + (segmentProgress.value * shortSegmentLength / 2f),
        color = color,
        containerOffsetX = 0.dp,
        containerOffsetY = 0.dp,
        maxHeight = segmentProgress.value,
    )
}

@Composable
private fun LongSegment(
    transition: Transition<Boolean>,
    color: Color,
    segmentWidth: Dp,
    longSegmentLength: Dp,
    cornerRadius: Dp = radii.small.dp,
) {
    val segmentProgress = commonAnimation(
        transition = transition,
        label = "checkmarkLongProgress",
        delay = LONG_SEGMENT_DELAY_MILLISECONDS,
    )
    val shape = RoundedCornerShape(cornerRadius)
    // Same reveal as the short bar but along x, since width and height are swapped; the slot is
    // lifted 2 dp without changing layout so it overlaps the short bar's foot.
    Segment(
        sizeWidth = longSegmentLength,
        sizeHeight = segmentWidth,
        roundedCornerShape = shape,
        offsetX = -(longSegmentLength / 2f) + (segmentProgress.value * longSegmentLength / 2f),
        offsetY = 0.dp,
        color = color,
        containerOffsetX = 0.dp,
        containerOffsetY = (-2).dp,
        maxWidth = segmentProgress.value,
    )
}

@Composable
fun Checkmark(
    transition: Transition<Boolean>,
    spinnerSize: SpinnerSizes,
    color: Color,
) {
    val segmentWidth = getSegmentWidth(spinnerSize)
    // These paddings apply after the rotation, so they nudge the bars inside the turned square;
    // Small and Large use different values.
    val paddingX = if (spinnerSize == SpinnerSizes.Small) 1.dp else 4.dp
    val shortPadding = if (spinnerSize == SpinnerSizes.Small) 1.dp else 0.dp
    val longPadding = if (spinnerSize == SpinnerSizes.Small) 0.dp else 1.dp
    // wrapContentSize centres the column in the padded square, and the test tag is read from a
    // string resource.
    val containerModifier = Modifier
        .size(getSpinnerSizeDp(size = spinnerSize))
        .rotate(degrees = -45f)
        .padding(
            start = paddingX,
            end = 0.dp,
            top = shortPadding,
            bottom = longPadding,
        )
        .wrapContentSize(align = Alignment.Center, unbounded = false)
        .testTag(tag = stringResource(id = R.string.cgds_spinner_checkmark))
    // Top arrangement and Start alignment put the long bar directly under the short bar's left
    // edge, forming an L that the -45 degree turn makes a check.
    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val shortSegmentHeight = getShortSegmentLength(size = spinnerSize)
        ShortSegment(
            transition = transition,
            segmentWidth = segmentWidth,
            shortSegmentLength = shortSegmentHeight,
            color = color,
        )
        val longSegmentWidth = getLongSegmentLength(size = spinnerSize)
        LongSegment(
            transition = transition,
            segmentWidth = segmentWidth,
            longSegmentLength = longSegmentWidth,
            color = color,
        )
    }
}
