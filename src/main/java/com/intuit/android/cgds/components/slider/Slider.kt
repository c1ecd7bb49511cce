@file:OptIn(ExperimentalMaterial3Api::class)

package com.intuit.android.cgds.components.slider

import androidx.compose.material3.ExperimentalMaterial3Api
import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.common.CgdsExperimentalApi
import com.intuit.android.cgds.components.theme.body03Medium
import com.intuit.android.cgds.components.theme.display04Bold
import com.intuit.android.cgds.components.theme.colors

/**
 * Scaling factor of the Thumb icon while the slider is being dragged
 */
const val PRESSED_THUMB_SIZE_FACTOR = 1.6F

/**
 * Scale of the thumb while it is not being dragged, used by thumbScale.
 */
const val THUMB_SIZE_FACTOR = 1.2F

// region Private Functions

/**
 * The default style for this component.
 * It is body03Medium with specifications on color:
 * [disabled] will use TextDisabled color, will use TextPrimary otherwise
 *
 * @param disabled if label should use disabled color scheme
 */
@Composable
private fun getDefaultStyle(disabled: Boolean) = body03Medium().copy(
  color = if (disabled) colors.textDisabled else colors.textPrimary
)

/**
 * Default color scheme for enabled Slider
 */
@Composable
private fun enabledSliderColors(): SliderColors {
  // Tick colors match the active track, so ticks are hard to see against the filled portion.
  return SliderDefaults.colors(
    thumbColor = colors.inputBackgroundSecondary,
    activeTickColor = colors.inputBackgroundSecondary,
    activeTrackColor = colors.inputBackgroundSecondary,
    inactiveTrackColor = colors.inputBorderReadonly,
    inactiveTickColor = colors.inputBackgroundSecondary
  )
}

/**
 * Default color scheme for disabled Slider
 */
@Composable
private fun disabledSliderColors(): SliderColors {
  // Every part uses one color, so a disabled slider shows no difference between the active and
  // inactive track.
  return SliderDefaults.colors(
    thumbColor = colors.inputBorderDisabled,
    activeTickColor = colors.inputBorderDisabled,
    activeTrackColor = colors.inputBorderDisabled,
    inactiveTrackColor = colors.inputBorderDisabled,
    inactiveTickColor = colors.inputBorderDisabled
  )
}

/**
 * Custom color scheme for the cgds [Slider]
 *
 * @param disabled whether Slider is disabled (determined by cgds param).
 */
@Composable
fun customSliderColors(disabled: Boolean) =
  if (disabled) disabledSliderColors() else enabledSliderColors()

/**
 * Renders two [Text]s to act as labels for the pre-defined min and max of the slider.
 *
 * @param minLabel label for the min of the slider. If null nothing gets rendered.
 * @param maxLabel label for the max of the slider. If null nothing gets rendered.
 */
@Composable
private fun SliderLabels(
  minLabel: String?,
  maxLabel: String?,
  disabled: Boolean
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // The min label takes half of the row width, so the max label's fillMaxWidth takes the rest
    // and its end-aligned text sits at the right edge.
    if (minLabel != null)
      Text(
        text = minLabel,
        modifier = Modifier
          .padding(start = 8.dp, top = 12.dp)
          .fillMaxWidth(0.5F),
        textAlign = TextAlign.Start,
        style = getDefaultStyle(disabled)
      )
    // If minLabel is null, this label fills the whole row but stays right-aligned.
    if (maxLabel != null)
      Text(
        text = maxLabel,
        modifier = Modifier
          .padding(top = 12.dp, end = 8.dp)
          .fillMaxWidth(),
        textAlign = TextAlign.End,
        style = getDefaultStyle(disabled)
      )
  }
}

/**
 * Renders a Discrete Single Slider
 *
 * @param steps number of divisions on the slider.
 *              Must be larger than 1.
 * @param minValue minimum value on the slider
 * @param maxValue maximum value on the slider
 * @param onChange called whenever the selected value changes
 * @param disabled if slider is disabled
 * @param initialValue initial value the slider is set to
 */
