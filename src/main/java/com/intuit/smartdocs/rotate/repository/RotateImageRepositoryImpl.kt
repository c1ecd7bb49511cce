/*
 * Chains the rotate call with an RTI update validation event for the same document. The returned
 * flow is cold: withContext only builds it, and the rotate request runs on the IO dispatcher
 * through flowOn each time the flow is collected. A failed rotate or a missing modified time ends
 * the flow after one false result. Otherwise each value from the validation flow is re-emitted as
 * its own response.
 */
package com.intuit.smartdocs.rotate.repository

import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.fdp.android.documentservice.service.ESSearchV3Service
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.rotate.model.DocumentRotateResponse
import com.intuit.smartdocs.rotate.remote.RotateApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class RotateImageRepositoryImpl(
    private val rotateApi: RotateApi,
    private val esSearchV3Service: ESSearchV3Service
) : RotateImageRepository {

    override suspend fun rotateImage(rotateAngle: Int): Flow<DocumentRotateResponse> {
        return withContext(Dispatchers.IO) {
            flow {
                val rotateResponse = rotateApi.rotateDocument(rotateAngle)
                // The failure emitted here is the rotate call's own response, so its errMsg is kept.
                if (!rotateResponse.isRotateSuccessful) {
                    emit(rotateResponse)
                    return@flow
                }

                // A successful rotate without a timestamp can't start validation, and this false
                // response carries no errMsg.
                if (rotateResponse.modifiedTime == null) {
                    LoggerHelper.logError("[Rotate] modified time is null.Cannot start RTI..")
                    emit(DocumentRotateResponse(false))
                    return@flow
                }

                // The update payload lists only the rotated document's id, paired with its new
                // modified time; the second argument is null.
                val rtiValidationPayload = RtiValidation(
                    RtiValidationType.UPDATE, null,
                    RtiValidationData(listOf(rotateApi.getDocumentId()), rotateResponse.modifiedTime)
                )
                esSearchV3Service.createEventRtiValidation(rtiValidationPayload).collect {
                    // Each collected value becomes the success flag of a new response, so one
                    // rotation may reach collectors as several results.
                    emit(DocumentRotateResponse(it))
                }
            }.flowOn(Dispatchers.IO)
        }
    }

}
