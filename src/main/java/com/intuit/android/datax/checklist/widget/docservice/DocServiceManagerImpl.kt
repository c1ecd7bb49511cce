/*
 * Tracks one document upload at a time as a status exposed through a StateFlow. A caller stages a
 * file with fileToBeUpload, which moves the status to ReadyToUpload. startUploadFile then builds a
 * single upload entry from that staged data and collects the orchestration service's upload flow
 * on the injected scope, mapping its responses onto the status. On success, the returned document
 * id is imported into the checklist item, if one is given, before Success is posted. The caller
 * resets the status to Idle with onUploadHandled, and a timed "checklist_doc_upload" performance
 * interaction brackets the upload.
 */
package com.intuit.android.datax.checklist.widget.docservice

import com.intuit.DocServiceLayerAndroid.model.common.CommonAttributes
import com.intuit.DocServiceLayerAndroid.model.common.FolderAttributes
import com.intuit.DocServiceLayerAndroid.model.upload.Document
import com.intuit.DocServiceLayerAndroid.model.upload.UploadApiInput
import com.intuit.DocServiceLayerAndroid.model.upload.UploadData
import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.DocServiceLayerAndroid.orchestration.OrchestrationService
import com.intuit.DocServiceLayerAndroid.orchestration.UploadArgs
import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import com.intuit.android.datax.checklist.config.CompositeConfigInterface
import com.intuit.android.datax.checklist.models.DocumentUploadEvent
import com.intuit.android.datax.checklist.models.FileUploadStatus
import com.intuit.android.datax.checklist.models.UserState
import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.network.model.ImportChecklistItemRequest
import com.intuit.android.datax.checklist.performance.endCustomerInteraction
import com.intuit.android.datax.checklist.repository.DataExtractionRepository
import com.intuit.android.datax.checklist.repository.UserStateRepository
import com.intuit.android.datax.checklist.utils.error
import com.intuit.android.datax.checklist.utils.info
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class DocServiceManagerImpl(
    private val scope: CoroutineScope,
    private val configuration: CompositeConfigInterface,
    private val sandbox: ISandbox,
    val dataExtractionRepository: DataExtractionRepository,
    private val checklistApi: ChecklistServiceApi,
    private val userStateRepository: UserStateRepository,
    private val uploadApi: OrchestrationService,
) :
    DocServiceManager {

    /**
     * Kotlin runs this block before the property initializers that follow it, so data extraction
     * is set up when the manager is built rather than on the first upload.
     */
    init {
        // Init DE eagerly
        dataExtractionRepository.init()
    }

    /**
     * Only this class writes the mutable flow; consumers get the read-only uploadStatus view,
     * which starts at Idle.
     */
    private val _uploadStatus = MutableStateFlow<FileUploadStatus>(FileUploadStatus.Idle)
    override val uploadStatus: StateFlow<FileUploadStatus> = _uploadStatus

    override fun fileToBeUpload(uploadData: DocumentUploadData?) {
        // Null clears any staged file back to Idle, and non-null stages it; either way the current
        // status is overwritten, even if it was Uploading.
        _uploadStatus.value = uploadData?.let { FileUploadStatus.ReadyToUpload(it) } ?: FileUploadStatus.Idle
    }

    override fun startUploadFile(checklistItem: ChecklistItem?, fileUploader: FileUploader) {
        try {
            sandbox.performanceDelegate.createTimedCustomerInteraction("checklist_doc_upload", null, null)
            // A single snapshot is taken here, so the smart cast holds and the launched coroutine
            // keeps using this staged data even if fileToBeUpload replaces it later.
            val uploadStatusValue = _uploadStatus.value
            if (uploadStatusValue is FileUploadStatus.ReadyToUpload) {
                // launch returns at once, so the surrounding try does not see failures inside the
                // coroutine; upload flow failures go to the catch operator below instead.
                scope.launch {
                    val uploadData = buildUploadDataList(
                        uploadStatusValue.uploadData.fileName,
                        uploadStatusValue.uploadData.documentType
                    )
                    // Folder attributes combine the sandbox user id with the current tax year
                    // turned into a string, so a year of 2023 is sent as "2023".
                    uploadApi.upload(
                        UploadArgs(
                            FolderAttributes(
                                sandbox.contextDelegate.userInfo.userId,
                                "auth",
                                "cg.tto",
                                "mydocs",
                                configuration.taxConfig.currentTaxYear.toString()
                            ),
                            UploadApiInput(folderId = null, uploadDataList = uploadData, fileUploader = fileUploader)
                        )
                    )
                        // catch error and update
                        .catch { e ->
                            sandbox.loggingDelegate.error(DocumentUploadEvent("Error uploading file"), e)
                            // A thrown flow failure sets Error and ends the
                            // "checklist_doc_upload" interaction, like an UploadResponse.Error.
                            _uploadStatus.value = FileUploadStatus.Error(e)
                            sandbox.performanceDelegate.endCustomerInteraction(
                                "checklist_doc_upload",
                                CIStatus.FAILURE
                            )
                        }
                        .collect {
                            // Any response type other than the three handled here is ignored and
                            // leaves the status unchanged.
                            when (it) {
                                is UploadResponse.Error -> {
                                    // The service message is wrapped in an Exception so this Error
                                    // carries a Throwable, just like a thrown failure does.
                                    _uploadStatus.value =
                                        FileUploadStatus.Error(Exception(it.errorResponse.message))
                                    sandbox.loggingDelegate.error(DocumentUploadEvent("DocService error while uploading: ${it.errorResponse.message}"))
                                    sandbox.performanceDelegate.endCustomerInteraction(
                                        "checklist_doc_upload",
                                        CIStatus.FAILURE
                                    )
                                }
                                is UploadResponse.Progress -> {
                                    // Each Progress event posts the same Uploading value, and
                                    // StateFlow drops equal values, so collectors see the change
                                    // only once.
                                    _uploadStatus.value = FileUploadStatus.Uploading
                                }
                                is UploadResponse.Success -> {
                                    // The interaction ends as SUCCESS before the import runs, so
                                    // import time is not measured and an import failure still
                                    // counts as a successful upload.
                                    sandbox.performanceDelegate.endCustomerInteraction(
                                        "checklist_doc_upload",
                                        CIStatus.SUCCESS
                                    )
                                    // Collection suspends here until the import finishes and the
                                    // final status is posted.
                                    uponUploadSuccess(it.docId, checklistItem)
                                }
                                else -> {}
                            }
                        }
                }
            }
        } catch (e: Exception) {
            // This only catches synchronous failures raised before the coroutine starts, such as
            // creating the interaction.
            _uploadStatus.value = FileUploadStatus.Error(e)
        }
    }

    override fun onUploadHandled() {
        // Once the caller has handled Success or Error, this reset stops later collectors from
        // handling the same result again, and it also drops any staged file.
        _uploadStatus.value = FileUploadStatus.Idle
    }

    /**
     * Each call generates a fresh random UUID, so every upload attempt gets a distinct upload id,
     * and the single entry carries the fixed "new" and "visible" tags.
     */
    internal fun buildUploadDataList(fileName: String, documentType: String): List<UploadData> {
        val uploadDataList = mutableListOf<UploadData>()
        uploadDataList.add(
            UploadData(
                uploadId = UUID.randomUUID().toString(),
                document = Document(
                    commonAttributes = CommonAttributes(
                        documentType = documentType,
                        name = fileName,
                        tags = listOf("new", "visible"),
                        taxYear = configuration.taxConfig.currentTaxYear.toString()
                    )
                )
            )
        )
        return uploadDataList
    }

    /**
     * The cast throws if the user state is not a UserState, including when it is null;
     * uponUploadSuccess turns that into an Error status.
     */
    private suspend fun importDocument(docId: String, toChecklistItemId: String) {
        checklistApi.importItem(
            configuration.taxConfig.currentTaxYear.toString(),
            (userStateRepository.userState.value as UserState).returnType.value,
            ImportChecklistItemRequest(
                docId,
                toChecklistItemId
            )
        )
    }

    /**
     * A null item or a null item id skips the import but still posts Success, while any import
     * exception posts Error instead, so the caller does not get the docId.
     */
    internal suspend fun uponUploadSuccess(docId: String, checklistItem: ChecklistItem?) {
        try {
            checklistItem?.checkListItemId?.let {
                importDocument(docId, it)
            }
            _uploadStatus.value = FileUploadStatus.Success(docId)
            sandbox.loggingDelegate.info(DocumentUploadEvent("Success"))
        } catch (e: Exception) {
            _uploadStatus.value = FileUploadStatus.Error(e)
            sandbox.loggingDelegate.error(
                DocumentUploadEvent("Upload successful but error while importing"),
                e
            )
        }
    }

    companion object {
        const val RESOURCE_OWNER_TYPE = "USER"
    }
}
