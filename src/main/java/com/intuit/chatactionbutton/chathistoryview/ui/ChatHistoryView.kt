/*
 * Builds an Android View that hosts a Compose UI showing one chat history entry for an event.
 * getChatHistoryView creates the ComposeView, remembers a view model and starts its data load with
 * the event id and metadata. It then hands off to a composable that picks a sub-view from the view
 * type the view model emits. Tapping an uploaded-document view sends a beacon, logs the click and
 * opens a full-screen remote document preview. The two log helpers pass the metadata's document
 * count, note and session id to the logging interface.
 */
package com.intuit.chatactionbutton.chathistoryview.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.intuit.chatactionbutton.ChatActionButton
import com.intuit.chatactionbutton.analytic.beaconing.modelset.ChatActionBeaconingSet
import com.intuit.chatactionbutton.analytic.beaconing.module.chathistoryview.IChatHistoryViewBeacons
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.chathistoryview.IChatHistoryViewLogging
import com.intuit.chatactionbutton.chathistoryview.model.ChatHistoryViewType
import com.intuit.chatactionbutton.chathistoryview.viewmodel.ChatHistoryViewModel
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewMetadataEntity
import com.intuit.chatactionbutton.preview.fragment.RemoteDocumentPreviewFragment

fun getChatHistoryView(context: Context, iceEventId:String, chatHistoryViewMetadata: ChatHistoryViewMetadataEntity): View {
    // Both lazies are read when CreateChatHistoryView is first composed, since they are passed as
    // arguments there, so the sets are only fetched once the content composes.
    val logging by lazy {
        ChatActionLoggingSet.getChatHistoryViewLogging()
    }
    val beaconing by lazy {
        ChatActionBeaconingSet.getChatHistoryViewBeaconing()
    }
    return ComposeView(context).apply {
        // Dispose of the Composition when the view is detached from the window
        setContent {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // The view model is remembered across recompositions and initData runs once for it.
            val chatHistoryViewModel = remember { ChatHistoryViewModel() }
            // The composition's context is passed to initData, while the outer context parameter
            // is used for the click's launch.
            val localContext = LocalContext.current
            // The composition is disposed on detach, so re-attaching creates a fresh view model
            // and runs initData again.
            LaunchedEffect(chatHistoryViewModel) {
                chatHistoryViewModel.initData(localContext, iceEventId,
                    chatHistoryViewMetadata)
            }
            // The column takes only the size of its content and pins it to the bottom-end.
            Column(modifier = Modifier.wrapContentSize(), verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End)  {
                CreateChatHistoryView(context, chatHistoryViewModel,
                    iceEventId, chatHistoryViewMetadata, logging,
                    beaconing)
            }
        }
    }
}


@Composable
private fun CreateChatHistoryView(context: Context, viewModel:ChatHistoryViewModel, iceEventId: String,
                                  metadata: ChatHistoryViewMetadataEntity,
                                  logging: IChatHistoryViewLogging,
                                  beaconing: IChatHistoryViewBeacons) {
    // The order is beacon, then click log, then the full-screen preview. Only the two
    // uploaded-document views receive this handler; the deleted and failed views get no click
    // action.
    val onChatHistoryViewClick : () -> Unit = {
        beaconing.beaconThumbnailClickByUser()
        logChatHistoryViewClicked(logging, metadata)
        ChatActionButton.getInstance(context).launchViewInFullScreen(RemoteDocumentPreviewFragment.newInstance(iceEventId, metadata))
    }
    val modifier = Modifier.wrapContentSize().background(Color.Transparent)
    // collectAsState recomposes this function whenever the view model emits a new type, which
    // reruns the when below.
    val type = viewModel.mChatHistoryViewType.collectAsState().value
    // A null type or any other view type renders nothing here; the displayed event below is
    // logged only for a non-null view type.
    when(type?.viewType) {
        ChatHistoryViewType.SINGLE_DOCUMENT_UPLOADED
        -> {
            SingleDocumentUploadView(type,viewModel, onChatHistoryViewClick, modifier)
        }
        ChatHistoryViewType.MULTI_DOCUMENTS_UPLOADED
        -> {
            MultipleDocChatHistoryView(type,viewModel, modifier, onChatHistoryViewClick)
        }
        ChatHistoryViewType.SINGLE_DOCUMENT_DELETED
        -> {
            ChatHistoryDocumentDeletedView()
        }
        ChatHistoryViewType.MULTI_DOCUMENTS_DELETED
        -> {
            ChatHistoryDocumentsDeletedView()
        }
        ChatHistoryViewType.UNABLE_TO_LOAD
        -> {
            ChatHistoryFailedToLoadView()
        }
        else
        -> {
            //Do nothing view is not supported
        }

    }
    // Logged once for each distinct non-null view type; a null type is not logged.
    LaunchedEffect(type?.viewType) {
        // The enum's value string is what gets logged as the view type, e.g. the string of
        // SINGLE_DOCUMENT_UPLOADED.
        type?.viewType?.let { logChatHistoryViewDisplayed(logging, metadata, it.value) }
    }
}

/**
 * The document count comes from docs.size, and a null note is sent as an empty string.
 */
fun logChatHistoryViewDisplayed(
    logging: IChatHistoryViewLogging,
    metadata: ChatHistoryViewMetadataEntity,
    type: String
) {
    logging.logOnChatHistoryViewDisplayed(
        metadata.docs.size,
        metadata.note ?: "",
        metadata.sessionId,
        type
    )
}

/**
 * The click log sends the same fields as the display log but without a view type.
 */
fun logChatHistoryViewClicked(
    logging: IChatHistoryViewLogging,
    metadata: ChatHistoryViewMetadataEntity
) {
    logging.logOnChatHistoryViewClicked(
        metadata.docs.size,
        metadata.note ?: "",
        metadata.sessionId
    )
}
