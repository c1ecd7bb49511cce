/*
 * Supplies the widget ID, selected sources, orientation and page-size option lists, and repository
 * that DocumentMergeViewModel needs, so the lifecycle provider can build it.
 */
package com.intuit.smartdocs.batchactions.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.batchactions.network.repository.DocumentMergeRepository

open class DocumentMergeViewModelFactory(val widgetId: String,
                                         val sourceList: List<Source>,
                                         val orientations: List<String>,
                                         val pageSize : List<String>,
    var documentMergeRepository: DocumentMergeRepository) : ViewModelProvider.Factory{

    /**
     * Returns a DocumentMergeViewModel whatever modelClass is passed, using an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DocumentMergeViewModel(widgetId, documentMergeRepository, sourceList, orientations, pageSize) as T
    }
}
