/*
 * Wires the chat action data layer for Dagger: a remote document repository built from upload,
 * document and thumbnail data sources, and a local repository built over the document database.
 * The sandbox is read from DataLayerDependencyModelSet at injection time and feeds the
 * orchestration service, document service and thumbnail source, so with no sandbox configured
 * those services arrive as null in their consumers. Named qualifiers keep the sandbox,
 * orchestration service and initial properties bindings apart. No provider carries a scope
 * annotation, so each injection runs its provider again.
 */
package com.intuit.chatactionbutton.data.di

import android.content.Context

import com.intuit.DocServiceLayerAndroid.documentops.DocumentService
import com.intuit.DocServiceLayerAndroid.model.DocServiceInputPropsBuilder
import com.intuit.DocServiceLayerAndroid.orchestration.OrchestrationService
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.chatactionbutton.data.datasource.document.DocumentDataSource
import com.intuit.chatactionbutton.data.datasource.local.DocumentsFlowDataSource
import com.intuit.chatactionbutton.data.datasource.local.SessionsFlowDataSource
import com.intuit.chatactionbutton.data.datasource.thumbnailInfo.ThumbnailInfoDataSource
import com.intuit.chatactionbutton.data.datasource.upload.UploadDocumentRemoteDataSource
import com.intuit.chatactionbutton.data.local.DocumentDatabase
import com.intuit.chatactionbutton.data.repository.DocumentRepository
import com.intuit.chatactionbutton.data.repository.IDocumentRepository
import com.intuit.chatactionbutton.data.repository.local.DocumentLocalDbRepository
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository
import com.intuit.chatactionbutton.data.result.ErrorHandler

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named

@Module
object DataModule {

    /**
     * Combines the three remote-facing data sources into the IDocumentRepository binding; a
     * missing sandbox does not fail here but reaches it as null services inside those sources.
     */
    @Provides
    fun providesRepository(
        uploadDocumentRemoteDataSource: UploadDocumentRemoteDataSource,
        documentDataSource: DocumentDataSource,
        thumbnailInfoDataSource: ThumbnailInfoDataSource
    ): IDocumentRepository {
        return DocumentRepository(
            mUploadDocumentRemoteDataSource = uploadDocumentRemoteDataSource,
            mDocumentDataSource = documentDataSource,
            mThumbnailInfoDataSource = thumbnailInfoDataSource
        )
    }

    /**
     * Accepts a nullable DocumentService because provideDocumentService returns null when no
     * sandbox is configured.
     */
    @Provides
    fun provideDocumentDataSource(documentService: DocumentService?): DocumentDataSource {
        return DocumentDataSource(documentService)
    }

    /**
     * The named qualifier selects the nullable orchestration binding below, and the ErrorHandler
     * comes from providesErrorHandler as a new instance.
     */
    @Provides
    fun provideUploadDocumentRemoteDataSource(
        @Named(NamedConstants.CHAT_ACTION_ORCHESTRATION_SERVICE)
        orchestrationService: OrchestrationService?,
        errorHandler: ErrorHandler
    ): UploadDocumentRemoteDataSource {
        return UploadDocumentRemoteDataSource(orchestrationService, errorHandler)
    }

    @Provides
    fun provideThumbnailInfoDataSource(
        @Named(NamedConstants.CHAT_ACTION_SANDBOX) sandbox: ISandbox?
    ): ThumbnailInfoDataSource {
        return ThumbnailInfoDataSource(sandbox)
    }

    /**
     * Returns null when no sandbox is configured; otherwise builds a new OrchestrationService from
     * the sandbox and the named initial properties binding.
     */
    @Provides
    @Named(NamedConstants.CHAT_ACTION_ORCHESTRATION_SERVICE)
    fun provideOrchestrationService(
        @Named(NamedConstants.CHAT_ACTION_SANDBOX) sandbox: ISandbox?,
        @Named(NamedConstants.CHAT_ACTION_WIDGET_LOAD_PROPERITIES)
        initialProperties: WidgetLoadInitialProperties
    ): OrchestrationService? {
        return sandbox?.let {
            OrchestrationService(
                sandbox = sandbox,
                inputPropsBuilder = initialProperties
            )
        }
    }

    /**
     * Follows the same null-without-sandbox rule as the orchestration provider, producing a
     * DocumentService instead.
     */
    @Provides
    fun provideDocumentService(
        @Named(NamedConstants.CHAT_ACTION_SANDBOX) sandbox: ISandbox?,
        @Named(NamedConstants.CHAT_ACTION_WIDGET_LOAD_PROPERITIES)
        initialProperties: WidgetLoadInitialProperties
    ): DocumentService? {
        return sandbox?.let {
            DocumentService(
                sandbox = sandbox,
                inputPropsBuilder = initialProperties
            )
        }
    }

    @Provides
    fun providesErrorHandler(): ErrorHandler {
        return ErrorHandler()
    }

    /**
     * Reads the weakly held sandbox on each injection, so anything injected before
     * configureSandbox receives null.
     */
    @Provides
    @Named(NamedConstants.CHAT_ACTION_SANDBOX)
    fun provideSandbox(): ISandbox? {
        return DataLayerDependencyModelSet.getSandbox()
    }

    /**
     * Each call builds initial properties from a new builder with no settings applied, so both
     * services get default values.
     */
    @Provides
    @Named(NamedConstants.CHAT_ACTION_WIDGET_LOAD_PROPERITIES)
    fun provideInitialProperties(): WidgetLoadInitialProperties {
        return DocServiceInputPropsBuilder().build()
    }

    /**
     * Delegates to DocumentDatabase.getInstance using the application context that Hilt supplies
     * through the qualifier.
     */
    @Provides
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ): DocumentDatabase = DocumentDatabase.getInstance(context)

    /**
     * The database and both flow data sources come from the providers in this module, each built
     * over what provideAppDatabase returns.
     */
    @Provides
    fun provideLocalDbRepository(
        database: DocumentDatabase,
        sessionsFlowDataSource: SessionsFlowDataSource,
        documentsFlowDataSource: DocumentsFlowDataSource
    ): IDocumentLocalDbRepository {
        return DocumentLocalDbRepository(
            mDatabase = database,
            mSessionsFlowDataSource = sessionsFlowDataSource,
            mDocumentsFlowDataSource = documentsFlowDataSource
        )
    }

    @Provides
    fun provideSessionFlowDataSource(database: DocumentDatabase): SessionsFlowDataSource {
        return SessionsFlowDataSource(database)
    }

    @Provides
    fun provideDocumentFlowDataSource(database: DocumentDatabase): DocumentsFlowDataSource {
        return DocumentsFlowDataSource(database)
    }
}
