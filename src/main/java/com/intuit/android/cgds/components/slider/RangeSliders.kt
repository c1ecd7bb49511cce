/*
 * Renders range sliders for a continuous Float range and a discrete Int range, each wrapped by a
 * public CgdsSlider overload. Each overload checks its input first. If the check fails, it logs an
 * error and composes nothing. Otherwise it passes a slider lambda, the labels, the value and the
 * description to SliderBuilder. The inner sliders keep the selected range in remembered state and
 * report each drag to onChange. Their accessibility description is a string resource followed by
 * "start-end". Both thumbs are drawn 1.2 times larger and use customSliderColors.
 */
package com.intuit.android.cgds.components.slider

import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@ExperimentalMaterial3Api
@Composable
fun ContinuousRangeSlider(
    minValue: Float,
    maxValue: Float,
    initialRange: ClosedRange<Float>,
    onChange: (ClosedRange<Float>) -> Unit,
    disabled: Boolean,
    testTag: String
) {
    // Because of remember, initialRange is read only on first composition, so a later initialRange
    // does not move the thumbs. Rebuilding with .. turns the ClosedRange into the floating-point
    // range that RangeSlider requires.
    var sliderRange by remember {
        mutableStateOf(initialRange.start..initialRange.endInclusive)
    }
    // Each thumb gets its own source, shared with RangeSlider, so a press or drag on one thumb
    // shows only on that thumb.
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }

    // This is rebuilt on every recomposition, so it follows the current thumbs. For example, a
    // range of 2.0..5.5 appends "2.0-5.5".
    val contentDescription = stringResource(R.string.cgds_slider_accessibility_msg) +
            "${sliderRange.start}-${sliderRange.endInclusive}"

    // The new range is stored before onChange runs, so the callback sees the same value the slider
    // will redraw with.
    RangeSlider(
        value = sliderRange,
        onValueChange = {
            sliderRange = it
            onChange(sliderRange)
        },
        modifier = Modifier
            .semantics {
                this.contentDescription = contentDescription
            }
            .testTag(testTag),
        enabled = !disabled,
        valueRange = minValue..maxValue,
        colors = customSliderColors(disabled = disabled),
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource,
        startThumb = {
            SliderDefaults.Thumb(
                interactionSource = startInteractionSource,
                modifier = Modifier.scale(1.2f, 1.2f),
                colors = customSliderColors(disabled)
            )
        },
        endThumb = {
            SliderDefaults.Thumb(
                interactionSource = endInteractionSource,
                modifier = Modifier.scale(1.2f, 1.2f),
                colors = customSliderColors(disabled)
            )
        }
    )
}

@ExperimentalMaterial3Api
@Composable
fun DiscreteRangeSlider(
    steps: Int,
    minValue: Float,
    maxValue: Float,
    initialRange: ClosedRange<Int>,
    onChange: (ClosedRange<Int>) -> Unit,
    disabled: Boolean,
    testTag: String
) {
    // The slider itself needs Float bounds, so the Int start and end are widened here. The Int
    // range is kept separately below.
    var sliderRange by remember {
        mutableStateOf(initialRange.start.toFloat()..initialRange.endInclusive.toFloat())
    }
    // This Int copy is what callers and the accessibility text see, so they never get fractional
    // values.
    var curUserRange by remember { mutableStateOf(initialRange) }
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }
    // This reads the Int range, so a selection of 3..7 appends "3-7" rather than "3.0-7.0".
    val contentDescription = stringResource(R.string.cgds_slider_accessibility_msg) +
            "${curUserRange.start}-${curUserRange.endInclusive}"

    // toInt drops any fractional part. A thumb range of 4.0..7.0 is reported as 4..7.
    RangeSlider(
        value = sliderRange,
        onValueChange = {
            sliderRange = it
            curUserRange = sliderRange.start.toInt()..sliderRange.endInclusive.toInt()
            onChange(curUserRange)
        },
        modifier = Modifier
            .semantics {
                this.contentDescription = contentDescription
            }
            .testTag(testTag),
        enabled = !disabled,
        valueRange = minValue..maxValue,
        colors = customSliderColors(disabled = disabled),
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource,
        startThumb = {
            SliderDefaults.Thumb(
                interactionSource = startInteractionSource,
                modifier = Modifier.scale(1.2f, 1.2f),
                colors = customSliderColors(disabled)
            )
        },
        endThumb = {
            SliderDefaults.Thumb(
                interactionSource = endInteractionSource,
                modifier = Modifier.scale(1.2f, 1.2f),
                colors = customSliderColors(disabled)
            )
        },
        steps = steps
    )
}

@ExperimentalMaterial3Api
@Composable
fun CgdsSlider(
    minValue: Float,
    maxValue: Float,
    onChange: (ClosedRange<Float>) -> Unit,
    initialRange: ClosedRange<Float>,
    minLabel: String? = null,
    maxLabel: String? = null,
    value: @Composable (() -> Unit)? = null,
    description: @Composable (() -> Unit)? = null,
    disabled: Boolean = false,
    testTag: String? = null
) {
    // Equal bounds are rejected too. For example, 10..10 logs and returns, and no slider, labels
    // or description are drawn.
    if (minValue >= maxValue) {
        Log.e("CGDSError", stringResource(R.string.cgds_slider_max_less_than_min_error))
        return
    }

    // If no testTag is given, the continuous slider gets a tag from a string resource.
    SliderBuilder(
        slider = {
            ContinuousRangeSlider(
                minValue = minValue,
                maxValue = maxValue,
                initialRange = initialRange,
                onChange = onChange,
                disabled = disabled,
                testTag = testTag ?: stringResource(id = R.string.cgds_cont_range_slider_test_tag)
            )
        },
        minLabel = minLabel,
        maxLabel = maxLabel,
        value = value,
        description = description,
        disabled = disabled
    )
}

@ExperimentalMaterial3Api
@Composable
fun CgdsSlider(
    steps: Int,
    onChange: (ClosedRange<Int>) -> Unit,
    initialRange: ClosedRange<Int>,
    minValue: Float,
    maxValue: Float,
    minLabel: String? = null,
    maxLabel: String? = null,
    value: @Composable (() -> Unit)? = null,
    description: @Composable (() -> Unit)? = null,
    disabled: Boolean = false,
    testTag: String? = null
) {
    // Fewer than two steps is rejected before anything is drawn.
    if (steps < 2) {
        Log.e("CGDSError", stringResource(R.string.cgds_slider_not_enough_steps))
        return
    }

    // RangeSlider counts steps as the stops strictly between the ends, so steps - 1 yields steps
    // equal intervals. For example, steps 5 over 0..10 passes 4 and gives stops 0, 2, 4, 6, 8 and
    // 10.
    SliderBuilder(
        slider = {
            DiscreteRangeSlider(
                steps = steps - 1,
                minValue = minValue,
                maxValue = maxValue,
                initialRange = initialRange,
                onChange = onChange,
                disabled = disabled,
                testTag = testTag
                    ?: stringResource(id = R.string.cgds_discrete_range_slider_test_tag)
            )
        },
        minLabel = minLabel,
        maxLabel = maxLabel,
        value = value,
        description = description,
        disabled = disabled
    )
}
