/*
 * Wires the repository layer from the qualified scope and dispatcher, the sandbox, the composite
 * configuration, the network APIs and the app-shell listeners. ChecklistRepositoryImpl is the
 * central piece. AnalyticsRepositoryImpl depends on it and on DocServiceManager from UtilModule,
 * and DocServiceManager in turn needs DataExtractionRepository from here, so the two modules form
 * one dependency graph. None of these providers is scoped, so each injection site gets fresh
 * instances.
 */
package com.intuit.android.datax.checklist.di

import android.content.Context
import com.intuit.android.datax.checklist.appshell.listener.ice.DocExtractionCompletedListener
import com.intuit.android.datax.checklist.appshell.listener.ice.InfoGatheringListener
import com.intuit.android.datax.checklist.config.CompositeConfigInterface
import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi
import com.intuit.android.datax.checklist.network.api.DocServiceApi
import com.intuit.android.datax.checklist.network.api.ImportCustomerExperienceApi
import com.intuit.android.datax.checklist.repository.AnalyticsRepository
import com.intuit.android.datax.checklist.repository.AnalyticsRepositoryImpl
import com.intuit.android.datax.checklist.repository.ChecklistRepository
import com.intuit.android.datax.checklist.repository.ChecklistRepositoryImpl
import com.intuit.android.datax.checklist.repository.DataExtractionRepository
import com.intuit.android.datax.checklist.repository.DataExtractionRepositoryImpl
import com.intuit.android.datax.checklist.repository.PonRepository
import com.intuit.android.datax.checklist.repository.PonRepositoryImpl
import com.intuit.android.datax.checklist.repository.UserStateRepository
import com.intuit.android.datax.checklist.repository.UserStateRepositoryImpl
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.identity.IdentityClient
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
internal class RepositoryModule {

    /**
     * This provider receives two separate inputs: the shared default scope for launching
     * long-lived work and the IO dispatcher for network calls. Both are passed on by name so that
     * the two coroutine parameters cannot be swapped.
     */
    @Provides
    fun provideChecklistRepo(
        @DefaultCoroutineScope scope: CoroutineScope,
        @IODispatcher dispatcher: CoroutineDispatcher,
        sandbox: ISandbox,
        api: ChecklistServiceApi,
        docServiceApi: DocServiceApi,
        configuration: CompositeConfigInterface,
        identityClient: IdentityClient,
        userStateRepository: UserStateRepository,
        infoGatheringListener: InfoGatheringListener
    ): ChecklistRepository {
        // The UserStateRepository injected here comes from the unscoped provider below, so it is a
        // different instance from the one DocServiceManagerImpl receives.
        return ChecklistRepositoryImpl(
            scope = scope,
            configuration = configuration,
            sandbox = sandbox,
            checklistApi = api,
            docServiceApi = docServiceApi,
            dispatcher = dispatcher,
            identityClient = identityClient,
            userStateRepository = userStateRepository,
            infoGatheringListener = infoGatheringListener,
        )
    }

    /**
     * Hilt's ApplicationContext qualifier supplies the Application context, whose lifetime matches
     * the process rather than any screen.
     */
    @Provides
    fun providePonRepository(@ApplicationContext context: Context, sandbox: ISandbox): PonRepository {
        return PonRepositoryImpl(context, sandbox)
    }

    /**
     * This provider is unscoped, so every call creates a new UserStateRepositoryImpl, and any
     * state it keeps is not shared between consumers.
     */
    @Provides
    fun provideUserStateRepository(): UserStateRepository {
        return UserStateRepositoryImpl()
    }

    /**
     * Building this repository also constructs ChecklistRepository and DocServiceManager. If
     * DocServiceManager ever came to require AnalyticsRepository, Dagger would report a dependency
     * cycle.
     */
    @Provides
    fun provideAnalyticRepository(
        @DefaultCoroutineScope scope: CoroutineScope,
        checklistRepository: ChecklistRepository,
        sandbox: ISandbox,
        docServiceManager: DocServiceManager
    ): AnalyticsRepository {
        return AnalyticsRepositoryImpl(
            scope,
            sandbox,
            checklistRepository,
            docServiceManager
        )
    }

    /**
     * The injected DocExtractionCompletedListener is handed over as docExtractionListener. The
     * local name docClassificationListener refers to that same object.
     */
    @Provides
    fun provideDataExtractionRepository(
        @DefaultCoroutineScope scope: CoroutineScope,
        configuration: CompositeConfigInterface,
        sandbox: ISandbox,
        importCustomerExperienceApi: ImportCustomerExperienceApi,
        docClassificationListener: DocExtractionCompletedListener
    ): DataExtractionRepository {
        return DataExtractionRepositoryImpl(
            scope = scope,
            configuration = configuration,
            sandbox = sandbox,
            importCustomerExperienceApi = importCustomerExperienceApi,
            docExtractionListener = docClassificationListener
        )

    }
}
