/*
 * Builds a document preview screen in which a horizontal pager shows one document per page, each
 * with its name, its content and a delete icon. Each page asks MergePreviewViewModel whether it
 * holds an image or a PDF. Images are fetched by Coil with a bearer token. PDFs come from a
 * per-document PDFViewModel whose PdfRenderer feeds a vertical pager of page bitmaps. Both content
 * paths report loading through one callback into ContentLayout. Deleting sets the tapped page as
 * the view model's current position, calls deleteItem, then re-reads the item count so the pager
 * shrinks.
 */
package com.intuit.smartdocs.batchactions.fragment.screens

import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.EndpointsUtil
import com.intuit.fdp.android.documentservice.utils.getBearerToken
import com.intuit.smartdocs.R
import com.intuit.smartdocs.batchactions.viewmodel.MergePreviewViewModel
import com.intuit.smartdocs.batchactions.viewmodel.PDFViewModel
import com.intuit.smartdocs.batchactions.viewmodel.PDFViewModelFactory
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.uicomponents.compose.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.math.absoluteValue

/**
 * Consists of @Composable UI related methods and classes for Document Preview
 */
/**
 * Composable Method for document preview component
 *
 * @param pdfViewModelFactory [PDFViewModelFactory] which will help to construct the PDf viewmodel
 */
@Composable
internal fun DocumentPreviewLayout(
    previewViewModel: MergePreviewViewModel,
    pdfViewModelFactory: (Source?, String?) -> PDFViewModelFactory
) {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = Color.Gray
    ) {
        // The pager's page count is read from this state, so writing the new count after a delete
        // makes the pager recompose with one page fewer.
        val newItemCount = mutableStateOf(previewViewModel.getItemCount())
        // deleteItem takes no position, so it relies on setCurrentPosition having been called for
        // the tapped page just before, as done in the delete click handler below.
        val onDeleteSelection: () -> Unit = {
            previewViewModel.deleteItem()
            newItemCount.value = previewViewModel.getItemCount()
        }

        // The pager state is remembered so the scroll position survives recomposition, including
        // the one triggered by a delete.
        val pagerState = rememberPagerState()
        HorizontalPager(count = newItemCount.value, state = pagerState, modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)) { page ->
            LoggerHelper.logDebug("[Preview] Recomposition for Horizontal pager..." + page.toString())
            Column(
                modifier = Modifier.graphicsLayer {
                    // Calculate the offset for the current page from the
                    // scroll position. This will be used to shrink and fade the
                    // current page's content out
                    val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue
                    // We animate the scale, between 85% and 100%
                    val scale = lerp(
                        start = 0.85f,
                        stop = 1f,
                        fraction = 1f - pageOffset.coerceIn(0f, 1f)
                    )
                    // The same scale goes on both axes so the page shrinks without distortion;
                    // this is applied in graphicsLayer at draw time rather than through layout.
                    scaleX = scale
                    scaleY = scale
                    // We animate the alpha, between 50% and 100%
                    alpha = lerp(
                        start = 0.5f,
                        stop = 1f,
                        fraction = 1f - pageOffset.coerceIn(0f, 1f)
                    )
                },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title comes from the source at this page's index, so it follows the item
                // list as it changes after deletes.
                TitleLayout(text = previewViewModel.getSourceAtPosition(page).sourceName)
                Box(
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // ContentLayout also sets the view model's current position while composing.
                    // Because the pager can compose neighbouring pages, that position may not
                    // match the page the user taps.
                    ContentLayout(
                        model = previewViewModel,
                        pagePosition = page,
                        pdfViewModelFactory = pdfViewModelFactory
                    )
                    DeleteImageLayout({
                        // This resets the current position to the tapped page right before
                        // deleting, so the item removed is the one whose icon was clicked and not
                        // the page composed last.
                        previewViewModel.setCurrentPosition(page)
                        onDeleteSelection()
                    }, page)
                }
            }
        }
    }
}

/**
 * Composable Method for screen title layout
 *
 * @param text Document name to be displayed in preview
 */
@Composable
fun TitleLayout(text: String) {
    Text(
        text = text,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(16.dp)
    )
}

/**
 * Composable method to render document for preview
 */
@Composable
internal fun ContentLayout(
    model: MergePreviewViewModel,
    pagePosition: Int,
    pdfViewModelFactory: (Source?, String?) -> PDFViewModelFactory
) {
    // isImage() below takes no index, so it reads the position set here. Moving this call after
    // the check would make it test whichever page set the position before.
    model.setCurrentPosition(pagePosition)
    // The loading flag is remembered per page and written by whichever content path is chosen,
    // through onProgressStatusChange.
    val showProgress = remember {
        mutableStateOf(true)
    }
    val onProgressStatusChange: (Boolean) -> Unit = {
        showProgress.value = it
    }
    Box(contentAlignment = Alignment.Center) {
        if (model.isImage()) {
            DisplayImageLayout(model, pagePosition, onProgressStatusChange)
        } else {
            // The document id is the ViewModel key, so each document gets its own PDFViewModel in
            // the store and keeps its renderer when the page is recomposed. The factory receives
            // the same source and id.
            val pdfViewModel =
                viewModel<PDFViewModel>(key = model.getDocumentId(pagePosition), factory = pdfViewModelFactory(model.getSourceAtPosition(pagePosition), model.getDocumentId(pagePosition)))
            LoggerHelper.logDebug("[Preview]PDFViewModel ref :- $pdfViewModel for the position $pagePosition")
            PDFViewLayout(
                pdfRendererViewModel = pdfViewModel,
                onProgressStatusChange = onProgressStatusChange
            )
        }
    }
}

