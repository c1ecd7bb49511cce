/*
 * Builds the same repositories as the Dagger module by hand, for callers that do not use
 * injection. The remote repository is created on the first getDocumentRepository call and then
 * kept, so it captures whatever sandbox DataLayerDependencyModelSet holds at that moment; if none
 * was configured yet, its services stay null for the life of the process. The local repository is
 * cached through double-checked locking over a volatile field.
 */
package com.intuit.chatactionbutton.data.di

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.intuit.DocServiceLayerAndroid.documentops.DocumentService
import com.intuit.DocServiceLayerAndroid.model.DocServiceInputPropsBuilder
import com.intuit.DocServiceLayerAndroid.orchestration.OrchestrationApi
import com.intuit.DocServiceLayerAndroid.orchestration.OrchestrationService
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

// Hand-built singletons for the data layer repositories
object DocumentRepositoryModule {

    /**
     * Volatile so that a repository written inside the synchronized block is seen by threads
     * taking the unlocked fast path.
     */
    @Volatile
    private var mLocalRepository: IDocumentLocalDbRepository? = null

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build only one repository.
     */
    private val mDocumentRepository: IDocumentRepository by lazy {
        DocumentRepository(
            mUploadDocumentRemoteDataSource = UploadDocumentRemoteDataSource(
                mOrchestrationService = getOrchestrationService(),
                mErrorHandler = ErrorHandler()
            ),
            mDocumentDataSource = DocumentDataSource(getDocumentService()),
            mThumbnailInfoDataSource = getThumbnailInfoDataSource()
        )
    }

    fun getDocumentRepository(): IDocumentRepository {
        return mDocumentRepository
    }

    /**
     * Only the context from the first call that builds the repository is used; later calls return
     * the cached repository whatever context they pass.
     */
    fun getLocalDocumentRepository(context: Context): IDocumentLocalDbRepository {
        return mLocalRepository ?: synchronized(this) {
            // Rechecked under the lock because another thread may have assigned it between the
            // unlocked read and entering synchronized.
            if (mLocalRepository == null) {
                mLocalRepository =
                    DocumentLocalDbRepository(
                        DocumentDatabase.getInstance(context),
                        SessionsFlowDataSource(DocumentDatabase.getInstance(context)),
                        DocumentsFlowDataSource(DocumentDatabase.getInstance(context))
                    )
            }
            // Non-null here since the block above either found or assigned a value while holding
            // the lock.
            mLocalRepository!!
        }
    }

    /**
     * Null without a sandbox; otherwise a new OrchestrationService on each call, returned as
     * OrchestrationApi.
     */
    @VisibleForTesting
    internal fun getOrchestrationService(): OrchestrationApi? {
        return DataLayerDependencyModelSet.getSandbox()?.let {
            OrchestrationService(
                sandbox = it,
                inputPropsBuilder = getWidgetLoadInitialProperties()
            )
        }
    }

    @VisibleForTesting
    internal fun getDocumentService(): DocumentService? {
        return DataLayerDependencyModelSet.getSandbox()?.let {
            DocumentService(
                sandbox = it,
                inputPropsBuilder = getWidgetLoadInitialProperties()
            )
        }
    }

    private fun getWidgetLoadInitialProperties(): WidgetLoadInitialProperties {
        return DocServiceInputPropsBuilder().build()
    }

    @VisibleForTesting
    internal fun getThumbnailInfoDataSource(): ThumbnailInfoDataSource {
        // Passes the sandbox through even when it is null, whereas the two services are not built
        // at all without one.
        return ThumbnailInfoDataSource(DataLayerDependencyModelSet.getSandbox())
    }

}
