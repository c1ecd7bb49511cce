/*
 * Renders one chat-history card for a single uploaded document in Jetpack Compose.
 * SingleDocumentUploadView takes the first entry of the data's document list. It shows a progress
 * indicator while that entry is uploading and otherwise hands off to ImageLayout, then adds the
 * file name and the optional note beneath. ImageLayout asks the view model for thumbnail info
 * keyed by docId and observes the matching flow in mThumbnailInfo, so the thumbnail appears once
 * the view model publishes a value. Upload status is held as an Int and compared against
 * UploadStatus ordinals, so the enum's order decides which branch runs.
 */
package com.intuit.chatactionbutton.chathistoryview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.chathistoryview.model.ChatHistoryViewTypeData
import com.intuit.chatactionbutton.chathistoryview.viewmodel.ChatHistoryViewModel
import com.intuit.chatactionbutton.domain.entity.ThumbnailInfoResponseEntity
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewDocumentEntity
import com.intuit.chatactionbutton.preview.modal.UploadStatus
import com.intuit.chatactionbutton.ui.subTitleTextStyle
import com.intuit.chatactionbutton.ui.titleTextStyle
import com.intuit.chatactionbutton.util.isImageFile
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun SingleDocumentUploadView(
    data: ChatHistoryViewTypeData,
    viewModel: ChatHistoryViewModel,
    onViewClickListener: () -> Unit = {},
    modifier: Modifier
) {
    val documentList = data.docsList
    // Only the first document is shown; nothing at all renders when the list is null or its first
    // entry is null.
    if (documentList != null) {
        val document = documentList[0]
        if (document != null) {
            // The card has a fixed dp_124 width with 10dp padding, so long names must be clipped
            // rather than widen it.
            Column(modifier = modifier
                .clickable(onClick = {
                // Only a finished upload can be opened
                if (document.status == UploadStatus.UPLOADED.ordinal) {
                    onViewClickListener()
                }
            })
                .width(width = dimensionResource(id = R.dimen.dp_124))
                .padding(10.dp)
            )
            {
                // A white rounded tile of fixed dp_110 height centers either the progress
                // indicator or the preview, keeping the card the same size across upload states.
                Column(
                    modifier = Modifier
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_8))
                        )
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.dp_110)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    // Any status other than UPLOADING, including UPLOADED and any other ordinal,
                    // falls through to ImageLayout.
                    if (document.status == UploadStatus.UPLOADING.ordinal) {
                        ChatHistoryViewItemProgressBar(
                            loadingIndicatorSize = dimensionResource(id = R.dimen.dp_64),
                            padding = dimensionResource(id = R.dimen.dp_16),
                            stroke = dimensionResource(id = R.dimen.dp_4),
                            isImageFile = (document.name).isImageFile()
                        )
                    } else
                        ImageLayout(
                            viewModel = viewModel,
                            docId = document.docId,
                            isImageFile = (document.name).isImageFile()
                        )
                }
                // The name line is dropped when the name is null; otherwise long names are cut to
                // one line with an ellipsis.
                document.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_8)),
                        style = subTitleTextStyle(color = colorResource(R.color.chathistoryview_filename_color)),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 1
                    )
                }
               // The note goes last, under the name, inside the same clickable column.
               AddSingleDocumentNote(note = data.note)
            }
        }
    }
}

@Composable
fun AddSingleDocumentNote(note: String?) {
    // Null and empty notes both render nothing, so no stray top padding is added.
    if (note != null && note.isNotEmpty()) {
        Text(
            text = note,
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.dp_8))
                .wrapContentSize(),
            style = titleTextStyle(Color.White),
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun ImageLayout(
    modifier: Modifier = Modifier,
    viewModel: ChatHistoryViewModel, docId: String?, isImageFile: Boolean
) {
    // Only an image file with a docId takes the thumbnail path; while its thumbnail info is still
    // null the tile stays empty instead of showing the placeholder.
    if (isImageFile && docId != null) {
        // Requests the thumbnail and shows it once its info has arrived
        viewModel.getThumbnailInfo(docId)
        // The map entry is cast to a nullable MutableStateFlow; if no flow exists yet for this
        // docId, the safe calls leave the state null and nothing is drawn until recomposition
        // finds one.
        @Suppress("UNCHECKED_CAST")
        val thumbnailInfoFlow =
            viewModel.mThumbnailInfo[docId] as MutableStateFlow<ThumbnailInfoResponseEntity?>?
        val thumbnailInfoResponseEntity = thumbnailInfoFlow?.collectAsState()
        if (thumbnailInfoResponseEntity?.value != null) {
            // The request sends the entry's authToken as the Authorization header and loads its
            // url, with disk caching enabled so a recomposed card can reuse the downloaded image.
            SingleDocChatHistoryImageLayout(
                rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .addHeader(
                        "Authorization",
                        thumbnailInfoResponseEntity.value!!.authToken
                    )
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .data(thumbnailInfoResponseEntity.value!!.url)
                    .build()
            )
            )
        }
    } else {
        // Non-image files, or any file without a docId, get a fixed 36dp placeholder icon.
        Image(
            painterResource(id = R.drawable.ic_loading_file_placeholder),
            contentDescription = "Preview image",
            modifier = modifier
                .size(dimensionResource(id = R.dimen.dp_36)),
            contentScale = ContentScale.Fit,
        )
    }
}

@Preview
@Composable
fun PreviewSingleDocumentUploadView() {
    // Sample data has one document named Doc123.pdf with status 0, the first UploadStatus ordinal,
    // plus a note so the note line shows.
    val dataType = ChatHistoryViewTypeData(
        note = "Message",
        docsList = listOf(ChatHistoryViewDocumentEntity("", "", "Doc123.pdf", 0))
    )
    // A fresh ChatHistoryViewModel is built directly for the preview, and the click listener keeps
    // its empty default.
    SingleDocumentUploadView(dataType, ChatHistoryViewModel(), modifier = Modifier)
}
