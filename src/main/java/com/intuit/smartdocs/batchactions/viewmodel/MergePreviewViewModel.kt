/*
 * Tracks the selected item in a merge preview list and answers item queries for it: count, ID,
 * source and image URL. deleteItem removes the selected index from the entity's sourceList in
 * place, so setCurrentPosition must come first and getItemCount should be re-read afterwards. The
 * widget's PCI flag in SmartDocsStore selects which document URL is built.
 */
package com.intuit.smartdocs.batchactions.viewmodel

import androidx.lifecycle.ViewModel

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.EndpointsUtil
import com.intuit.smartdocs.batchactions.network.model.MergePreviewEntity
import com.intuit.smartdocs.helpers.ifImageType
import com.intuit.smartdocs.statemgmt.SmartDocsStore

internal open class MergePreviewViewModel(
    private val widgetId: String,
    private val mergePreviewEntity: MergePreviewEntity
) : ViewModel() {

    /**
     * Starts at the entity's position, and only setCurrentPosition changes it afterwards.
     */
    private var currentSelectedIndex: Int = mergePreviewEntity.currentPosition

    internal fun isImage(): Boolean {
        // Only the first source's first locator decides this. A missing content type becomes empty
        // and is judged by ifImageType.
        val contentType = mergePreviewEntity.sourceList[0].systemAttributes?.sourceLocators?.get(0)?.contentType ?: ""
        return ifImageType(contentType)
    }

    internal fun setCurrentPosition(position: Int) {
        currentSelectedIndex = position
    }

    internal fun deleteItem() {
        // Throws IndexOutOfBoundsException when the stored index is past the end of the list, for
        // example when the last item is deleted twice without updating the position.
        mergePreviewEntity.sourceList.removeAt(currentSelectedIndex)
    }

    internal fun getItemCount(): Int {
        return mergePreviewEntity.sourceList.size
    }

    internal fun isPCI(): Boolean {
        // False when the widget has no store state, no inputProps, or an isPci value that is not a
        // Boolean.
        return SmartDocsStore.state(widgetId)?.let {
            return (it.inputProps?.get("isPci") as? Boolean) ?: false
        } ?: false
    }

    internal fun getDocumentId(documentPosition: Int): String {
        return mergePreviewEntity.sourceList[documentPosition].systemAttributes?.id
            ?: throw IllegalStateException("Document ID cannot be null...")
    }

    internal fun getWidgetId(): String {
        return widgetId
    }
    internal fun getSourceAtPosition(position: Int): Source {
        return mergePreviewEntity.sourceList[position]
    }

    internal open fun getImageUrl(position: Int) : String{
        return EndpointsUtil.getDocumentUrl(
            docId = this@MergePreviewViewModel.getDocumentId(position),
            isPCI = this@MergePreviewViewModel.isPCI()
        )
    }
}