/**
 * Fetches the bearer token asynchronously and draws nothing for this page until it has a non-null
 * token; the token is remembered so it survives recomposition.
 */
@Composable
private fun DisplayImageLayout(
    model: MergePreviewViewModel,
    pagePosition: Int,
    onProgressStatusChange: (Boolean) -> Unit
) {
    val bearerToken = remember {
        mutableStateOf<String?>(null)
    }
    val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)
    LaunchedEffect(coroutineScope) {
        bearerToken.value = getBearerToken()
    }
    bearerToken.value?.let {
        // The request URL is built from this page's document id and the view model's PCI flag.
        ImageLayout(
            bearerToken = it,
            url = EndpointsUtil.getDocumentUrl(docId = model.getDocumentId(pagePosition), isPCI = model.isPCI()),
            onProgressStatusChange = onProgressStatusChange,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Composable method for rendering image pages
 *
 * @param modifier Used to style UI components
 */
@Composable
fun ImageLayout(
    bearerToken: String,
    url: String,
    onProgressStatusChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    LoggerHelper.logDebug("[preview] Preview layout...")
    val context = LocalContext.current
    // The token goes in the Authorization header, results are disk-cached, and the generic
    // document drawable is shown when the request data is null.
    val paint = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .addHeader(
                name = "Authorization",
                value = bearerToken
            )
            .fallback(R.drawable.ic_document_generic)
            .diskCachePolicy(CachePolicy.ENABLED)
            .data(url)
            .build()
    )
    // This is reported on every recomposition. A change in painter state recomposes this function,
    // so the flag turns false once loading ends, whether it succeeded or failed.
    onProgressStatusChange(paint.state is AsyncImagePainter.State.Loading)
    Image(
        painter = paint,
        contentDescription = "Preview image",
        contentScale = ContentScale.Fit,
        modifier = modifier
    )
}

/**
 * Composable method to render PDF Pages inside Vertical Pager
 *
 * @param pdfRendererViewModel [PDFViewModel] which will load the document inside the renderer
 * @param onProgressStatusChange Notified whether the document is still loading
 */
@Composable
internal fun PDFViewLayout(
    pdfRendererViewModel: PDFViewModel,
    onProgressStatusChange: (Boolean) -> Unit
) {
    // The initial value is null, so the view reads as loading until the LiveData emits a renderer.
    val pdfRenderer = pdfRendererViewModel.pdfRenderer.observeAsState(null)
    onProgressStatusChange(pdfRenderer.value == null)
    LoggerHelper.logDebug("[Preview] PDFRenderer reference :- ${pdfRenderer.value} , PDFViewModel ref :- $pdfRendererViewModel")
    val modifier = Modifier
        .fillMaxSize()
        .padding(16.dp)
    // The pager state and page count are paired only once a renderer exists; while it is null this
    // stays null and nothing below is composed.
    val pdfVerticalPagerSate = pdfRenderer.value?.let { pdfRenderer ->
        rememberPagerState(
            initialPage = 0
        ) to pdfRenderer.pageCount
    }
    // The pair is taken apart into the pager state and the renderer's page count, which sets how
    // many vertical pages can be scrolled.
    pdfVerticalPagerSate?.let { (it, pageCount) ->
        VerticalPager(
            count = pageCount, state = it, modifier = Modifier
                .fillMaxSize()
        ) { page ->
            PDFCoreLayout(
                pdfRendererViewModel,
                page,
                renderer = pdfRenderer.value!!,
                modifier
            )
        }
    }
}

/**
 * Draws one PDF page as a bitmap obtained from the view model for the given index and renderer;
 * when no bitmap comes back, nothing is drawn for that page.
 */
@Composable
private fun PDFCoreLayout(
    pdfRendererViewModel: PDFViewModel,
    pagePosition: Int,
    renderer: PdfRenderer,
    modifier: Modifier
) {
    val bitmap = pdfRendererViewModel.showPageWithIndex(pagePosition, renderer)
    bitmap?.let {
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = "",
            contentScale = ContentScale.Fit,
            modifier = modifier
        )
    }
}

/**
 * Renders delete icon
 */
@Composable
fun DeleteImageLayout(onDeleteSelection: () -> Unit, position: Int) {
    // The semantics label is 1-based for screen readers, so position 0 is announced as "Delete
    // button at position 1".
    Image(
        painter = painterResource(id = R.drawable.ic_preview_delete),
        contentDescription = "Delete button",
        modifier = Modifier
            .padding(vertical = 16.dp)
            .clickable(onClick = onDeleteSelection)
            .semantics { contentDescription = "Delete button at position ${position + 1}" }
    )
}

// ------------------------------- Composable Previews -------------------------------

@Preview(name = "Title")
@Composable
fun PreviewTitle() {
    // Preview only: shows the title layout with fixed sample text, outside any pager or view
    // model.
    Column {
        TitleLayout(text = "Document title")
    }
}
