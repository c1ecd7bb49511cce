/*
 * Builds the meeting preview's video area in Compose: a rounded, padded box that stacks the camera
 * texture, a short-name placeholder while the camera is off, a flip-camera button while it is on,
 * and a bottom row of mic and camera toggles. Each composable reads the view model's mPreviewData
 * flow, and the mic row also reads mIsMicEnabled, through collectAsState, so a new emitted value
 * recomposes only the readers. No button changes state locally; every tap goes to
 * onPreviewScreenClickEvent as a PreviewScreenClickEvents value. Icons and labels change only when
 * those flows emit new values.
 */
package com.intuit.smartlook.core.view.preview.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.view.common.ComposableIconButton
import com.intuit.smartlook.core.view.common.ComposableTextView
import com.intuit.smartlook.core.view.common.ComposableTextureRenderView
import com.intuit.smartlook.core.view.common.TextViewType
import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents
import com.intuit.smartlook.core.view.preview.viewModel.MeetingPreviewViewModel

@Composable
fun MeetingPreviewDefaultVideoRenderView(
    modifier: Modifier,
    viewModel: MeetingPreviewViewModel
) {

    // previewData can be null; while it is, nothing is bound to the texture and no placeholder is
    // shown.
    val previewData = viewModel.mPreviewData.collectAsState().value

    // Box children are layered in declaration order, so the texture is drawn first and the
    // placeholder, switch button and controls sit on top of it. Each child receives the same
    // incoming modifier, so whatever the caller set on it is applied to every child again.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(1f)
            .padding(
                horizontal = dimensionResource(R.dimen.dp_16),
                vertical = dimensionResource(R.dimen.dp_4)
            )
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.dp_8)))
            .background(
                colorResource(id = R.color.meeting_preview_place_holder_bg_color)
            ),
    ) {

        // preview texture
        ComposableTextureRenderView(
            modifier = modifier,
            bindVideoView = {
                if (previewData != null) {
                    // The view supplied by ComposableTextureRenderView is handed to
                    // backgroundViewHelper together with the preview data captured in this
                    // composition.
                    viewModel.backgroundViewHelper.bindDefaultRenderView(
                        it,
                        previewData
                    )
                }
            }
        )

        // user short name
        if (previewData?.isCameraEnabled == false) {
            // The check is for exactly false, so a null previewData (which makes the expression
            // null) shows no placeholder.
            VideoPlaceHolderView(
                modifier = modifier.align(Alignment.Center),
                profileShortName = viewModel.getUserProfileShortName()
            )
        }

        // camera switch
        ShowCameraSwitchView(
            modifier = modifier,
            viewModel = viewModel
        )

        // control view ( mic / camera )
        PreviewControlView(
            modifier = modifier.align(Alignment.BottomStart),
            model = viewModel
        )
    }

}

/**
 * Bottom-centred row with two icon-plus-label columns, mic then camera, each dispatching its own
 * click event.
 */
