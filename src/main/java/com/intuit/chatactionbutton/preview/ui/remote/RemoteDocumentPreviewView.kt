/*
 * Shows a full-screen preview of remote documents: a top bar, a swipeable content area, a bottom
 * toolbar, a delete dialog and a snackbar, all fed by state flows on the view model. The document
 * list decides whether anything is drawn at all. ContentLayout pages through that list and picks a
 * renderer by file type. The thumbnail index drives the pager's scroll position, and the page
 * being shown is written back through setCurrentPageIndex. User actions leave through the shared
 * callback.
 */
package com.intuit.chatactionbutton.preview.ui.remote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.preview.ui.DeleteFileDialog
import com.intuit.chatactionbutton.preview.ui.FilePlaceholderLayout
import com.intuit.chatactionbutton.preview.ui.PreviewBottomToolView
import com.intuit.chatactionbutton.preview.ui.PreviewTopView
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel
import com.intuit.chatactionbutton.util.isImageFile
import com.intuit.chatactionbutton.util.isPdfFile
import com.intuit.chatactionbutton.util.isTxtFile

@Composable
fun RemoteDocumentPreviewView(
    modifier: Modifier,
    viewModel: RemoteDocumentPreviewViewModel,
    callback: ItemClickCallback<DocumentPreviewActionEvents>,
    message: String
) {
    // Nothing is shown until the document list has been loaded
    viewModel.mDocumentDetailsList.collectAsState().value ?: return
    // The message is read only on first composition, because remember has no key, and it is kept
    // as mutable state so PreviewBottomToolView can read and change it.
    val tooltipMessage = remember { mutableStateOf(message) }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        Column {
            PreviewTopView(modifier, viewModel, callback)
            // weight(1f) gives the content whatever height is left after the top and bottom bars
            // are measured.
            ContentLayout(
                modifier = modifier
                    .weight(1f)
                    .background(colorResource(R.color.color_181C1F)),
                model = viewModel,
                callback = callback
            )
            PreviewBottomToolView(modifier, viewModel, callback, tooltipMessage)
        }
    }
    // The dialog takes the current file name and the show flag as state, so it recomposes when
    // either one changes.
    DeleteFileDialog(
        modifier,
        viewModel.mCurrentDocFileName.collectAsState(),
        viewModel.mShowDeleteDialog.collectAsState(),
        callback
    )
    SnackBarView(viewModel)
}

@Composable
private fun ContentLayout(
    modifier: Modifier,
    model: RemoteDocumentPreviewViewModel,
    callback: ItemClickCallback<DocumentPreviewActionEvents>
) {
    // The logger is fetched only when an unsupported page actually reads it.
    val chatActionLogging by lazy { ChatActionLoggingSet.getPreviewLogging("REMOTE") }
    val dataList = model.mDocumentDetailsList.collectAsState().value ?: return
    val clickedItemIndex = model.mThumbnailItemIndex.collectAsState().value
    // The page count is read from dataList.size, so three documents give pages 0 to 2.
    val pagerState = rememberPagerState(pageCount = { dataList.size })
    // Scroll the pager to the thumbnail the user selected
    LaunchedEffect(clickedItemIndex) {
        pagerState.animateScrollToPage(clickedItemIndex)
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.dp_8))
    ) {
        HorizontalPager(
            modifier = modifier.fillMaxSize(),
            state = pagerState
        ) { itemIndex ->
            val docItem = dataList.get(itemIndex)
            // The branches are tested in order, PDF, then image, then text, and the first match
            // wins.
            when {
                docItem.fileType.isPdfFile() -> {
                    RemotePdfViewLayout(modifier, model, docItem.docId)
                }

                docItem.fileType.isImageFile() -> {
                    RemoteImageLayout(modifier, model, docItem.docId)
                }

                docItem.fileType.isTxtFile() -> {
                    RemoteTextFileViewLayout(modifier, model, docItem.docId)
                }

                else -> {
                    FilePlaceholderLayout(docItem.fileSize)
                    // This call runs each time such a page is composed, not just once per
                    // document.
                    chatActionLogging.logRemotePreviewFailedToLoad("previewNotSupported")
                }
            }
            // Each composed page starts this effect keyed on currentPage, so swiping from page 0
            // to page 1 reports 1 to the model.
            LaunchedEffect(pagerState.currentPage) {
                model.setCurrentPageIndex(pagerState.currentPage)
            }
        }
        // The strip is placed after the pager in the Box, so it is drawn on top, aligned to the
        // bottom center.
        RemoteDocumentThumbnailListView(
            Modifier.align(Alignment.BottomCenter),
            model,
            callback
        )
    }
}
