/*
 * Shows a document preview from remote storage in a Compose UI, built from an event id and chat
 * history metadata that arrive as fragment arguments. onCreateView first reads the arguments,
 * hands the metadata to the view model and logs that the preview opened, then builds the view.
 * onViewCreated starts a collector on an IO scope that reacts to documents deleted at remote, and
 * onDestroyView cancels it. Delete-dialog button events come in through getItemClickCallback; both
 * buttons log the document on the current page and close the dialog, and only the positive one
 * also asks for remote deletion.
 */
package com.intuit.chatactionbutton.preview.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.chatactionbuttton.IChatActionButtonLogging
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.domain.entity.localdb.ChatHistoryViewMetadataEntity
import com.intuit.chatactionbutton.foundation.enums.getFileType
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.preview.event.PreviewType
import com.intuit.chatactionbutton.preview.ui.remote.RemoteDocumentPreviewView
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel
import com.intuit.chatactionbutton.uploadmanager.DocumentUploadManager
import com.intuit.chatactionbutton.util.getFileTypeFromName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Passes PreviewType.REMOTE to the base class, which the view model and click callback overrides
 * serve.
 */
@AndroidEntryPoint
class RemoteDocumentPreviewFragment : Hilt_RemoteDocumentPreviewFragment<RemoteDocumentPreviewViewModel>(PreviewType.REMOTE) {

    private val mViewModel: RemoteDocumentPreviewViewModel by viewModels()

    /**
     * This scope is not tied to the fragment lifecycle, so its jobs are cancelled by hand in
     * onDestroyView.
     */
    private val mCoroutineScope = CoroutineScope(Dispatchers.IO)

    private val mChatActionLogging: IChatActionButtonLogging by lazy {
        ChatActionLoggingSet.getChatActionButtonLogging()
    }

    /**
     * Both stay null until initData runs, or if the fragment has no arguments.
     */
    private var mChatHistoryViewData: ChatHistoryViewMetadataEntity? = null
    private var mIceEventId: String? = null

    companion object {
        private const val ICE_EVENT_ID = "iceEventId"
        private const val DATA = "data"

        fun newInstance(
            eventId: String,
            chatHistoryViewMetadata: ChatHistoryViewMetadataEntity
        ): RemoteDocumentPreviewFragment {
            val fragment = RemoteDocumentPreviewFragment()
            // Sets the shared session id when the fragment is created, before it is attached or
            // shown.
            ChatActionConfiguration.sessionId = chatHistoryViewMetadata.sessionId
            val bundle = Bundle()
            bundle.putString(ICE_EVENT_ID, eventId)
            bundle.putParcelable(DATA, chatHistoryViewMetadata)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initData() {
        arguments?.let {
            mIceEventId = it.getString(ICE_EVENT_ID)
            // API 33 and above use the typed getParcelable overload; older versions fall back to
            // the untyped one.
            mChatHistoryViewData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(DATA, ChatHistoryViewMetadataEntity::class.java)
            } else {
                it.getParcelable(DATA)
            }
        }
        // Called even when the metadata is null, so the view model always gets a value before the
        // UI is composed.
        mViewModel.setData(mChatHistoryViewData)
        // Because initData runs from onCreateView, a recreated view logs the preview opening
        // again.
        sendPreviewDisplayedLogs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initData()
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view lifecycle rather than the fragment, matching
            // the view being rebuilt.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val baseItemClickCallback = baseItemClickCallback
                RemoteDocumentPreviewView(modifier = Modifier, viewModel = mViewModel,
                    baseItemClickCallback,mChatHistoryViewData?.note?:"")
                ObserveDataChanges()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the scope's children stops the deletion collector when the view goes away; the
        // scope stays active, so a recreated view starts a new collector.
        mCoroutineScope.coroutineContext.cancelChildren()
    }

    private fun configureObservers() {
        mCoroutineScope.launch {
            // When a document is deleted at remote, log the edit and update the ICE message
            // with the updated metadata
            mViewModel.onDocumentDeletedAtRemote.collect {
                // Null emissions are skipped, so logging and the message update run only for real
                // deletion results.
                if (it == null) return@collect
                mChatActionLogging.logEditMessageToIce(it.sessionId, mIceEventId, it.count)
                DocumentUploadManager.getInstance(requireContext())
                    .updateIceMessage(mIceEventId, Gson().toJson(it))
            }
        }
    }

    override val viewModel: RemoteDocumentPreviewViewModel
        get() = mViewModel

    override fun getItemClickCallback(event: DocumentPreviewActionEvents) {
        when (event) {
            is DocumentPreviewActionEvents.OnDialogPositiveButtonClicked -> {
                // If the list is null, the detail is null too: logging is skipped, and the delete
                // request below still goes out with a null docId.
                val documentDetailsList = mViewModel.mDocumentDetailsList.value
                val currentShowingDocumentDetail =
                    documentDetailsList?.get(mViewModel.mCurrentPageIndex.value)
                currentShowingDocumentDetail?.let {
                    mLogging.logDeletePopupActionClicked(
                        it.docId.orEmpty(),
                        getFileType(it.fileType).name
                    )
                }
                // The dialog is closed before the delete request is made.
                mViewModel.setDeleteDialogState(false)
                mViewModel.deleteDocFromRemoteServer(currentShowingDocumentDetail?.docId, event.fileName)
            }

            is DocumentPreviewActionEvents.OnDialogNegativeButtonClicked ->  {
                val documentDetailsList = mViewModel.mDocumentDetailsList.value
                val currentShowingDocumentDetail = documentDetailsList?.get(mViewModel.mCurrentPageIndex.value)
                currentShowingDocumentDetail?.let {
                    mLogging.logDeletePopupActionClicked(
                        it.docId.orEmpty(),
                        getFileType(it.fileType).name
                    )
                }
                mViewModel.setDeleteDialogState(false)
            }

            else -> {}
        }

    }

    private fun sendPreviewDisplayedLogs() {
        val fileIds = ArrayList<String>()
        val fileType = ArrayList<String>()
        // fileIds and fileType are filled in step, so index i of each describes the same document;
        // for two docs, both lists hold two entries and the count is 2.
        mChatHistoryViewData?.docs?.forEach {
            // A missing docId is logged as an empty string, keeping the two lists the same length.
            fileIds.add(it.docId.orEmpty())
            fileType.add(getFileTypeFromName(it.name))
        }
        mLogging.logPreviewScreenOpened(
            fileIds,
            fileType,
            mChatHistoryViewData?.docs?.size ?: 0
        )
    }


}
