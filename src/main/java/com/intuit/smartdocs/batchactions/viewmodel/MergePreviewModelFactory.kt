/*
 * Builds a MergePreviewViewModel from a widget ID and preview entity, returning it unchecked
 * whatever modelClass is requested.
 */
package com.intuit.smartdocs.batchactions.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.smartdocs.batchactions.network.model.MergePreviewEntity

internal class MergePreviewModelFactory(
    private val widgetId: String, private val mergePreviewEntity: MergePreviewEntity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MergePreviewViewModel(
            widgetId,
            mergePreviewEntity
        ) as T
    }
}