@Composable
private fun PreviewControlView(
    modifier: Modifier,
    model: MeetingPreviewViewModel
) {
    // Both flows are collected separately, so a change in either one recomposes this row.
    val previewData = model.mPreviewData.collectAsState().value
    val isMicEnabled = model.mIsMicEnabled.collectAsState().value
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = dimensionResource(id = R.dimen.dp_4)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {

        // microphone touch
        Column(
            modifier = modifier
                .wrapContentWidth()
                .padding(
                    end = dimensionResource(id = R.dimen.dp_20),
                    bottom = dimensionResource(id = R.dimen.dp_4)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon and the label below reflect the mic flag. While the mic is enabled the
            // label reads "mute", naming what a tap asks for rather than the current state.
            val micIcon = if (isMicEnabled) R.drawable.icon_microphone else R.drawable.ic_unmute
            ComposableIconButton(
                modifier = modifier,
                onClickListener = {
                    model.onPreviewScreenClickEvent(PreviewScreenClickEvents.MicIcon)
                },
                icon = micIcon,
                textLabel = R.string.microphone,
                backgroundColor = R.color.meeting_controls_bg,
                buttonSize = R.dimen.dp_24,
                paddingStart = R.dimen.dp_0
            )
            ComposableTextView(
                modifier = modifier.padding(top = dimensionResource(id = R.dimen.dp_4)),
                text = stringResource(
                    id = if (isMicEnabled) R.string.mute else R.string.unmute
                ),
                textType = TextViewType.Head,
                textColor = R.color.white,
                textSize = R.dimen.sp_14
            )
        }

        // camera touch
        Column(
            modifier = modifier
                .wrapContentWidth()
                .padding(
                    bottom = dimensionResource(id = R.dimen.dp_4)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only an explicit true counts as on; null data or a false flag both fall through to
            // the video-off icon.
            val cameraIcon =
                if (previewData?.isCameraEnabled == true)
                    R.drawable.ic_video_on
                else
                    R.drawable.ic_video_off
            // The tint follows the same rule, so when the camera is off or there is no data, null
            // is passed as the tint.
            val tint =
                if (previewData?.isCameraEnabled == true)
                    R.color.meeting_preview_cta_button_bg_color
                else
                    null
            ComposableIconButton(
                modifier = modifier,
                onClickListener = {
                    model.onPreviewScreenClickEvent(PreviewScreenClickEvents.VideoIcon)
                },
                icon = cameraIcon,
                textLabel = R.string.camera,
                backgroundColor = R.color.meeting_controls_bg,
                buttonSize = R.dimen.dp_24,
                buttonTintColor = tint,
                paddingStart = R.dimen.dp_0
            )
            // The label likewise names the action: "stop video" while the camera is on, "start
            // video" otherwise.
            ComposableTextView(
                modifier = modifier.padding(top = dimensionResource(id = R.dimen.dp_4)),
                text = stringResource(
                    id = if (previewData?.isCameraEnabled == true) R.string.stop_video else R.string.start_video
                ),
                textType = TextViewType.Head,
                textColor = R.color.white,
                textSize = R.dimen.sp_14
            )
        }
    }
}

@Composable
private fun VideoPlaceHolderView(
    modifier: Modifier,
    profileShortName: String
) {

    // The colour and radius are resolved here in composable scope because resource lookups cannot
    // run inside the draw lambda.
    val circleBackgroundColor =
        colorResource(id = R.color.meeting_preview_short_name_circle_bg_color)
    // This stays in dp until draw time, when toPx converts it with the current density.
    val circleRadius = dimensionResource(R.dimen.dp_204)

    // The circle is painted behind the text through drawBehind. remember keyed on colour and
    // radius rebuilds the lambda only when one of them changes.
    ComposableTextView(
        modifier = modifier
            .padding(
                dimensionResource(id = R.dimen.dp_16)
            )
            .drawBehind(
                remember<DrawScope.() -> Unit>(circleBackgroundColor, circleRadius) {
                    {
                        // With no centre given, drawCircle centres on the text's drawing bounds.
                        // The radius does not depend on the text size, so the circle can spread
                        // well past those bounds, since drawBehind does not clip.
                        drawCircle(
                            color = circleBackgroundColor,
                            radius = circleRadius.toPx()
                        )
                    }
                }
            ),
        text = profileShortName,
        textType = TextViewType.Head,
        textColor = R.color.meeting_preview_place_holder_short_name_text_color,
        textSize = R.dimen.sp_36
    )


}

@Composable
private fun ShowCameraSwitchView(
    modifier: Modifier,
    viewModel: MeetingPreviewViewModel
) {
    // This reads the same preview flow as the parent box, so visibility tracks the camera flag
    // independently of the other children.
    val previewData = viewModel.mPreviewData.collectAsState().value
    // The full-width row and the column aligned to the end place the button at the top-right
    // corner of the video box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The button is visible only when data exists and the flag is exactly true.
            // AnimatedVisibility animates it in and out as the flag flips instead of swapping it
            // instantly.
            AnimatedVisibility(
                visible = previewData != null && previewData.isCameraEnabled == true,
                content = {
                    ComposableIconButton(
                        modifier = modifier.padding(dimensionResource(id = R.dimen.dp_16)),
                        onClickListener = {
                            viewModel.onPreviewScreenClickEvent(PreviewScreenClickEvents.CameraSwitch)
                        },
                        icon = R.drawable.ic_refresh,
                        textLabel = R.string.flip_camera,
                        backgroundColor = R.color.meeting_controls_bg,
                        buttonSize = R.dimen.dp_24,
                        buttonTintColor = R.color.white
                    )
                }
            )
        }
    }
}

@Preview
@Composable
fun MeetingPreviewDefaultVideoRenderViewPreview() {
    // Renders with a freshly constructed view model, so the preview shows whatever initial values
    // its flows carry.
    MeetingPreviewDefaultVideoRenderView(
        modifier = Modifier,
        viewModel = MeetingPreviewViewModel()
    )
}
