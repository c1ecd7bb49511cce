/*
 * Builds Compose buttons from Android resource IDs: round icon buttons with an optional circular
 * background, and rounded-corner text buttons, all resolving drawables, strings, colors and
 * dimensions during composition. Each public button wraps its content in a Box whose modifier
 * chain handles visibility, shape, click handling and padding, then delegates drawing to a private
 * helper or an inline Image. Every button passes a remembered interaction source with a null
 * indication, so no ripple or press effect is drawn. A hidden button becomes fully transparent and
 * unclickable but still takes up its layout space.
 */
package com.intuit.smartlook.core.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.intuit.smartlook.core.R

@Composable
fun ComposableIconButton(
    modifier: Modifier,
    shouldShow: Boolean = true,
    onClickListener: () -> Unit,
    icon: Int,
    textLabel: Int,
    backgroundColor: Int = R.color.meeting_controls_icon_bg,
    buttonSize: Int = R.dimen.dp_32,
    buttonTintColor: Int? = null,
    paddingStart: Int = R.dimen.dp_16
) {
    // Remembered so the same interaction source survives recomposition; together with indication =
    // null it turns off any visual press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .alpha(
                if (shouldShow) {
                    1f
                } else {
                    0f
                }
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = shouldShow
            ) {
                onClickListener.invoke()
            }
            .padding(start = dimensionResource(paddingStart))
    ) {
        SetIconAndBackground(
            backgroundColor = backgroundColor,
            icon = icon,
            contentDescription = textLabel,
            buttonSize = buttonSize,
            buttonTintColor = buttonTintColor
        )
    }
}

/**
 * Lighter overload with no show/hide switch and no background circle: it draws the bare image with
 * a fixed R.dimen.dp_16 start padding, and the click handler is the trailing lambda.
 */
@Composable
fun ComposableIconButton(
    modifier: Modifier,
    icon: Int,
    contentDescription: Int,
    buttonSize: Int = R.dimen.dp_32,
    buttonTintColor: Int? = null,
    onClickListener: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                onClickListener.invoke()
            }
            .padding(start = dimensionResource(R.dimen.dp_16))
    ) {
        Image(
            modifier = Modifier
                .size(
                    dimensionResource(buttonSize)
                ),
            painter = painterResource(icon),
            contentDescription = stringResource(contentDescription),
            colorFilter = if (buttonTintColor != null) {
                ColorFilter.tint(colorResource(buttonTintColor))
            } else {
                null
            }
        )
    }
}

@Composable
fun ComposableTextButton(
    modifier: Modifier,
    shouldShow: Boolean = true,
    onClickListener: () -> Unit,
    textLabel: Int,
    textColor: Int,
    backgroundColor: Int,
    textSize: Int = R.dimen.sp_16,
    radius: Int = R.dimen.dp_24,
    alignment: Alignment = Alignment.Center
) {
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .alpha(
                if (shouldShow) {
                    1f
                } else {
                    0f
                }
            )
            .clip(
                RoundedCornerShape(
                    dimensionResource(radius)
                )
            )
            .background(
                colorResource(backgroundColor)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = shouldShow
            ) {
                onClickListener.invoke()
            }
            .padding(
                horizontal = dimensionResource(R.dimen.dp_24),
                vertical = dimensionResource(R.dimen.dp_6)
            ),
        contentAlignment = alignment

    ) {
        ComposableTextView(
            textLabel = textLabel,
            textColor = textColor,
            textSize = textSize
        )
    }
}

@Composable
private fun ComposableTextView(
    textLabel: Int,
    textColor: Int,
    textSize: Int = R.dimen.sp_16,
) {
    // A new FontFamily is built on every composition of this text.
    val avenirFont = FontFamily(Font(R.font.avenir_next_for_intuit_medium))

    val style = TextStyle(
        color = colorResource(textColor),
        fontSize = dimensionResource(textSize).value.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = avenirFont,
        textAlign = TextAlign.Center,
        lineHeight = dimensionResource(R.dimen.dp_24).value.sp
    )

    Text(
        text = stringResource(textLabel),
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.dp_8),
                vertical = dimensionResource(R.dimen.dp_8)
            ),
        style = style
    )
}

/**
 * The circle's diameter is buttonSize plus twice the R.dimen.dp_16 padding; if those resolve to 32
 * dp and 16 dp, the circle is 64 dp across.
 */
@Composable
private fun SetIconAndBackground(
    backgroundColor: Int,
    icon: Int,
    contentDescription: Int,
    buttonSize: Int,
    buttonTintColor: Int? = null
) {
    Box(
        modifier = Modifier
            .background(
                color = colorResource(backgroundColor),
                shape = CircleShape
            )
            .padding(
                all = dimensionResource(R.dimen.dp_16)
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier
                .size(
                    dimensionResource(buttonSize)
                ),
            painter = painterResource(icon),
            contentDescription = stringResource(contentDescription),
            colorFilter = if (buttonTintColor != null) {
                ColorFilter.tint(colorResource(buttonTintColor))
            } else {
                null
            }
        )
    }
}
