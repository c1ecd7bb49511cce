/*
 * Builds the scrollable options panel of the meeting preview screen: an audio device row, a
 * divider and a horizontal row of virtual background tiles. State flows one way: StateFlows on
 * MeetingPreviewViewModel are collected with collectAsState, so each emission recomposes the
 * affected parts. User taps go back as PreviewScreenClickEvents through the view model's
 * onPreviewScreenClickEvent. The background row gets the collected preview data, the background
 * list and the event callback rather than the view model. Each tile works out its selected and
 * enabled look from these values, and Coil loads the image tiles.
 */
package com.intuit.smartlook.core.view.preview.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.smartlook.core.view.common.ComposableIconButton
import com.intuit.smartlook.core.view.common.ComposableHorizontalDividerView
import com.intuit.smartlook.core.view.common.ComposableTextView
import com.intuit.smartlook.core.view.common.TextViewType
import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewData
import com.intuit.smartlook.core.view.preview.viewModel.MeetingPreviewViewModel
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundData
import com.intuit.smartlook.core.R

@Composable
fun MeetingPreviewOptionsControllerView(
    modifier: Modifier,
    viewModel: MeetingPreviewViewModel
) {
    // Reading .value inside composition subscribes this function, so a new preview data emission
    // recomposes the panel and the background row below.
    val previewData = viewModel.mPreviewData.collectAsState().value

    val enabledPreviewData = viewModel.mIsEnabledMeetingPreview.collectAsState().value

    val scrollState = rememberScrollState()

    // Padding and vertical scrolling go on the outer Box only. The children get the caller's plain
    // modifier, so the inner rows are not padded a second time.
    val newModifier = modifier
        .fillMaxWidth()
        .padding(
            horizontal = dimensionResource(R.dimen.dp_16),
            vertical = dimensionResource(R.dimen.dp_4)
        ).verticalScroll(scrollState)

    Box(modifier = newModifier, contentAlignment = Alignment.TopStart) {
        Column {
            // The audio row takes the whole view model because it collects the audio state itself
            // and sends its own click event.
            ShowAudioSelectionView(
                modifier,
                viewModel
            )
            ComposableHorizontalDividerView(
                modifier
            )
            // The background list is collected inline here, so a change to the list also
            // recomposes this panel.
            ShowVirtualBackgroundImages(
                modifier,
                previewData,
                viewModel.mCustomBackgroundList.collectAsState().value,
                viewModel.onPreviewScreenClickEvent
            )
        }
    }
}

/**
 * Shows a labelled toggle. onCheckedChange ignores the new value and only reports
 * PreviewToggleIcon, so the switch moves only when the caller passes a changed
 * isEnableVideoPreview.
 */
@Composable
private fun ShowMeetingPreviewSwitch(
    modifier: Modifier,
    isEnableVideoPreview: Boolean,
    onClickEvent: (PreviewScreenClickEvents) -> Unit
) {
    val newModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.dp_16))

    Row(
        modifier = newModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ComposableTextView(
            modifier,
            R.string.video_preview_show_the_video_preview,
            TextViewType.Medium
        )
        Switch(
            checked = isEnableVideoPreview,
            onCheckedChange = {
                onClickEvent(PreviewScreenClickEvents.PreviewToggleIcon)
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(R.color.meeting_preview_cta_button_bg_color),
                checkedTrackColor = colorResource(R.color.meeting_preview_cta_button_bg_color),
                uncheckedThumbColor = colorResource(R.color.white),
                uncheckedTrackColor = colorResource(R.color.white)
            )
        )
    }
}

@Composable
private fun ShowAudioSelectionView(
    modifier: Modifier,
    model: MeetingPreviewViewModel
) {
    // When no device is selected, this is null and the row shows just the title, with no device
    // label and no chevron.
    val selectedAudioDevice =
        model.mAudioPreviewData.collectAsState().value.selectedAudioDevice

    // The whole row is clickable and sends AudioChangeIcon, the same event as the chevron button
    // below, so a tap anywhere on the row opens the audio choice.
    val newModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.dp_16))
        .clickable {
            model.onPreviewScreenClickEvent(PreviewScreenClickEvents.AudioChangeIcon)
        }
    Row(
        modifier = newModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            ComposableTextView(
                modifier,
                R.string.video_preview_audio_audio_title_text,
                TextViewType.Medium
            )
            if (selectedAudioDevice != null) {
                //This is for top padding
                Spacer(modifier = modifier.padding(0.dp, dimensionResource(R.dimen.dp_8), 0.dp, 0.dp))
                // Long labels are cut to their first 28 characters. A 40-character device name
                // shows only 28 of them, and a 10-character name is shown unchanged.
                ComposableTextView(
                    modifier,
                    selectedAudioDevice.label.take(28),
                    TextViewType.Caption
                )
            }
        }
        if (selectedAudioDevice != null) {
            // The down chevron is rotated by 180 degrees, so it points up.
            ComposableIconButton(
                modifier = modifier.rotate(180f),
                icon = R.drawable.ic_chevron_down_white,
                contentDescription = R.string.video_preview_audio_audio_title_text,
                buttonSize = R.dimen.dp_26,
                onClickListener = {
                    model.onPreviewScreenClickEvent(PreviewScreenClickEvents.AudioChangeIcon)
                }
            )
        }
    }
}

