/*
 * Marks stored document uploads with a new status, but first sends an analytics beacon for each
 * document that the local database still holds as failed. The repository query, the beacons and
 * the status update all run in order inside a cold flow moved to the IO dispatcher. The flow emits
 * a single success state once all of them have finished.
 */
package com.intuit.chatactionbutton.domain.use_cases

import com.intuit.chatactionbutton.analytic.beaconing.modelset.ChatActionBeaconingSet
import com.intuit.chatactionbutton.analytic.beaconing.module.chathistoryview.IChatHistoryViewBeacons
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.chatactionbutton.data.local.util.UploadStatus
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.domain.IUseCase
import com.intuit.chatactionbutton.domain.UiState
import com.intuit.chatactionbutton.domain.entity.localdb.UpdateDocumentUploadStatusEntity
import com.intuit.chatactionbutton.domain.entity.localdb.toParameters

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateDocumentUploadStatusUseCase @Inject constructor(
    private val mRepository: IDocumentLocalDbRepository
) : IUseCase<UpdateDocumentUploadStatusEntity, Any> {

    /**
     * Created on first use, so the beaconing set is only fetched when at least one failed document
     * is found.
     */
    private val mBeaconing: IChatHistoryViewBeacons by lazy {
        ChatActionBeaconingSet.getChatHistoryViewBeaconing()
    }

    override fun execute(param: UpdateDocumentUploadStatusEntity): Flow<UiState<Any>> = flow {
        // If this query throws, the flow fails before any beacon is sent or any status is changed.
        val resultData = mRepository.getDocumentsTypeAndSourceByStatus(UploadStatus.FAILED.value)

        // Report every document still marked as failed before the statuses are updated
        resultData.let {
            for (item in it) {
                sendUploadStatusBeacon(item.type, item.source)
            }
        }

        // Runs only after every beacon call has returned; if it throws, the flow ends with an
        // exception and success is never emitted.
        mRepository.updateDocumentUploadStatus(param.toParameters())
        emit(
            UiState.Success(
                Any()
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The detail text is the document type followed by a fixed reason, and a null source is sent
     * as an empty string.
     */
    private fun sendUploadStatusBeacon(docType: String? = "", source: String? = "") {
        mBeaconing.beaconUploadStatus(
            BeaconingAnalyticsConstants.ObjectDetail.DOC_UPLOAD_FAILURE.value,
            source ?: "",
            docType + ":Failed due to app terminated"
        )
    }
}
