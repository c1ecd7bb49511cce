/*
 * Supplies a ViewPager2 with one DocumentPreviewCoreFragment page per PreviewDocumentData. Every
 * page gets the same widget key, callbacks, sandbox, modes and review collaborators that were
 * given to the adapter. Pages are keyed by the hash of their docId through getItemId and
 * containsItem. This lets FragmentStateAdapter match existing fragments to documents after setData
 * swaps the list, and drop fragments whose documents are gone. setData reports a single removal at
 * the given position.
 */
package com.intuit.smartdocs.navigation.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.otherInfo
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.widgets.preview.DocumentPreviewCoreFragment
import com.intuit.smartdocs.widgets.preview.DocumentPreviewWidget
import com.intuit.smartdocs.widgets.preview.PREVIEW_MODE
import com.intuit.smartdocs.widgets.review.ReviewWidget
import com.intuit.smartdocs.widgets.review.ReviewWidgetDataHandler
import com.intuit.smartdocs.widgets.review.usecase.DocumentReviewUseCase

internal class DocumentPreviewPagerAdapter(private val widgetIdKey: String,
                                           private val fragment: Fragment,
                                           private val dismissCallback : () -> Unit,
                                           private val initialProps: WidgetLoadInitialProperties?,
                                           private val sandbox: ISandbox? = null,
                                           private val previewDataList: List<PreviewDocumentData>? = null,
                                           private val previewMode: PREVIEW_MODE = PREVIEW_MODE.PREVIEW,
                                           private val reviewMode: ReviewWidget.Companion.ReviewMode? = null,
                                           private val reviewWidgetDataHandler: ReviewWidgetDataHandler? = null,
                                           private val reviewWidgetUseCase: DocumentReviewUseCase? = null) : FragmentStateAdapter(fragment) {

    /**
     * Starts as the constructor list and is replaced only by setData. While it is null the pager
     * has zero pages.
     */
    private var previewDocList : List<PreviewDocumentData>? = previewDataList

    /**
     * Only one removal, at position, is signalled. For example, going from 3 documents to 2 with
     * position 1 shifts later pages down by one. getItemCount then reads the new size.
     */
    internal fun setData(previewDataList: List<PreviewDocumentData>, position: Int) {
        previewDocList = previewDataList

        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = previewDocList?.size ?: 0

    /**
     * Equal docId hash codes produce equal IDs. A null docId falls back to NO_ID.
     */
    override fun getItemId(position: Int): Long {
        previewDocList?.let {
            return it[position]?.docId?.hashCode()?.toLong() ?: RecyclerView.NO_ID.toLong()
        }
        return RecyclerView.NO_ID.toLong()
    }

    /**
     * Uses the same hash as getItemId, so a fragment is kept only while some current document's
     * docId hashes to its ID. A null list keeps none.
     */
    override fun containsItem(itemId: Long): Boolean {
        previewDocList?.let { itemList ->
            return itemList.any { item ->
                item?.docId?.hashCode()?.toLong() == itemId
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        previewDocList?.let {
            if (it.size >= position) {
                val item = it[position]

                //Create the page indicator text on the basis of the number of documents
                val pageIndicatorText = if(it.size >= 2) fragment.getString(R.string.label_page_indicator,  position + 1, it.size) else null

                // Only the item's source and docId vary between pages; every other argument comes
                // from the adapter's constructor.
                return DocumentPreviewCoreFragment.newInstance(
                    widgetIdKey,
                    dismissCallback,
                    initialProps,
                    item.source,
                    item.docId, sandbox,
                    pageIndicatorText,
                    previewMode,
                    reviewMode,
                    reviewWidgetDataHandler,
                    reviewWidgetUseCase)
            }
        }


        // Reached when previewDocList is null or the size check fails. The message is logged under
        // the DocumentPreviewWidget class name with "smartdocs/preview", then thrown as
        // IllegalStateException.
        DocumentPreviewWidget::class.java.name.let { tagName ->
            "PreviewDocList cannot null or it's size cannot be less than position".let {
                LoggerHelper.logError(it, otherInfo(tagName, "smartdocs/preview"))
                throw IllegalStateException(it)
            }
        }
    }
}