@Composable
private fun DiscreteSingleSlider(
  steps: Int,
  initialValue: Float,
  minValue: Float,
  maxValue: Float,
  onChange: (Float) -> Unit,
  disabled: Boolean,
  testTag: String,
) {
  // Fewer than two divisions would pass a negative or zero inner-stop count to Material3, so
  // nothing is drawn and only an error is logged.
  if (steps < 2) {
    Log.e("CGDSError", stringResource(R.string.cgds_slider_not_enough_steps))
    return
  }
  // The slider keeps its own position after the first composition; a new initialValue from the
  // caller is ignored because remember has no key.
  var curValue by remember { mutableStateOf(initialValue) }
  // The same interaction source goes to both the slider and its thumb, so the thumb's drag state
  // matches the slider gesture that drives isDragged.
  val source = remember { MutableInteractionSource() }
  val isDragged by source.collectIsDraggedAsState()
  // The description is rebuilt on every recomposition, so a screen reader always hears the current
  // value after the message text.
  val accessibilityString = stringResource(R.string.cgds_slider_accessibility_msg) + curValue

  Slider(
    value = curValue,
    onValueChange = {
      curValue = it; onChange(it)
    },
    modifier = Modifier
      .semantics {
        contentDescription = accessibilityString
      }
      .testTag(testTag),
    enabled = !disabled,
    valueRange = minValue..maxValue,
    steps = steps - 1,
    colors = customSliderColors(disabled),
    interactionSource = source,
    thumb = {
      SliderDefaults.Thumb(
        interactionSource = source,
        modifier = Modifier.scale(thumbScale(isDragged), thumbScale(isDragged)),
        colors = customSliderColors(disabled)
      )
    }
  )

}

/**
 * Renders a continuous slider
 *
 * @param minValue lower bound for the slider
 * @param maxValue upper bound of the slider
 * @param initialValue initial value the slider is set to
 * @param onChange called whenever selected value changes
 * @param disabled if slider is disabled
 */
@Composable
private fun ContinuousSingleSlider(
  minValue: Float,
  maxValue: Float,
  initialValue: Float,
  onChange: (Float) -> Unit,
  disabled: Boolean,
  testTag: String,
) {

  // As with the discrete slider, this state is kept across recompositions, so only the first
  // initialValue is used.
  var sliderPosition by remember { mutableStateOf(initialValue) }
  val source = remember { MutableInteractionSource() }
  val isDragged by source.collectIsDraggedAsState()
  val accessibilityString = stringResource(R.string.cgds_slider_accessibility_msg) + sliderPosition

  Slider(
    value = sliderPosition,
    onValueChange = {
      sliderPosition = it; onChange(sliderPosition)
    },
    modifier = Modifier
      .semantics {
        contentDescription = accessibilityString
      }
      .testTag(testTag),
    enabled = !disabled,
    valueRange = minValue..maxValue,
    steps = 0,
    colors = customSliderColors(disabled),
    interactionSource = source,
    thumb = {
      SliderDefaults.Thumb(
        interactionSource = source,
        modifier = Modifier.scale(thumbScale(isDragged), thumbScale(isDragged)),
        colors = customSliderColors(disabled)
      )
    }
  )
}

/**
 * returns scale for the slider's thumb,
 * depending on whether the slider is being dragged or not
 *
 * @param isDragged if the slider is being dragged
 * @return scale of the thumb
 */
private fun thumbScale(isDragged: Boolean) =
  if (isDragged) PRESSED_THUMB_SIZE_FACTOR else THUMB_SIZE_FACTOR

// endregion

// region Public Functions

/**
 * Composable Slider that includes user-defined text and slider.
 * Users can customize the the description text, the description font, and what the slider
 * actually is via a lambda
 * @param slider Lambda function containing the structure of the slider
 * @param minLabel label for the min of the slider. If null label will not render.
 * @param maxLabel label for the max of the slider. If null label will not render.
 * @param value Composable lambda function for the value shown above the slider
 * @param description Composable lambda function for the description shown above the slider
 * @param disabled whether the slider is disabled
 */
