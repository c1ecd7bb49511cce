/*
 * Starts file uploads through UploadRepository and shows the repository's upload status to the UI
 * as a read-only StateFlow. From construction, the repository's uploadFlow is collected in
 * viewModelScope and copied into a private MutableStateFlow. startUpload returns nothing, so
 * progress and outcome reach observers only through uploadStatus. The companion factory builds the
 * repository graph.
 */
package com.intuit.android.datax.upload.ui.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.intuit.android.datax.upload.data.api.ICEServiceApiClient
import com.intuit.android.datax.upload.data.api.docservice.DataXFileUploader
import com.intuit.android.datax.upload.data.api.docservice.DocServiceApiClient
import com.intuit.android.datax.upload.data.models.UploadConfig
import com.intuit.android.datax.upload.data.repositories.DocServiceRepository
import com.intuit.android.datax.upload.data.repositories.ICERepository
import com.intuit.android.datax.upload.data.repositories.UploadRepository

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UploadViewModel(
    private val uploadRepository: UploadRepository,
) : ViewModel() {
    /**
     * Holds null until the repository emits its first status, and as a StateFlow it does not
     * re-notify when a value equal to the current one is emitted.
     */
    private val _uploadStatus = MutableStateFlow<String?>(null)
    val uploadStatus: StateFlow<String?> = _uploadStatus

    init {
        // Mirror every status reported by the repository into the exposed state
        viewModelScope.launch {
            uploadRepository.uploadFlow.collect { event ->
                _uploadStatus.emit(event)
            }
        }
    }

    fun startUpload(
        file: File,
        documentType: String?,
        fileName: String?,
        uploadConfig: UploadConfig?,
        context: Context?,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
        // With a null context nothing is launched, so no upload starts and no status is emitted.
        context ?: return

        // Each call launches its own coroutine, on Dispatchers.IO by default, so calls are not
        // serialized here. A null type or name is sent as an empty string, and a null config is
        // replaced by a default UploadConfig.
        viewModelScope.launch(dispatcher) {
            uploadRepository.startUpload(
                documentType.orEmpty(),
                fileName.orEmpty(),
                uploadConfig ?: UploadConfig(),
                DataXFileUploader(listOf(file))
            )
        }
    }

    companion object {
        /**
         * Each create call wires a new UploadRepository with its own DocService and ICE
         * repositories and clients, whatever modelClass is requested.
         */
        val UploadViewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return UploadViewModel(
                    UploadRepository(
                        DocServiceRepository(
                            DocServiceApiClient()
                        ),
                        ICERepository(
                            ICEServiceApiClient()
                        ),
                    )
                ) as T
            }
        }
    }
}
