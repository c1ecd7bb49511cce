/*
 * Builds the document list view model, giving it folder-id lookup, folder rename and folder
 * download services that are all built from the same widget id and PCI flag, plus the search
 * service that was passed in, which may be null.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.fdp.android.documentservice.service.ESSearchServiceApi
import com.intuit.fdp.android.documentservice.service.FetchFolderIdApiImpl
import com.intuit.fdp.android.documentservice.service.renamefolderservice.RenameFolderApiImpl
import com.intuit.smartdocs.folderdownload.remotedata.DownloadFolderApiImpl
import com.intuit.smartdocs.folderdownload.repository.DownloadFolderRepositoryImpl

class DocumentViewModelFactory(
    val widgetId : String,
    val isPci: Boolean = false,
    val serviceApi: ESSearchServiceApi?
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so a DocumentListViewModel is returned through an
        // unchecked cast to whatever T was requested.
        return DocumentListViewModel(
            widgetId,
            FetchFolderIdApiImpl(widgetId,isPci),
            RenameFolderApiImpl(widgetId,isPci),
            DownloadFolderRepositoryImpl(DownloadFolderApiImpl(widgetId,isPci)),
            serviceApi
        ) as T
    }
}
