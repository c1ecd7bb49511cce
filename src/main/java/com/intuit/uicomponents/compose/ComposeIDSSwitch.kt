/*
 * Renders an optional text label beside a Material switch, with colors, disabled opacity, label
 * spacing and label typography taken from one of two sources. The preview resources in
 * SwitchPreviewData are used when preview mode is requested or the composable runs in inspection
 * mode; otherwise the themed design attributes are used. Every value is resolved at the top of the
 * call, and a default label style is built only when the caller passes none. When a change
 * callback is given, the Row becomes toggleable and shares its interaction source with the Switch,
 * and both report to that same callback.
 */
package com.intuit.uicomponents.compose

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.SwitchPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData

/**
 * The switch is controlled: it shows `checked` as given, and a tap only calls onCheckedChange.
 * With a null callback, the Row gets no toggle behavior and the Switch receives null too.
 */
@Composable
fun ComposeIDSSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    textStyle: TextStyle? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    previewMode: Boolean = false,
) {
    // Either flag sends every lookup below to SwitchPreviewData resources instead of the themed
    // attributes, so the two branches of each value must stay in step.
    val isPreview: Boolean = previewMode || LocalInspectionMode.current
    val context: Context = LocalContext.current

    // The density is used only in preview mode, to turn dimension resources into sp for the font
    // size and line height.
    val deviceDensity: Density = LocalDensity.current

    // colors
    // checked
    val thumbOnBackgroundColor: Color =
        if (isPreview) {
            // The checked thumb color is also the base for the disabled checked thumb color built
            // in the Switch colors below.
            colorResource(id = SwitchPreviewData.checkedThumbColor)
        } else {
            ComposeDesignData.getColorFromDDMS(R.attr.ids_switch_thumb_on_background_color)
        }
    val trackOnBackgroundColor: Color =
        if (isPreview) {
            colorResource(id = SwitchPreviewData.checkedTrackColor)
        } else {
            ComposeDesignData.getColorFromDDMS(R.attr.ids_switch_track_on_background_color)
        }

    // unchecked
    val thumbOffBackgroundColor: Color =
        if (isPreview) {
            colorResource(id = SwitchPreviewData.uncheckedThumbColor)
        } else {
            ComposeDesignData.getColorFromDDMS(R.attr.ids_switch_thumb_off_background_color)
        }
    val trackOffBackgroundColor: Color =
        if (isPreview) {
            colorResource(id = SwitchPreviewData.uncheckedTrackColor)
        } else {
            ComposeDesignData.getColorFromDDMS(R.attr.ids_switch_track_off_background_color)
        }

    // disable alpha
    val disableAlpha: Float =
        if (isPreview) {
            (integerResource(id = SwitchPreviewData.disableAlpha) / 100.0f)
        } else {
            (
                IDSBaseDesignData.getThemedInteger(
                    context,
                    R.attr.ids_switch_container_disabled_opacity,
                ) / 100.0f
            )
        }

    // This is the label color before dimming. It is only used when no textStyle is passed.
    val textColor: Color =
        if (isPreview) {
            colorResource(id = SwitchPreviewData.labelColor)
        } else {
            ComposeDesignData.getColorFromDDMS(R.attr.ids_switch_label_default_color)
        }
    // This is the gap between the label and the switch, applied as end padding on the Text.
    val textSpace: Dp =
        if (isPreview) {
            dimensionResource(id = SwitchPreviewData.labelSpace)
        } else {
            ComposeDesignData.getDimenFromDDMS(R.attr.ids_switch_label_default_spacing)
        }

    // A caller-supplied style is used unchanged, so it gets neither the themed font nor the
    // disabled dimming.
    val defaultTextStyle: TextStyle = if (textStyle == null) {
        val textColorObj: Color =
            if (!enabled) {
                textColor.copy(alpha = disableAlpha)
            } else {
                textColor
            }
        val family =
            if (isPreview) {
                stringResource(id = SwitchPreviewData.fontFamily)
            } else {
                IDSBaseDesignData.getThemedString(
                    context = context,
                    integerAttr = R.attr.ids_switch_label_default_font_family,
                )
            }
        // The themed or preview family string is turned into a Compose font family here.
        val fontFamily = ComposeDesignData.getComposeTextFontFamily(font = family)

        // Preview sizes are stored as Dp dimensions and converted to sp at the current density.
        // The themed path reads a text unit directly.
        val fontSize = if (isPreview) {
            with(deviceDensity) { dimensionResource(id = SwitchPreviewData.fontSize).toSp() }
        } else {
            ComposeDesignData.getTextUnitFromDDMS(
                R.attr.ids_switch_label_default_font_size,
            )
        }

        // The integer goes into FontWeight, which only accepts values from 1 to 1000, so any other
        // resource value fails when the style is built.
        val fontWeight =
            if (isPreview) {
                integerResource(id = SwitchPreviewData.fontWeight)
            } else {
                IDSBaseDesignData.getThemedInteger(context, R.attr.ids_switch_label_default_font_weight)
            }

        val lineHeight = if (isPreview) {
            with(deviceDensity) { (dimensionResource(id = SwitchPreviewData.lineHeight)).toSp() }
        } else {
            ComposeDesignData.getTextUnitFromDDMS(
                R.attr.ids_switch_label_default_line_height,
            )
        }

        TextStyle(
            color = textColorObj,
            fontSize = fontSize,
            fontWeight = FontWeight(weight = fontWeight),
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
        )
    } else {
        textStyle
    }

    // Both descriptions are read as resources before layout, because the semantics blocks below
    // are not composable scopes.
    val switchRowContentDescription = stringResource(R.string.ids_switch_row_description)
    val switchContentDescription = stringResource(R.string.ids_switch_description)

    Row(
        modifier =
        modifier.then(
            if (onCheckedChange != null) {
                // With the indication set to null, the Row shows no press feedback of its own.
                // Role.Switch lets accessibility services announce the whole row as a switch.
                Modifier.toggleable(
                    value = checked,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Switch,
                    onValueChange = onCheckedChange,
                )
            } else {
                Modifier
            },
        ).semantics(mergeDescendants = false) {
            // Because mergeDescendants is false, the Row and the inner Switch stay separate
            // accessibility nodes, each with its own description.
            contentDescription = switchRowContentDescription
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no text, there is no label and no spacing, so only the switch is drawn.
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(end = textSpace),
                style = defaultTextStyle,
            )
        }

        // Each disabled color is its enabled color at disableAlpha, composited over the unchecked
        // thumb color, which gives an opaque result. With alpha 0.4, that is 40% of the base color
        // over 60% of the off thumb color. uncheckedTrackAlpha is set to 1 so the unchecked track
        // shows its color fully opaque instead of at the library's reduced default alpha.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.semantics(mergeDescendants = false) {
                // This description sits on the Switch node itself, separate from the Row's
                // description.
                contentDescription = switchContentDescription
            },
            enabled = enabled,
            interactionSource = interactionSource,
            colors =
            SwitchDefaults.colors(
                checkedThumbColor = thumbOnBackgroundColor,
                checkedTrackColor = trackOnBackgroundColor,
                uncheckedThumbColor = thumbOffBackgroundColor,
                uncheckedTrackColor = trackOffBackgroundColor,
                uncheckedTrackAlpha = 1f,
                disabledCheckedThumbColor =
                thumbOnBackgroundColor
                    .copy(alpha = disableAlpha)
                    .compositeOver(thumbOffBackgroundColor),
                disabledCheckedTrackColor =
                trackOnBackgroundColor
                    .copy(alpha = disableAlpha)
                    .compositeOver(thumbOffBackgroundColor),
                disabledUncheckedThumbColor =
                thumbOffBackgroundColor
                    .copy(alpha = disableAlpha)
                    .compositeOver(thumbOffBackgroundColor),
                disabledUncheckedTrackColor =
                trackOffBackgroundColor
                    .copy(alpha = disableAlpha)
                    .compositeOver(thumbOffBackgroundColor),
            ),
        )
    }
}
