/*
 * Gives call sites one place to assemble use cases from repositories obtained through
 * DocumentRepositoryModule. Every getter constructs a new use case on each call and keeps no state
 * of its own, so callers that need the same instance must hold on to it. Only the upload getter
 * combines both repository kinds. The thumbnail getter needs no Context because it uses only
 * getDocumentRepository.
 */
package com.intuit.chatactionbutton.domain.utils

import android.content.Context
import com.intuit.chatactionbutton.data.di.DocumentRepositoryModule
import com.intuit.chatactionbutton.domain.use_cases.DeleteSessionUseCase
import com.intuit.chatactionbutton.domain.use_cases.DocumentsFlowUseCase
import com.intuit.chatactionbutton.domain.use_cases.GetAllFinishedSessionsUseCase
import com.intuit.chatactionbutton.domain.use_cases.GetMetaDataForEditMessageUseCase
import com.intuit.chatactionbutton.domain.use_cases.GetMetaDataForSendMessageUseCase
import com.intuit.chatactionbutton.domain.use_cases.GetThumbnailInfoUseCase
import com.intuit.chatactionbutton.domain.use_cases.SessionsFlowUseCase
import com.intuit.chatactionbutton.domain.use_cases.UpdateDocumentUploadStatusUseCase
import com.intuit.chatactionbutton.domain.use_cases.UpdateIceEventIdUseCase
import com.intuit.chatactionbutton.domain.use_cases.UploadDocumentUseCase

/**
 * Builds each use case on demand. Upload and thumbnail use the shared
 * DocumentRepositoryModule.getDocumentRepository(), and the rest read the local repository for the
 * given context.
 */
internal class UseCaseGenerator {
    /**
     * The companion object lets callers such as DocumentUploadWorker call the getters on the class
     * without creating an instance.
     */
    companion object{
        /**
         * The upload use case receives the document repository first and the local repository
         * second, matching its constructor parameters.
         */
        fun getUploadUseCase(context: Context):UploadDocumentUseCase{
            return UploadDocumentUseCase(DocumentRepositoryModule.getDocumentRepository(),
                DocumentRepositoryModule.getLocalDocumentRepository(context))
        }

        fun getThumbnailUseCase(): GetThumbnailInfoUseCase {
            return GetThumbnailInfoUseCase(DocumentRepositoryModule.getDocumentRepository())
        }

        /**
         * Builds the sessions flow use case over the local repository for the given context, so
         * each call site chooses which context backs it.
         */
        fun getSessionsFlowUseCase(context: Context): SessionsFlowUseCase {
            return SessionsFlowUseCase(DocumentRepositoryModule.getLocalDocumentRepository(context))
        }

        /**
         * Builds the documents flow use case the same way, over the local repository for the
         * context.
         */
        fun getDocumentsFlowUseCase(context: Context): DocumentsFlowUseCase {
            return DocumentsFlowUseCase(DocumentRepositoryModule.getLocalDocumentRepository(context))
        }

        fun getAllFinishedSessionsUseCase(context: Context):GetAllFinishedSessionsUseCase{
            return GetAllFinishedSessionsUseCase(DocumentRepositoryModule.getLocalDocumentRepository(context))
        }

        /**
         * The send and edit metadata getters each wrap the local repository for the context in
         * their own use case.
         */
        fun getMetaDataForSendMessageUseCase(context: Context):GetMetaDataForSendMessageUseCase{
            return GetMetaDataForSendMessageUseCase(DocumentRepositoryModule.getLocalDocumentRepository(context))
        }

        fun getMetaDataForEditMessageUseCase(context: Context):GetMetaDataForEditMessageUseCase{
           return GetMetaDataForEditMessageUseCase(DocumentRepositoryModule.getLocalDocumentRepository(context))
        }

        /**
         * Despite the longer getter name, this returns UpdateIceEventIdUseCase built over the
         * local repository.
         */
        fun getUpdateIceEventIdForASessionUseCase(context: Context):UpdateIceEventIdUseCase{
            return UpdateIceEventIdUseCase(DocumentRepositoryModule.getLocalDocumentRepository(context))
        }

        /**
         * Session deletion and, below, upload-status updates also go only through the local
         * repository for the context.
         */
        fun getDeleteSessionUseCase(context: Context):DeleteSessionUseCase{
            return DeleteSessionUseCase(DocumentRepositoryModule.getLocalDocumentRepository(context))
        }

        fun getUpdateStatusUseCase(context: Context):UpdateDocumentUploadStatusUseCase{
            return UpdateDocumentUploadStatusUseCase(DocumentRepositoryModule.getLocalDocumentRepository(context))
        }
    }
}
