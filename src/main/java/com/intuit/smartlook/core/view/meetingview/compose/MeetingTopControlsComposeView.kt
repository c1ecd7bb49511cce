/*
 * Draws a meeting screen's top bar as a Compose row with a minimize icon on one side and a single
 * action button on the other. The class keeps one Compose state flag, and outside code sets it
 * through a plain property. The bar reads that flag while composing, so changing it recomposes the
 * bar. On recomposition the one button switches between a leave action and a stop sharing action,
 * swapping both its label and its click handler.
 */
package com.intuit.smartlook.core.view.meetingview.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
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

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.intuit.smartlook.core.R

class MeetingTopControlsComposeView {

    /**
     * Backing Compose state for the property below; because it is a mutableStateOf, any composable
     * that reads it is recomposed when the value changes.
     */
    private val stopSharingButtonIconVisibility = mutableStateOf(false)

    /**
     * The three callbacks are not called here; they are only handed to the child controls, and
     * exactly one of the leave and stop sharing callbacks is wired up in each composition.
     */
    @Composable
    fun MeetingViewTopControls(
        modifier: Modifier = Modifier,
        onMinimizeClick: () -> Unit,
        onLeaveMeetingClick: () -> Unit,
        onStopSharingClick: () -> Unit,
    ) {
        // SpaceBetween with the two visible children places the minimize icon at the start and the
        // button at the end, inside 16 horizontal and 8 vertical padding.
        Row(
            modifier = modifier
                .background(colorResource(id = R.color.meeting_bg_pepper_120))
                .padding(
                    start = dimensionResource(id = R.dimen.dp_16),
                    top = dimensionResource(id = R.dimen.dp_8),
                    end = dimensionResource(id = R.dimen.dp_16),
                    bottom = dimensionResource(id = R.dimen.dp_8),
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            SetMinimizeButton(onMinimizeClick)


            // Reading the property here subscribes this row to the state, so setting it to true
            // recomposes with the stop sharing label.
            val leaveButtonText = if (stopSharingButtonVisibility) {
                stringResource(id = R.string.stop_sharing)
            } else {
                stringResource(id = R.string.leave)
            }

            // Label and handler come from the same flag, so with the flag true a tap calls
            // onStopSharingClick and with it false a tap calls onLeaveMeetingClick; they cannot
            // disagree.
            SetLeaveButton(
                leaveButtonText,
                if (stopSharingButtonVisibility) onStopSharingClick else onLeaveMeetingClick
            )
            DefaultVideoRenderView(LocalContext.current)
        }
    }

    /**
     * Public switch for the button mode; it can be set from outside composition, and any bar
     * currently shown picks up the new value on its next recomposition.
     */
    var stopSharingButtonVisibility: Boolean
        set(value) {
            stopSharingButtonIconVisibility.value = value
        }
        get() = stopSharingButtonIconVisibility.value


    /**
     * Declared as a RowScope extension so the icon can use align and center itself vertically even
     * though the row aligns its children to the top.
     */
    @Composable
    fun RowScope.SetMinimizeButton(onClickListener: () -> Unit) {
        val icon: Painter = painterResource(id = R.drawable.ic_chevron_down_white)
        // indication set to null removes the press ripple; the remembered interaction source keeps
        // the same instance across recompositions.
        Image(
            painter = icon,
            contentDescription = stringResource(R.string.minimize),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClickListener,
                ),
        )

    }

    /**
     * The caller chooses the button's text and click action; this function supplies only the
     * styling.
     */
    @Composable
    fun SetLeaveButton(buttonText: String, onClickListener: () -> Unit) {

        val openSansFontFamily = FontFamily(
            Font(R.font.avenir_regular)
        )

        // The text style is built again on every composition and is used only for this button's
        // label, centred and white at 14sp.
        val typography = Typography(
            h1 = TextStyle(
                fontFamily = openSansFontFamily,
                fontWeight = FontWeight(500),
                fontSize = 14.sp,
                lineHeight = 16.sp,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.white),
            )
        )


        // The background is applied after the top padding, so the rounded fill starts below that 4
        // unit gap and is 28 units tall.
        TextButton(
            onClick = onClickListener,
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.dp_4))
                .background(
                    color = colorResource(id = R.color.meeting_leave_button_bg),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_12))
                )
                .height(dimensionResource(id = R.dimen.dp_28)),
            contentPadding = PaddingValues(
                start = dimensionResource(id = R.dimen.dp_16),
                end = dimensionResource(id = R.dimen.dp_16)
            )
        ) {
            Text(
                text = buttonText,
                style = typography.h1
            )
        }
    }


}
