/*
 * Builds the view model for the upload screen from a widget id, the application and a folder-id
 * API supplied when the factory is constructed.
 */
package com.intuit.smartdocs.upload

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.fdp.android.documentservice.service.FetchFolderIdApiImpl

/**
 * Factory class to create UploadDocumentsViewModel
 */
class UploadDocumentsViewModelFactory(
    private val widgetId: String,
    private val application: Application,
    private val fetchFolderIdApiImpl: FetchFolderIdApiImpl
) : ViewModelProvider.Factory {

    /**
     * Every request returns a new UploadDocumentsViewModel, whatever modelClass is; note the
     * constructor arguments go application, widgetId, API.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UploadDocumentsViewModel(
            application, widgetId, fetchFolderIdApiImpl
        ) as T
    }
}