@Composable
fun SliderBuilder(
  slider: @Composable () -> Unit,
  minLabel: String? = null,
  maxLabel: String? = null,
  value: @Composable (() -> Unit)? = null,
  description: @Composable (() -> Unit)? = null,
  disabled: Boolean = false
) {
  // Content is stacked in a fixed order: description, value, slider, then the min and max labels.
  Column(
    modifier = Modifier.padding(horizontal = 40.dp, vertical = 28.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    if (description != null)
      // This sets the default text style only for description content. Text that gives its own
      // style overrides it.
      CompositionLocalProvider(
        LocalTextStyle provides body03Medium()
      ) {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 8.dp),
          contentAlignment = Alignment.Center
        ) {
          description()
        }
      }
    if (value != null)
      // The value is shown in the larger display style and has more space below it than the
      // description.
      CompositionLocalProvider(
        LocalTextStyle provides display04Bold()
      ) {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 20.dp),
          contentAlignment = Alignment.Center
        ) {
          value()
        }
      }
    slider()
    SliderLabels(minLabel, maxLabel, disabled)
  }
}


/**
 * Single Slider component with discrete steps.
 *
 * @param steps number of divisions on the slider. Must be larger than 1.
 * @param minValue minimum value on the slider
 * @param maxValue maximum value on the slider
 * @param onChange called whenever the selected value changes
 * @param initialValue initial value the slider should be set to
 * @param disabled if slider is disabled
 * @param minLabel label for the min of the slider. If null label will not render.
 * @param maxLabel label for the max of the slider. If null label will not render.
 * @param value Composable lambda function for the value shown above the slider
 * @param description Composable lambda function for the description shown above the slider
 * @param testTag for UI Tests
 */
@CgdsExperimentalApi
@Composable
fun CgdsSlider(
  steps: Int,
  onChange: (Float) -> Unit,
  initialValue: Float,
  minValue: Float,
  maxValue: Float,

  minLabel: String? = null,
  maxLabel: String? = null,
  value: @Composable (() -> Unit)? = null,
  description: @Composable (() -> Unit)? = null,

  disabled: Boolean = false,
  testTag: String? = null,
) {
  // This check applies only to the discrete overload. minValue greater than maxValue is not
  // rejected here, so an empty range can still reach Material3.
  if (initialValue < minValue || initialValue > maxValue) {
    Log.e("CGDSError", stringResource(R.string.cgds_slider_index_out_of_range_error))
    return
  }

  SliderBuilder(
    slider = {
      DiscreteSingleSlider(
        steps,
        initialValue,
        minValue,
        maxValue,
        onChange,
        disabled,
        testTag ?: stringResource(R.string.cgds_discrete_single_slider_test_tag)
      )
    },
    minLabel,
    maxLabel,
    value,
    description,
    disabled
  )

}

/**
 * Single Slider component to be used with description, a slider, values and labels
 *
 * @param minValue lower bound for the slider
 * @param maxValue upper bound for the slider
 * @param onChange called whenever selected value changes with the selected value
 * @param initialValue initial value the slider is set to
 * @param minLabel label for the min of the slider. If null label will not render.
 * @param maxLabel label for the max of the slider. If null label will not render.
 * @param value Composable lambda function for the value shown above the slider
 * @param description Composable lambda function for the description shown above the slider
 * @param disabled if slider is disabled
 * @param testTag for UI Tests
 */
@CgdsExperimentalApi
@Composable
fun CgdsSlider(
  minValue: Float,
  maxValue: Float,
  onChange: (Float) -> Unit,
  initialValue: Float,

  minLabel: String? = null,
  maxLabel: String? = null,
  value: @Composable (() -> Unit)? = null,
  description: @Composable (() -> Unit)? = null,

  disabled: Boolean = false,
  testTag: String? = null,
) {
  // This check applies only to the continuous overload. It rejects an empty or reversed range, but
  // an initialValue outside the range is passed on unchecked.
  if (minValue >= maxValue) {
    Log.e("CGDSError", stringResource(R.string.cgds_slider_max_less_than_min_error))
    return
  }
  SliderBuilder(
    slider = {
      ContinuousSingleSlider(
        minValue,
        maxValue,
        initialValue,
        onChange,
        disabled,
        testTag ?: stringResource(R.string.cgds_cont_single_slider_test_tag)
      )
    },
    minLabel,
    maxLabel,
    value,
    description,
    disabled
  )
}
// endregion
