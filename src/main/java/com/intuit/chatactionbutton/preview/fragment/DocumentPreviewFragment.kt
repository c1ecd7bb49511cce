/*
 * Base for document preview screens: it hides the host activity's support action bar while
 * attached and shows it again on detach. In Compose it watches the view model's document list and
 * leaves the screen once that list is empty. Thumbnail, close and delete clicks are logged and
 * then turned into view model calls or a back press. Subclasses supply the view model and handle
 * every other preview event.
 */
package com.intuit.chatactionbutton.preview.fragment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.intuit.chatactionbutton.analytic.beaconing.modelset.ChatActionBeaconingSet
import com.intuit.chatactionbutton.analytic.beaconing.module.preview.IPreviewBeacons
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.preview.IPreviewLogging
import com.intuit.chatactionbutton.base.BaseChatActionFragment
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.preview.event.PreviewType
import com.intuit.chatactionbutton.preview.viewModel.DocumentPreviewBaseViewModel

internal abstract class DocumentPreviewFragment<out T : DocumentPreviewBaseViewModel>(previewType: PreviewType) :
    BaseChatActionFragment() {

    /**
     * The subclass's viewModel is read once, on first access, and cached, so later reads of
     * mBaseViewModel keep returning that first instance.
     */
    val mBaseViewModel: T by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        viewModel
    }

    /**
     * The logging is chosen by the enum name of the preview type and resolved on first use.
     */
    val mLogging: IPreviewLogging by lazy {
        ChatActionLoggingSet
            .getPreviewLogging(previewType.name)
    }

    val mBeaconing: IPreviewBeacons by lazy {
        ChatActionBeaconingSet
            .getPreviewBeaconing()
    }

    abstract val viewModel: T

    override fun onAttach(context: Context) {
        super.onAttach(context)
        changeSupportActionBarStatus(false)
    }

    override fun onDetach() {
        super.onDetach()
        changeSupportActionBarStatus(true)
    }

    /**
     * Change status of Support action bar from and to activity based on showActionBar flag
     */
    private fun changeSupportActionBarStatus(showActionBar: Boolean) {
        (activity as? AppCompatActivity)?.let {
            when {
                // The toggle is skipped while the activity is finishing or destroyed, so a detach
                // during teardown touches no action bar.
                it.isFinishing || it.isDestroyed ->
                    return
                showActionBar ->
                    it.supportActionBar?.show()
                else ->
                    it.supportActionBar?.hide()
            }
        }
    }

    @Composable
    protected fun ObserveDataChanges() {
        // collectAsState makes this composable recompose on each new list value; a null list does
        // not count as empty, so only a real empty list leads to the back press.
        val getList = mBaseViewModel.mDocumentDetailsList.collectAsState()

        // Leave the preview once the document list has become empty
        if (getList.value?.isEmpty() == true) {
            onBackPressed()
        }
    }

    /**
     * Each read of this property builds a new callback object.
     */
    val baseItemClickCallback: ItemClickCallback<DocumentPreviewActionEvents>
        get() = object : ItemClickCallback<DocumentPreviewActionEvents> {
            override fun onItemClick(event: DocumentPreviewActionEvents) {
                when (event) {
                    is DocumentPreviewActionEvents.OnThumbnailItemClick -> {
                        mLogging.logThumbnailClicked()
                        mBaseViewModel.setThumbnailItemIndex(event.index)
                    }
                    is DocumentPreviewActionEvents.OnCloseButtonClick -> {
                        mLogging.logClosePreviewButtonClicked()
                        onBackPressed()
                    }
                    is DocumentPreviewActionEvents.OnDeleteButtonClick -> {
                        mLogging.logDeleteItemButtonClicked()
                        mBaseViewModel.deleteItem(event.index)
                    }
                    else ->
                        getItemClickCallback(event)
                }
            }
        }

    /**
     * Receives every event that baseItemClickCallback does not handle itself.
     */
    abstract fun getItemClickCallback(event: DocumentPreviewActionEvents)
}
