/*
 * Gathers a document's details and its field schema into one RawExtractedData, choosing between
 * two registry paths. Document details are fetched first. A true entitySupported leads to
 * handleIdx3Document, which reads hierarchyOfFields from a single registry call. Otherwise
 * handleNonIdx3Document first resolves an entity id and then fetches that entity's definition.
 * Each error message or missing value along the way is returned as an empty RawExtractedData
 * carrying errMsg and code instead of being thrown, so callers must check errMsg.
 */
package com.intuit.smartdocs.widgets.review.repository

import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.widgets.review.model.RawExtractedData
import com.intuit.smartdocs.widgets.review.remote.DocumentDetailsApi
import com.intuit.smartdocs.widgets.review.remote.RegistryApi
import com.intuit.smartdocs.widgets.review.response.DocumentDetailsResponse

class DocumentExtractionRepositoryImpl(
    private val documentDetailsApi: DocumentDetailsApi,
    private val registryApi: RegistryApi
) : DocumentExtractionRepository {

    override suspend fun fetchDocumentExtractionData(documentType: String): RawExtractedData {
        val documentDetailsResponse = documentDetailsApi.getDocumentDetails()

        // An errMsg on the details response ends the call early. The non-local return inside let
        // leaves fetchDocumentExtractionData with that message and code, and no registry call is
        // made.
        documentDetailsResponse.errMsg?.let { errMsg ->
            LoggerHelper.logError("Error while fetching document details. Reason := $errMsg ")
            return RawExtractedData().apply {
                this.errMsg = errMsg
                this.code = documentDetailsResponse.code
            }
        }

        // entitySupported is a nullable Boolean. A missing systemAttributes or a null flag
        // therefore falls to the non-IDX branch, just like false.
        return when (documentDetailsResponse.systemAttributes?.entitySupported) {
            true -> handleIdx3Document(documentType, documentDetailsResponse)
            else -> handleNonIdx3Document(documentType, documentDetailsResponse)
        }
    }

    private suspend fun handleIdx3Document(
        documentType: String,
        documentDetails: DocumentDetailsResponse
    ): RawExtractedData {
        LoggerHelper.logDebug("Starting to fetch document schema for IDX 3.0 document for document type $documentType")
        val idx3RegistryResponse = registryApi.getIdx3RegistryResponse(documentType)

        // A schema error is returned with the registry response's own code, not the document
        // details' code.
        idx3RegistryResponse.errMsg?.let { errMsg ->
            LoggerHelper.logError("Error while fetching schema. Reason := $errMsg ")
            return RawExtractedData().apply {
                this.errMsg = errMsg
                this.code = idx3RegistryResponse.code
            }
        }

        // The leading true flags an IDX 3.0 result. A null hierarchyOfFields with no errMsg still
        // becomes an error, keeping the response's code.
        return idx3RegistryResponse.hierarchyOfFields?.let {
            RawExtractedData(
                true,
                documentDetails,
                it
            )
        } ?: run {
            LoggerHelper.logError("Could not retrieve document schema from the response..")
            RawExtractedData().apply {
                this.errMsg = "Could not retrieve document schema from the response.."
                this.code = idx3RegistryResponse.code
            }
        }
    }

    private suspend fun handleNonIdx3Document(
        documentType: String,
        documentDetails: DocumentDetailsResponse
    ): RawExtractedData {
        LoggerHelper.logDebug("Starting to fetch document schema for non IDX 3.0 document for document type $documentType")

        val entityIdResponse = registryApi.getEntityId(documentType)

        entityIdResponse.errMsg?.let { errMsg ->
            LoggerHelper.logError("Error while fetching entity ID. Reason := $errMsg ")
            return RawExtractedData().apply {
                this.errMsg = errMsg
                this.code = entityIdResponse.code
            }
        }

        // entityId is converted with toInt for getNonIdx3RegistryResponse. A null id ends the
        // method through the return inside run, with a fixed message.
        val entityId = entityIdResponse.entityId?.toInt() ?: run {
            LoggerHelper.logError("Could not retrieve entity ID from the response..")
            return RawExtractedData().apply {
                this.errMsg = "Could not retrieve entity ID from the response.."
                this.code = entityIdResponse.code
            }
        }

        // This second registry call happens only once an entity id is known. Its errMsg is handled
        // the same way as the earlier checks.
        val nonIdx3RegistryResponse = registryApi.getNonIdx3RegistryResponse(entityId)

        nonIdx3RegistryResponse.errMsg?.let { errMsg ->
            LoggerHelper.logError("Error while fetching schema. Reason := $errMsg ")
            return RawExtractedData().apply {
                this.errMsg = errMsg
                this.code = nonIdx3RegistryResponse.code
            }
        }

        // The leading false marks a non-IDX 3.0 result. A missing entityDefinition becomes an
        // error carrying the schema response's code.
        return nonIdx3RegistryResponse.entityDefinition?.let {
            RawExtractedData(
                false,
                documentDetails,
                it
            )
        } ?: run {
            LoggerHelper.logError("Could not retrieve entity definition from the response..")
            RawExtractedData().apply {
                this.errMsg = "Could not retrieve entity definition from the response.."
                this.code = nonIdx3RegistryResponse.code
            }
        }
    }
}
