/*
 * Downloads a document in the background through WorkManager and reports its progress to the
 * caller as a flow of UI states. The constructor reads the widget's "pci" flag once, and every
 * download request carries it. Each call to startBackgroundDownload schedules a DownloadWorker and
 * observes that work's status without a lifecycle owner. It maps succeeded, failed and other
 * states to Success, Error and Loading. Cleanup callbacks are collected so onCleared can detach
 * observers that are still attached.
 */
package com.intuit.smartdocs.viewmodel

import android.app.Application
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.extensions.getIntIdFromUUID
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.helpers.Utilities
import com.intuit.smartdocs.largefilesupport.remote.awscredentials.worker.DownloadWorker
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.statemgmt.UiState
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class LargeFileDownloadViewModel(private val widgetId: String) : ViewModel() {

    /**
     * False when the widget has no stored state, or when its "pci" input is missing or not a
     * Boolean.
     */
    private val isPci: Boolean

    /**
     * One removal lambda is added per started download, and onCleared runs them all.
     */
    private val workInfoObserverRemovals = mutableListOf<() -> Unit>()

    init {
        val existingState = SmartDocsStore.state(widgetId)
        isPci = (existingState?.inputProps?.get("pci") as? Boolean) ?: false
    }

    internal fun isLargeFile(source: Source): Boolean {
        return Utilities.isLargeFile(source)
    }


    /**
     * Returns at once with a flow that starts as Loading, while scheduling happens later in a
     * coroutine; as a StateFlow it keeps only the latest state, so quick intermediate emissions
     * can be skipped.
     */
    internal fun startBackgroundDownload(documentName: String, documentId: String, application: Application): Flow<UiState<Boolean>> {
        val uiState = MutableStateFlow<UiState<Boolean>>(UiState.Loading)
        viewModelScope.launch {
            LoggerHelper.logDebug("In ViewModel, initiating download for $documentName")
            val uuid = UUID.randomUUID()
            // The worker's download id is the integer derived from a fresh random UUID, passed
            // along as text.
            val intId = uuid.getIntIdFromUUID()
            val downloadId = intId.toString()

            val downloadWorkerRequest = DownloadWorker.Schedule(
                application.applicationContext,
                Data.Builder()
                    .putString("download_id", downloadId)
                    .putString("widget_id", widgetId)
                    .putString("file_name", documentName)
                    .putString("document_id", documentId)
                    .putBoolean("pci", isPci)
                    .build()
            )


            // Observe the result of the DownloadWorker
            val workInfoLiveData = WorkManager.getInstance(application).getWorkInfoByIdLiveData(downloadWorkerRequest)
            // Declared before assignment so the lambda can refer to itself when removing itself.
            lateinit var observer: Observer<WorkInfo?>
            observer = Observer { workInfo ->
                    if (workInfo?.state?.isFinished == true) {
                        workInfoLiveData.removeObserver(observer)
                    }
                    if (workInfo != null) {
                        when (workInfo.state) {
                            WorkInfo.State.SUCCEEDED -> {
                                LoggerHelper.logDebug("Download succeeded for $documentName")
                                viewModelScope.launch {
                                    uiState.emit(UiState.Success(null))
                                }
                            }
                            WorkInfo.State.FAILED -> {
                                LoggerHelper.logError("Download failed for $documentName")
                                viewModelScope.launch {
                                    uiState.emit(UiState.Error<Nothing>("Download failed for $documentName", 0, null))
                                }
                            }
                            else -> {
                                LoggerHelper.logDebug("Download in progress for $documentName")
                                viewModelScope.launch {
                                    uiState.emit(UiState.Loading)
                                }
                            }
                        }
                    }
                }
            // observeForever has no lifecycle to end it, so the removal is also recorded for
            // onCleared.
            workInfoLiveData.observeForever(observer)
            workInfoObserverRemovals.add { workInfoLiveData.removeObserver(observer) }
        }
        return uiState
    }

    override fun onCleared() {
        workInfoObserverRemovals.forEach { it() }
        workInfoObserverRemovals.clear()
        super.onCleared()
    }



}
