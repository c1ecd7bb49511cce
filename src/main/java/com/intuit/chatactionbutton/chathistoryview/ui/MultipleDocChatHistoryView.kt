/*
 * Renders a chat-history bubble that sums up several uploaded documents as a stack of rows, each a
 * small white card next to the file name. MultipleDocChatHistoryView cuts the list down and stacks
 * UploadItem rows with AddHorizontalDivider between them. It then adds MoreDocumentView for the
 * hidden count and AddMultiDocumentNote for the optional note. UploadItem asks
 * ChatHistoryViewModel to load thumbnail info for each image document, then reads that document's
 * state from mThumbnailInfo, so the card fills in once a value arrives. The whole bubble is a
 * single click target.
 */
package com.intuit.chatactionbutton.chathistoryview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.chathistoryview.model.ChatHistoryViewTypeData
import com.intuit.chatactionbutton.chathistoryview.viewmodel.ChatHistoryViewModel
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewDocumentEntity
import com.intuit.chatactionbutton.preview.modal.UploadStatus
import com.intuit.chatactionbutton.ui.ComposableHorizontalDividerView
import com.intuit.chatactionbutton.ui.subTitleTextStyle
import com.intuit.chatactionbutton.ui.titleTextStyle
import com.intuit.chatactionbutton.util.isImageFile

/**
 * Draws nothing when docsList is null, because of the early return from run. Example: six
 * documents give rows for the first four and a "+2 more" line.
 */
@Composable
fun MultipleDocChatHistoryView(
    data: ChatHistoryViewTypeData,
    viewModel: ChatHistoryViewModel,
    modifier: Modifier,
    onViewClickListener: () -> Unit = {}
) = run{
    val documentsList = data.docsList ?: return@run

    //Show only 4 items in multidocument view, the rest are counted as "+N more"
    val docUploadList = if(documentsList.size > 4) documentsList.subList(0, 4).toMutableStateList() else documentsList.toMutableStateList()
    // Matches the four-row cap: 3 documents give 0 and 7 give 3.
    val moreItemsCount = if(documentsList.size > 4) documentsList.size - 4 else 0
    // Because clickable comes after padding, only the area inside the 10dp padding reacts to taps.
    Column(modifier = modifier
        .width(212.dp)
        .padding(10.dp)
        .clickable {
            // Clicks are ignored while any document is still uploading
            if (documentsList.firstOrNull { it.status == UploadStatus.UPLOADING.value } == null) {
                // Reached only when no document in the full list has the uploading status,
                // including documents beyond the four shown rows.
                onViewClickListener()
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        for (index in docUploadList.indices) {
            Column {
                UploadItem(viewModel, docUploadList[index])
                // Dividers go only between rows, so the last row has none of its own.
                if (index < docUploadList.size - 1) {
                    AddHorizontalDivider()
                }
            }
        }

        // One divider separates the rows from what follows when there is a "+N more" line or a
        // non-empty note. With neither, the column ends without a trailing divider.
        if(moreItemsCount > 0) {
            AddHorizontalDivider()
        } else if (!data.note.isNullOrEmpty())  {
            AddHorizontalDivider()
        }
        // Both calls below return early under their own conditions, so they may draw nothing.
        MoreDocumentView(moreItemsCount)
        AddMultiDocumentNote(data.note)

    }
}

@Composable
fun MoreDocumentView(moreItemsCount: Int) = run {
    if (moreItemsCount <= 0) return@run
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.dp_4)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("+$moreItemsCount more",
            style = TextStyle(
                color = Color.White,
                fontSize = dimensionResource(R.dimen.sp_14).value.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium))
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun AddHorizontalDivider() {
    // The width is passed as a dimension resource id rather than a Dp value.
    ComposableHorizontalDividerView(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_12)),
        width = R.dimen.dp_0_5
    )
}