@Composable
fun ShowVirtualBackgroundImages(
    modifier: Modifier,
    data: MeetingPreviewData?,
    customBackGroundList: List<SelfVideoBackGroundData>,
    onClickEvent: (PreviewScreenClickEvents) -> Unit
) {

    // The row is enabled only when data exists, the camera is on and isTurnedBackCamera equals
    // false. Comparing with false means any other value, null included, disables the row.
    val isEnabled = data != null && data.isCameraEnabled && data.isTurnedBackCamera == false

    // When the row is disabled, the section is drawn at half opacity. It stays visible, but
    // scrolling and tile taps are turned off further down.
    val virtualImageModifier = modifier
        .wrapContentHeight()
        .alpha(if (isEnabled) 1.0f else 0.5f)
        .padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.dp_16))

    Column(
        virtualImageModifier,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        ComposableTextView(
            modifier,
            R.string.video_preview_background_title_text,
            TextViewType.Medium
        )
        //This is for top padding
        Spacer(modifier = modifier.padding(0.dp, dimensionResource(R.dimen.dp_8), 0.dp, 0.dp))

        // userScrollEnabled follows isEnabled, so the row can't be scrolled by hand while it is
        // disabled.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            state = rememberLazyListState(),
            userScrollEnabled = isEnabled
        ) {
            // Each tile gets the full list and its index instead of the item. The tile reads the
            // item by index and reports that same index when its image fails to load.
            itemsIndexed(customBackGroundList) { index, _ ->
                ShowVirtualBackgroundItem(
                    customBackGroundList = customBackGroundList,
                    data = data,
                    modifier = modifier,
                    isCameraEnabled = isEnabled,
                    onClickEvent = onClickEvent,
                    position = index
                )
            }
        }
        // A Spacer that has only padding takes that padding as its height, which leaves 50dp of
        // empty space below the tiles inside the scrolling panel.
        Spacer(modifier = modifier.padding(bottom = dimensionResource(id = R.dimen.dp_50)))
    }
}

/**
 * One background tile: a text tile for the built-in none/blur options, the image otherwise. The
 * selected background gets a border; a tap reports CustomImage, and an image that fails to load
 * asks for its removal by position.
 */
@Composable
private fun ShowVirtualBackgroundItem(
    customBackGroundList: List<SelfVideoBackGroundData>,
    data: MeetingPreviewData?,
    modifier: Modifier,
    isCameraEnabled: Boolean,
    onClickEvent: (PreviewScreenClickEvents) -> Unit,
    position: Int
) {
    val item = customBackGroundList[position]
    // Blur and none tiles get their own fill colour. Every other type is transparent, so the
    // loaded image fills the card.
    val backGroundColor = when (item.backGroundType) {
        SelfVideoBackGroundType.BLUR -> colorResource(id = R.color.meeting_preview_virtual_blur_bg_color)
        SelfVideoBackGroundType.NONE -> colorResource(id = R.color.meeting_preview_virtual_none_bg_color)
        else -> Color.Transparent
    }
    // Both the type and the image id must match the preview data. A built-in NONE tile with a null
    // id is selected when data holds NONE and a null selectedBackground. When data is null, both
    // sides read null, so a tile is selected only if its type and id are also null.
    val isSelected = item.backGroundType == data?.selfVideoBackGroundType && item.backGroundImageId == data?.selectedBackground
    // The tile is 96dp square with 8dp of end padding that spaces the tiles apart. When the camera
    // state disables the row, clickable is turned off so taps are ignored.
    val containerModifier = modifier
        .width(dimensionResource(id = R.dimen.dp_96))
        .height(dimensionResource(R.dimen.dp_96))
        .padding(end = dimensionResource(id = R.dimen.dp_8))
        .clickable(enabled = isCameraEnabled, onClick = {
            onClickEvent(PreviewScreenClickEvents.CustomImage(item))
        })
    Card(modifier = containerModifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8)),
        backgroundColor = backGroundColor,
        border = if (isSelected) {
            BorderStroke(
                width = dimensionResource(id = R.dimen.dp_2),
                color = colorResource(id = R.color.meeting_preview_virtual_blur_bg_selection_color)
            )
        } else null
    ) {
        val backgroundImageId = item.backGroundImageId
        // A null image id means a built-in tile. NONE gets the "none" label, and every other type
        // without an image id is labelled as blur.
        if (backgroundImageId == null) {
            val stringId =
                if (item.backGroundType == SelfVideoBackGroundType.NONE) {
                    R.string.video_preview_virtual_background_none
                } else {
                    R.string.video_preview_virtual_background_blur
                }
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                ComposableTextView(modifier, stringId, TextViewType.Medium)
            }
        } else {
            // The image is cached in memory and on disk. allowHardware(false) keeps the decoded
            // drawable off hardware bitmaps, so its pixels stay readable when onSuccess turns it
            // into a Bitmap.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(backgroundImageId)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .allowHardware(false)
                .allowConversionToBitmap(true)
                .build()
            AsyncImage(
                model = imageRequest,
                modifier = Modifier.size(dimensionResource(id = R.dimen.dp_96)),
                onSuccess = { state -> item.backgroundDrawableBitmap = state.result.drawable.toBitmap() },
                onError = { onClickEvent(PreviewScreenClickEvents.RemoveFailedCustomImage(position)) },
                contentScale = ContentScale.FillBounds,
                contentDescription = null
            )
        }
    }
}

/**
 * The preview builds a fresh MeetingPreviewViewModel, so it renders whatever initial state that
 * view model's flows start with.
 */
@Preview(showBackground = true)
@Composable
fun MeetingPreviewOptionsControllerViewTest() {
    MeetingPreviewOptionsControllerView(
        Modifier,
        MeetingPreviewViewModel()
    )
}
