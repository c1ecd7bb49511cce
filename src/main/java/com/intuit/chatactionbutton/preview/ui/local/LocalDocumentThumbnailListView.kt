/*
 * Builds a horizontal strip of thumbnails for previewing local documents. The document list, the
 * selected page index and the add-more flag all come from state flows on one shared view model.
 * Each entry picks a renderer by file type and marks the selected entry. Taps are sent back
 * through the callback as events that carry the entry's index. Because the selection drives
 * scrolling, the strip follows page changes made elsewhere. A trailing add-more card always
 * follows the documents, and the whole strip is left out while the keyboard is open unless the
 * rename dialog is showing.
 */
package com.intuit.chatactionbutton.preview.ui.local

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.preview.modal.DocumentDetails
import com.intuit.chatactionbutton.preview.ui.ThumbnailPlaceholderView
import com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel
import com.intuit.chatactionbutton.ui.keyBoardState
import com.intuit.chatactionbutton.util.isImageFile
import com.intuit.chatactionbutton.util.isPdfFile
import com.intuit.chatactionbutton.util.isTxtFile

/**
 * Displays a horizontally scrollable list of document thumbnails with selection highlighting and add more button.
 *
 * @param modifier Modifier for styling the list container.
 * @param previewViewModel ViewModel providing document list and current selection state.
 * @param callback Callback for thumbnail clicks and add more actions.
 */
@Composable
fun LocalDocumentThumbnailListView(
    modifier: Modifier,
    previewViewModel: LocalDocumentPreviewViewModel,
    callback: ItemClickCallback<DocumentPreviewActionEvents>
) {
    val list = previewViewModel.mDocumentDetailsList.collectAsState()
    // A null list renders nothing, not even the add-more card; an empty list still shows the
    // add-more card on its own.
    val documentList = list.value ?: return

    val selectedIndex = previewViewModel.mCurrentPageIndex.collectAsState().value
    val state = rememberLazyListState()
    // The effect is keyed on selectedIndex, so it restarts and scrolls only when the selection
    // changes. For example, moving from page 0 to page 3 jumps the row so item 3 sits at the
    // start, or as near as the row allows.
    LaunchedEffect(selectedIndex) {
        state.scrollToItem(selectedIndex)
    }
    val visible = keyBoardState()
    // This return comes after the list state and scroll effect are set up, so the scroll position
    // is kept while the row is hidden. With the rename dialog visible, the strip stays on screen
    // even when the keyboard is open.
    if (!previewViewModel.mIsRenameDialogIsVisible && visible.value) {
        return
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.dp_16)),
        state = state,
        horizontalArrangement = Arrangement.Center
    ) {
        // The index given to OnThumbnailItemClick is the entry's position in documentList, the
        // same index space that mCurrentPageIndex is compared against.
        itemsIndexed(documentList) { index: Int, item: DocumentDetails ->
            val cardModifier = Modifier
                .width(dimensionResource(id = R.dimen.dp_60))
                .height(dimensionResource(id = R.dimen.dp_55))
                .clickable {
                    // The clickable modifier comes before the end padding, so the 8dp gap on the
                    // right also takes taps for this thumbnail.
                    callback.onItemClick(DocumentPreviewActionEvents.OnThumbnailItemClick(index))
                }
                .padding(end = dimensionResource(id = R.dimen.dp_8))
                .shadow(
                    elevation = dimensionResource(id = R.dimen.dp_4),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4))
                )
            // The selected entry gets a 2dp border in the accent color, and every other entry gets
            // a 1dp neutral border, so selection shows even on the placeholder.
            val borderColor = if (selectedIndex == index) {
                BorderStroke(
                    dimensionResource(id = R.dimen.dp_2),
                    colorResource(R.color.view_gallery_text_color)
                )
            } else {
                BorderStroke(
                    dimensionResource(id = R.dimen.dp_1),
                    colorResource(id = R.color.color_D5DEE3)
                )
            }
            val cardShape: Shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4))
            Card(
                modifier = cardModifier,
                shape = cardShape,
                backgroundColor = Color.White,
                border = borderColor,
                elevation = dimensionResource(id = R.dimen.dp_4)
            ) {
                Box(
                    modifier = modifier.fillMaxSize(),
                ) {
                    // The type checks run in order: image, then PDF, then text. Any other type
                    // falls through to the placeholder, which still shows selection.
                    if (item.fileType.isImageFile()) {
                        Box(modifier = modifier.fillMaxSize()) {
                            LocalImageLayout(
                                modifier = Modifier,
                                viewModel = previewViewModel,
                                fileUri = item.fileUri,
                                enableVerticalScroll = false
                            )
                            // Later children of a Box draw on top, so this overlay covers the
                            // selected image thumbnail.
                            if (selectedIndex == index) {
                                AsyncImage(
                                    model = R.drawable.ic_blue_background,
                                    contentDescription = null
                                )
                            }
                        }
                    } else if (item.fileType.isPdfFile()) {
                        LocalThumbnailPdfView(
                            previewViewModel = previewViewModel,
                            uri = item.fileUri,
                            isItemSelected = selectedIndex == index
                        )
                    } else if (item.fileType.isTxtFile()) {
                        LocalThumbnailTextFileView(
                            previewViewModel = previewViewModel,
                            fileUri = item.fileUri,
                            isItemSelected = selectedIndex == index
                        )
                    } else {
                        ThumbnailPlaceholderView(selectedIndex == index)
                    }
                }
            }
        }
        // This item is appended after every document, so the add-more card is always the last
        // entry and scrolls with the row. Its state is collected inside the item, so only this
        // card recomposes when the flag changes.
        item {
            AddMoreItemView(
                addMoreButtonState = previewViewModel.mEnableAddMoreDocButton.collectAsState(),
                callback = callback
            )
        }
    }
}

/**
 * Renders a visual placeholder for the "Add More" action in the document thumbnail strip.
 * Appearance and interactivity are driven by [addMoreButtonState]; the entire card is
 * clickable and forwards [DocumentPreviewActionEvents.OnAddMoreMedia] to [callback].
 *
 * @param addMoreButtonState Enabled/disabled state; controls interactivity and visual emphasis.
 * @param callback Callback used to dispatch the "Add More" action.
 */
@Composable
fun AddMoreItemView(
    addMoreButtonState: State<Boolean>,
    callback: ItemClickCallback<DocumentPreviewActionEvents>
) {
    val enabled = addMoreButtonState.value
    // One flag drives both the look and the behavior. When it is false, the card is dimmed to 65%
    // opacity and clickable(enabled = false) ignores taps, so the two cannot drift apart.
    val alpha = if (enabled) 1.0f else 0.65f
    val cardModifier = Modifier
        .width(dimensionResource(id = R.dimen.dp_60))
        .height(dimensionResource(id = R.dimen.dp_55))
        .alpha(alpha)
        .clickable(enabled = enabled) {
            callback.onItemClick(DocumentPreviewActionEvents.OnAddMoreMedia())
        }
        .padding(end = dimensionResource(id = R.dimen.dp_8))
    val borderColor = BorderStroke(
        dimensionResource(id = R.dimen.dp_1),
        colorResource(id = R.color.color_D5DEE3)
    )
    val cardShape: Shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4))
    // The content lambda is empty, so only the white bordered card shows. No elevation is passed
    // here, unlike the thumbnails, so it takes the Material Card default.
    Card(
        modifier = cardModifier,
        shape = cardShape,
        backgroundColor = Color.White,
        border = borderColor,
    ) {
    }
}
