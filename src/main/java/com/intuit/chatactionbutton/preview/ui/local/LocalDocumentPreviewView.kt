/*
 * Shows a full-screen, black-backed preview of local documents: a top bar, a swipeable content
 * area and a bottom toolbar stacked in a column. All three parts read the same view model, and
 * nothing is drawn until its document list is non-null. Inside the content area, a horizontal
 * pager shows one document per page, rendered as a PDF, image or text view by its file type. The
 * pager and the thumbnail strip are linked both ways through the view model: a thumbnail index
 * scrolls the pager, and the page being shown is reported back.
 */
package com.intuit.chatactionbutton.preview.ui.local

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.preview.ui.FilePlaceholderLayout
import com.intuit.chatactionbutton.preview.ui.PreviewBottomToolView
import com.intuit.chatactionbutton.preview.ui.PreviewTopView
import com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel
import com.intuit.chatactionbutton.util.isImageFile
import com.intuit.chatactionbutton.util.isPdfFile
import com.intuit.chatactionbutton.util.isTxtFile

@Composable
fun LocalDocumentPreviewView(
    modifier: Modifier,
    viewModel: LocalDocumentPreviewViewModel,
    callback : ItemClickCallback<DocumentPreviewActionEvents>
){
    //handle the certain actions (Error Handling ect) if needed.
    viewModel.mDocumentDetailsList.collectAsState().value ?: return

    // Holds a String rather than a Boolean, kept across recompositions and shared only with the
    // bottom toolbar.
    val isEditTextFocused = remember { mutableStateOf("") }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            PreviewTopView(modifier = modifier,viewModel,callback)
            // weight(1f) gives the content whatever height is left after the top and bottom views
            // are measured.
            ContentLayout(modifier.weight(1f).background(colorResource(id = R.color.color_181C1F)),viewModel,callback)
            PreviewBottomToolView(modifier = modifier,viewModel, callback, isEditTextFocused)
        }
    }
}

@Composable
private fun ContentLayout(
    modifier: Modifier,
    model: LocalDocumentPreviewViewModel,
    callback : ItemClickCallback<DocumentPreviewActionEvents>
) {
    val documentList = model.mDocumentDetailsList.collectAsState().value
    // This list is re-collected here, so a null list also stops this layout on its own.
    documentList ?: return
    val scrollToItemIndex = model.mThumbnailItemIndex.collectAsState().value
    // The page count is read through a lambda, so the pager follows the list's current size.
    val pagerState = rememberPagerState(pageCount = { documentList.size })

    // Scroll to thumbnail item index
    LaunchedEffect(scrollToItemIndex) {
        pagerState.animateScrollToPage(scrollToItemIndex)
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.dp_8)),
        contentAlignment = Alignment.TopStart
    ) {
        HorizontalPager(state = pagerState, modifier = modifier.fillMaxSize()) { page ->
            val uiState = documentList[page]
            // The first matching check wins; any unmatched type falls back to a placeholder
            // showing the file size.
            when {
                (uiState.fileType).isPdfFile() -> {
                    LocalPdfViewLayout(modifier, uiState.fileUri)
                }
                (uiState.fileType).isImageFile() -> {
                    LocalImageLayout(modifier, model, uiState.fileUri)
                }
                (uiState.fileType).isTxtFile() -> {
                    LocalTextFileViewLayout(modifier, model, uiState.fileUri)
                }
                else -> {
                    FilePlaceholderLayout(uiState.fileSize)
                }
            }
            // Restarts whenever the current page changes and passes that page to the view model.
            LaunchedEffect(key1 = pagerState.currentPage) {
                model.setCurrentPageIndex(pagerState.currentPage)
            }
        }
        // Declared after the pager, so it draws on top of it at the bottom center.
        LocalDocumentThumbnailListView(
            modifier = Modifier.align(Alignment.BottomCenter), model, callback)
    }
}
