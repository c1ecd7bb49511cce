/*
 * Renders a design-system radio button with an optional trailing label, all inside one selectable
 * row. Every color, spacing, opacity and text metric comes from one of two sources: preview
 * resources when previewMode is set or the composable runs under inspection, or themed design
 * attributes otherwise. A caller-supplied textStyle or colors replaces the computed default as a
 * whole. The row and the inner RadioButton share one interaction source, and both report the
 * selected state.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.intuit.uicomponents.compose

import android.os.Build
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.RadioButtonPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData

@Composable
fun ComposeIDSRadioButton(
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    textStyle: TextStyle? = null,
    colors: RadioButtonColors? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    previewMode: Boolean = false
) {
    val context = LocalContext.current
    // The preview branch is taken whenever a tool renders this composable, even if previewMode is
    // false.
    val setPreviewMode = previewMode || LocalInspectionMode.current
    // selectable needs a non-null lambda, so a missing handler becomes a no-op and the row still
    // exposes radio-button selection semantics.
    val onClickAction = onClick ?: {}
    val padding = if (setPreviewMode) {
        dimensionResource(id = RadioButtonPreviewData.radioPadding)
    } else {
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_choice_label_default_spacing)
    }
    // Below API level N, the default container opacity attribute is read in place of the disabled
    // one.
    val disabledOpacityAttr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        R.attr.ids_choice_container_disabled_opacity
    } else {
        R.attr.ids_choice_container_default_opacity
    }
    // Opacities are stored as integer percentages, so a stored 40 becomes an alpha of 0.4f.
    val disabledOpacity = if (setPreviewMode) {
        integerResource(id = RadioButtonPreviewData.disabledOpacity) / 100f
    } else {
        IDSBaseDesignData.getThemedInteger(context, disabledOpacityAttr) / 100f
    }
    val colorSelectedRadioButton = if (setPreviewMode) {
        colorResource(id = RadioButtonPreviewData.selectedColor)
    } else {
        ComposeDesignData.getColorFromDDMS(R.attr.ids_choice_radio_dot_selected_background_color)
    }
    val colorUnselectedRadioButton = if (setPreviewMode) {
        colorResource(id = RadioButtonPreviewData.unselectedColor)
    } else {
        ComposeDesignData.getColorFromDDMS(R.attr.ids_choice_container_default_border_color)
    }
    val textColor = if (setPreviewMode) {
        colorResource(id = RadioButtonPreviewData.textColor)
    } else {
        ComposeDesignData.getColorFromDDMS(R.attr.ids_choice_label_default_color)
    }
    // Unlike disabledOpacity, this label alpha reads the disabled attribute on every API level.
    val disabledOpacityColor = if (setPreviewMode) {
        integerResource(id = RadioButtonPreviewData.disabledOpacity) / 100f
    } else {
        IDSBaseDesignData.getThemedInteger(context, R.attr.ids_choice_container_disabled_opacity) / 100f
    }
    // The explicit color argument passed to Text below takes precedence over this style's color.
    // That means the disabled label alpha still applies when a custom textStyle is given.
    val defaultTextStyle = textStyle ?: TextStyle(
        color = textColor,
        fontSize = if (setPreviewMode) {
            // Preview sizes are dp resources, converted to sp with the current density.
            LocalDensity.current.run { dimensionResource(id = RadioButtonPreviewData.fontSize).toSp() }
        } else {
            ComposeDesignData.getTextUnitFromDDMS(R.attr.ids_choice_label_default_font_size)
        },
        fontWeight = FontWeight(
            if (setPreviewMode) {
                integerResource(RadioButtonPreviewData.fontWeight)
            } else {
                IDSBaseDesignData.getThemedInteger(
                    context,
                    R.attr.ids_choice_label_default_font_weight
                )
            }
        ),
        fontStyle = FontStyle.Normal,
        fontFamily = ComposeDesignData.getComposeTextFontFamily(
            if (setPreviewMode) {
                stringResource(id = RadioButtonPreviewData.fontFamily)
            } else {
                IDSBaseDesignData.getThemedString(
                    context,
                    R.attr.ids_choice_label_default_font_family
                )
            }
        ),
        lineHeight = if (setPreviewMode) {
            LocalDensity.current.run { dimensionResource(id = RadioButtonPreviewData.lineHeight).toSp() }
        } else {
            ComposeDesignData.getTextUnitFromDDMS(R.attr.ids_choice_label_default_line_height)
        }
    )
    // The disabled colors are the enabled ones with only their alpha replaced. For example, with
    // disabledOpacity 0.4f the disabled selected dot is the selected color at 40% alpha.
    val defaultColors = colors ?: IDSRadioButtonDefaults.colors(
        selectedColor = colorSelectedRadioButton,
        unselectedColor = colorUnselectedRadioButton,
        disabledUnselectedColor = colorUnselectedRadioButton.copy(alpha = disabledOpacity),
        disabledSelectedColor = colorSelectedRadioButton.copy(alpha = disabledOpacity)
    )
    val rowContentDescription = stringResource(id = R.string.ids_radio_button_row_description)
    val radioContentDescription = stringResource(id = R.string.ids_radio_button_description)

    // selectable comes before padding, so the padded area is also clickable. With a null
    // indication, the row draws no ripple of its own.
    val rowModifier = modifier
        .selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClickAction
        )
        .padding(padding)
        .semantics {
            // The row's description is set after selection semantics, so screen readers get both
            // on the same node.
            this.contentDescription = rowContentDescription
        }

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Turning off minimum touch-target enforcement stops RadioButton from growing to the 48dp
        // minimum. The surrounding row already serves as the touch target.
        CompositionLocalProvider(
            LocalMinimumTouchTargetEnforcement provides false
        ) {
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = radioContentDescription
                },
                enabled = enabled,
                interactionSource = interactionSource,
                colors = defaultColors
            )
        }
        // Without text, the row holds only the radio. A label starts after the same spacing that
        // pads the row, and it is dimmed when the row is disabled.
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier.padding(start = padding),
                color =
                if (enabled) textColor else textColor.copy(
                    alpha = disabledOpacityColor
                ),
                style = defaultTextStyle
            )
        }
    }
}
