/*
 * Builds FieldListViewModel instances from a document id, the idx3 flag and an UpdateFieldsApi.
 */
package com.intuit.smartdocs.widgets.review.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.smartdocs.widgets.review.remote.UpdateFieldsApi

open class FieldListViewModelFactory(
    private val documentId: String,
    private val isIdx3Document: Boolean,
    private val updateFieldsApi: UpdateFieldsApi,
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and casts unchecked, so any requested class receives a
     * FieldListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FieldListViewModel(
            documentId,
            isIdx3Document,
            updateFieldsApi
        ) as T
}
