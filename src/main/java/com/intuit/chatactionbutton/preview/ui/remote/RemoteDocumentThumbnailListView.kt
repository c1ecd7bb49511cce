package com.intuit.chatactionbutton.preview.ui.remote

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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.preview.modal.DocumentDetails
import com.intuit.chatactionbutton.preview.ui.ThumbnailPlaceholderView
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel
import com.intuit.chatactionbutton.util.isImageFile
import com.intuit.chatactionbutton.util.isPdfFile
import com.intuit.chatactionbutton.util.isTxtFile

/**
 * View to show document thumbnails list
 *
 * @param modifier modifier applied to the list and the thumbnail contents
 * @param previewViewModel view model providing the documents and the selected page
 * @param callback receives thumbnail click events
 */
@Composable
fun RemoteDocumentThumbnailListView(
    modifier: Modifier,
    previewViewModel: RemoteDocumentPreviewViewModel,
    callback: ItemClickCallback<DocumentPreviewActionEvents>

) {
    // The logger is fetched only on first access. That happens only when a document falls into the
    // unsupported-type branch below.
    val chatActionLogging by lazy { ChatActionLoggingSet.getPreviewLogging("REMOTE") }
    // The list comes from the view model's state flow, and this read subscribes to it. While the
    // list is null the function returns early, so the row, the scroll effect and every thumbnail
    // are skipped until a list arrives.
    val documentDetailsList = previewViewModel.mDocumentDetailsList.collectAsState().value
        ?: return
    // The selected page index drives three things: the scroll position, which card gets the
    // highlighted border, and the selected flag passed to each thumbnail view.
    val currentPageIndex = previewViewModel.mCurrentPageIndex.collectAsState().value

    // Remembering the list state keeps the scroll position across recompositions, and it gives the
    // effect below a handle to move the row.
    val state = rememberLazyListState()

    //Scroll to the selected thumbnail whenever the current page changes
    LaunchedEffect(key1 = currentPageIndex) {
        // The effect reruns only when the index changes. It jumps without animation, so selecting
        // page 5 brings item 5 to the start of the visible row.
        state.scrollToItem(index = currentPageIndex)
    }

    // When the cards together are narrower than the row, the centered arrangement places them in
    // the middle rather than at the start.
    LazyRow(
        state = state,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                bottom = dimensionResource(id = R.dimen.dp_16)
            ),
        horizontalArrangement = Arrangement.Center
    )
    {
        // Each item's index is its position in the list. The same value is compared with the
        // current page index and sent in the click event, so list order and page order must match.
        itemsIndexed(documentDetailsList)
        { index: Int, item: DocumentDetails ->

            val cardItemModifier = Modifier
                .width(dimensionResource(id = R.dimen.dp_60))
                .height(dimensionResource(id = R.dimen.dp_55))
                .clickable {
                    // The row does not change the selection itself; it only reports the tapped
                    // index. Because clickable comes before padding, the tap area also covers the
                    // end gap between cards.
                    callback.onItemClick(DocumentPreviewActionEvents.OnThumbnailItemClick(index))
                }
                .padding(end = dimensionResource(id = R.dimen.dp_8))
                .shadow(dimensionResource(id = R.dimen.dp_4), RoundedCornerShape(dimensionResource(id = R.dimen.dp_4)))


            // The selected card gets a thicker, colored border, and every other card gets a thin
            // neutral one.
            val border = if (currentPageIndex == index) {
                BorderStroke(
                    dimensionResource(id = R.dimen.dp_2),
                    color = colorResource(id = R.color.view_gallery_text_color)
                )
            } else {
                BorderStroke(
                    dimensionResource(id = R.dimen.dp_1),
                    color = colorResource(id = R.color.color_D5DEE3)
                )
            }


            Card(
                modifier = cardItemModifier,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_4)),
                backgroundColor = Color.White,
                border = border,
                elevation = dimensionResource(id = R.dimen.dp_4),
            ) {
                Box(modifier = modifier.fillMaxSize())
                {

                    // File-type checks run in order (image, then PDF, then text), and the first
                    // match wins. Anything else falls through to the placeholder.
                    when {
                        (item.fileType).isImageFile() -> {

                            Box(modifier = modifier.fillMaxSize())
                            {
                                // The image thumbnail is loaded through the view model using the
                                // document id.
                                RemoteDocumentThumbnailImageView(
                                    modifier,
                                    previewViewModel,
                                    item.docId
                                )
                                // Box draws its children in order, so for the selected image this
                                // overlay drawable is painted on top of the thumbnail.
                                if (currentPageIndex == index) {
                                    AsyncImage(
                                        model = R.drawable.ic_blue_background,
                                        contentDescription = null
                                    )
                                }
                            }

                        }

                        (item.fileType).isPdfFile() -> {
                            // PDF and text thumbnails take the selected flag and draw their own
                            // selection styling instead of the image overlay.
                            RemoteThumbnailPdfView(
                                previewViewModel,
                                item.docId,
                                currentPageIndex == index
                            )
                        }
                        (item.fileType).isTxtFile() -> {
                            RemoteThumbnailTextFileView(
                                previewViewModel,
                                item.docId,
                                currentPageIndex == index
                            )
                        }
                        else -> {
                            // Unsupported types show a placeholder, which still reflects whether
                            // the item is selected.
                            ThumbnailPlaceholderView(currentPageIndex == index)
                            // This call runs during composition, so it logs again each time this
                            // item recomposes. A null document id is logged as an empty string.
                            chatActionLogging.logRemoteThumbnailFetchFailed(
                                item.docId ?: "",
                                "previewNotSupported"
                            )

                        }
                    }
                }
            }
        }
    }
}
