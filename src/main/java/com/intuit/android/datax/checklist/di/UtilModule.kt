/*
 * Provides UI helpers and the document-service layer. NavigationManagerImpl wraps
 * AnalyticsRepository, SnackbarManagerImpl has no dependencies, and DocServiceManagerImpl combines
 * repositories, the checklist API and an OrchestrationService. That OrchestrationService is built
 * here from the sandbox and input props with the PCI flag turned off. Because AnalyticsRepository
 * needs DocServiceManager, requesting a NavigationManager also builds the document-service chain.
 */
package com.intuit.android.datax.checklist.di

import com.intuit.DocServiceLayerAndroid.model.DocServiceInputPropsBuilder
import com.intuit.DocServiceLayerAndroid.orchestration.OrchestrationService
import com.intuit.android.datax.checklist.config.CompositeConfigInterface
import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi
import com.intuit.android.datax.checklist.network.api.ImportCustomerExperienceApi
import com.intuit.android.datax.checklist.repository.AnalyticsRepository
import com.intuit.android.datax.checklist.repository.DataExtractionRepository
import com.intuit.android.datax.checklist.repository.UserStateRepository
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.NavigationManagerImpl
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManagerImpl
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManagerImpl
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
internal class UtilModule {
    /**
     * Injecting AnalyticsRepository pulls in ChecklistRepository and DocServiceManager, so this
     * cheap-looking manager has a deep dependency tree.
     */
    @Provides
    fun provideChecklistNavigationManager(
        analyticsRepository: AnalyticsRepository
    ): NavigationManager {
        return NavigationManagerImpl(analyticsRepository)
    }

    @Provides
    fun provideChecklistSnackbarManager(): SnackbarManager {
        return SnackbarManagerImpl()
    }

    @Provides
    fun provideDocServiceManager(
        @DefaultCoroutineScope scope: CoroutineScope,
        configuration: CompositeConfigInterface,
        checklistApi: ChecklistServiceApi,
        iceApi: ImportCustomerExperienceApi,
        sandbox: ISandbox,
        docUploadApi: OrchestrationService,
        userStateRepository: UserStateRepository,
        dataExtractionRepository: DataExtractionRepository
    ): DocServiceManager {
        // The OrchestrationService from provideDocUploadApi becomes uploadApi, and
        // DataExtractionRepository comes from RepositoryModule.
        return DocServiceManagerImpl(
            scope = scope,
            sandbox = sandbox,
            configuration = configuration,
            dataExtractionRepository = dataExtractionRepository,
            checklistApi = checklistApi,
            userStateRepository = userStateRepository,
            uploadApi = docUploadApi
        )
    }

    /**
     * The input props are built once per call with setPci(false). Because the method is unscoped,
     * each injection creates a new OrchestrationService and a new set of props.
     */
    @Provides
    fun provideDocUploadApi(sandbox: ISandbox): OrchestrationService {
        val uploadRequest =
            DocServiceInputPropsBuilder().setPci(false).build()
        return OrchestrationService(sandbox, uploadRequest)
    }

}
