/*
 * Dagger module that builds every domain use case, each from the repository interfaces it needs.
 * Use cases for getting, deleting and thumbnail lookup take IDocumentRepository. Session deletion,
 * document and session flows, and status and event-id updates take IDocumentLocalDbRepository, and
 * uploading takes both. The graph must be able to supply both interfaces for these providers to
 * resolve. No provider carries a scope, so each injection gets a fresh use-case instance.
 */
package com.intuit.chatactionbutton.domain.di

import com.intuit.chatactionbutton.data.repository.IDocumentRepository
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.domain.use_cases.DeleteDocumentUseCase
import com.intuit.chatactionbutton.domain.use_cases.DeleteSessionUseCase
import com.intuit.chatactionbutton.domain.use_cases.DocumentsFlowUseCase
import com.intuit.chatactionbutton.domain.use_cases.GetDocumentUseCase
import com.intuit.chatactionbutton.domain.use_cases.GetThumbnailInfoUseCase
import com.intuit.chatactionbutton.domain.use_cases.SessionsFlowUseCase
import com.intuit.chatactionbutton.domain.use_cases.UpdateDocumentUploadStatusUseCase
import com.intuit.chatactionbutton.domain.use_cases.UpdateIceEventIdUseCase
import com.intuit.chatactionbutton.domain.use_cases.UploadDocumentUseCase

import dagger.Module
import dagger.Provides

@Module
object DomainModule {
    /**
     * This is the only provider needing both repositories. Its arguments pass in the same order as
     * UploadDocumentUseCase's constructor parameters.
     */
    @Provides
    fun providesUploadDocumentUseCase(
       repository: IDocumentRepository,
       localDbRepository: IDocumentLocalDbRepository
    ): UploadDocumentUseCase {
        return UploadDocumentUseCase(repository, localDbRepository)
    }

    @Provides
    fun providesGetDocumentUseCase(repository: IDocumentRepository): GetDocumentUseCase {
        return GetDocumentUseCase(repository)
    }

    @Provides
    fun providesDeleteDocumentUseCase(repository: IDocumentRepository): DeleteDocumentUseCase {
        return DeleteDocumentUseCase(repository)
    }

    @Provides
    fun providesGetThumbnailInfoUseCase(repository: IDocumentRepository): GetThumbnailInfoUseCase {
        return GetThumbnailInfoUseCase(repository)
    }

    /**
     * The method name says Sessions but returns DeleteSessionUseCase. Dagger matches providers on
     * return type, so renaming this method does not change injection.
     */
    @Provides
    fun providesDeleteSessionsUseCase(repository: IDocumentLocalDbRepository): DeleteSessionUseCase {
        return DeleteSessionUseCase(repository)
    }

    @Provides
    fun providesDocumentsFlowUseCase(repository: IDocumentLocalDbRepository): DocumentsFlowUseCase {
        return DocumentsFlowUseCase(repository)
    }

    @Provides
    fun providesSessionsFlowUseCase(repository: IDocumentLocalDbRepository): SessionsFlowUseCase {
        return SessionsFlowUseCase(repository)
    }

    @Provides
    fun providesUpdateDocumentUploadStatusUseCase(repository: IDocumentLocalDbRepository): UpdateDocumentUploadStatusUseCase {
        return UpdateDocumentUploadStatusUseCase(repository)
    }

    @Provides
    fun providesUpdateIceEventIdUseCase(repository: IDocumentLocalDbRepository): UpdateIceEventIdUseCase {
        return UpdateIceEventIdUseCase(repository)
    }
}