@Composable
fun AddMultiDocumentNote(noteMessage: String?) = run {

    // A null note and an empty note both produce no output.
    if (noteMessage.isNullOrEmpty()) return@run

    Text(
        text = noteMessage,
        modifier = Modifier
            .padding(vertical = dimensionResource(R.dimen.dp_4))
            .wrapContentSize(),
        style = titleTextStyle(Color.White),
        textAlign = TextAlign.Start,
    )

}

/**
 * Shows one row per document. An uploading document shows a progress bar, sized by whether the
 * name looks like an image. Any other image shows its loaded thumbnail, and any other file shows a
 * fixed placeholder icon.
 */
@Composable
fun UploadItem(chatHistoryViewModel: ChatHistoryViewModel, docData: ChatHistoryViewDocumentEntity) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Card(
            modifier = Modifier
                .size(dimensionResource(R.dimen.dp_40)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4)),
            backgroundColor = Color.White
        ) {
            if (docData.status == UploadStatus.UPLOADING.value) {
                ChatHistoryViewItemProgressBar(
                    dimensionResource(R.dimen.dp_32),
                    dimensionResource(R.dimen.dp_8),
                    dimensionResource(R.dimen.dp_2),
                    docData.name.isImageFile(),
                    modifier = Modifier.padding(dimensionResource(R.dimen.dp_6))
                )
            } else {
                if (docData.name.isImageFile()) {
                    // An image with no docId triggers no request, so its card stays blank white.
                    docData.docId?.let { docId ->
                        chatHistoryViewModel.getThumbnailInfo(docId)
                        // The card stays empty until the view model has an entry for this docId
                        // and the collected value is non-null. collectAsState recomposes this row
                        // when the flow emits.
                        chatHistoryViewModel.mThumbnailInfo[docId]?.collectAsState()?.value?.let { chatHistoryThumbnailInfo ->

                            val context = LocalContext.current

                            // The thumbnail URL is requested with the auth token as the
                            // Authorization header. The disk cache is enabled so later renders can
                            // reuse the downloaded image.
                            MultiDocChatHistoryImageLayout(
                                rememberAsyncImagePainter(
                                    ImageRequest.Builder(context)
                                        .data(chatHistoryThumbnailInfo.url)
                                        .addHeader(
                                            "Authorization",
                                            chatHistoryThumbnailInfo.authToken
                                        )
                                        .diskCachePolicy(CachePolicy.ENABLED)
                                        .build()
                                )
                            )
                        }
                    }
                } else {
                    // Non-image files show a 16dp icon centred in the 40dp card.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_loading_file_placeholder),
                            contentDescription = "Preview image",
                            modifier = Modifier.size(dimensionResource(R.dimen.dp_16))
                        )
                    }
                }
            }
        }

        // The name stays on one line and is cut with an ellipsis. A null name leaves only the
        // card.
        docData.name?.let { name ->
            Text(
                text = name,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.dp_8))
                    .wrapContentSize(),
                style = subTitleTextStyle(colorResource(R.color.chathistoryview_filename_color)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMultipleUploadDocumentView() {

    // Six documents exercise the overflow path: four rows, then "+2 more", then the note. The view
    // model is built directly for the preview.
    MultipleDocChatHistoryView(
        ChatHistoryViewTypeData(
            note = "NoteMessage",
            docsList = listOf(
                ChatHistoryViewDocumentEntity("", "", "Doc123.png", 0),
                ChatHistoryViewDocumentEntity("", "", "Doc123.pdf", 0),
                ChatHistoryViewDocumentEntity("", "", "Doc123.jpg", 0),
                ChatHistoryViewDocumentEntity("", "", "Doc123.pdf", 0),
                ChatHistoryViewDocumentEntity("", "", "Doc123.png", 0),
                ChatHistoryViewDocumentEntity("", "", "Doc123.png", 0)
            )
        ), ChatHistoryViewModel(), Modifier
    )
}
