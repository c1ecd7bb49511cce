/*
 * Wires the tax home object graph for Dagger. Concrete analytics and adapter factory objects are
 * built here and bound to their interfaces in TaxHomeBindings. Both data repository variants are
 * built from injected services, and the configured version picks one of them as the repository
 * interface. Analytics receives that interface, so the config version decides which repository
 * every beacon reads its common data from. Preference storage and the context delegate are fetched
 * from outside singletons rather than constructed here.
 */
package com.intuit.turbotax.mobile.taxhome.dagger

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.mobile.taxhome.analytics.TaxHomeAnalytics
import com.intuit.turbotax.mobile.taxhome.interfaces.TaxHomeProviderInterface
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactory
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactoryInterface
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeStore
import com.intuit.turbotax.mobile.taxhome.repository.cjs.TaxHomeCjsDataRepository
import com.intuit.turbotax.mobile.taxhome.repository.dashboard.TaxHomeDashboardDataRepository
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.network.service.cjs.CustomerJourneyServiceInterface
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface

import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Provider

/**
 * Provides tax home dependencies. Only the data repository is scoped, so the container and the view model share its data;
 * every other injection builds a new instance.
 */
@Module
class TaxHomeModule {
    /**
     * Unscoped, so each injection gets a new factory. Both repository variants receive it through
     * its interface by way of the binding.
     */
    @Provides
    fun providesTileModelAdapterFactory(
        taxHomeConfiguration: TaxHomeConfigInterface,
        taxHomeStore: TaxHomeStore
    ): TaxHomeModelAdapterFactory = TaxHomeModelAdapterFactory(
        taxHomeConfiguration,
        taxHomeStore
    )

    /**
     * Takes the repository interface, not a concrete variant, so analytics reads from whichever
     * repository the version selected. Within a retained scope it shares that one scoped instance.
     */
    @Provides
    fun providesTaxHomeAnalytics(
        analyticsDelegate: IAnalyticsDelegate,
        taxHomeDataRepositoryInterface: TaxHomeDataRepositoryInterface
    ): TaxHomeAnalytics = TaxHomeAnalytics(analyticsDelegate, taxHomeDataRepositoryInterface)

    /**
     * The service arrives as a Provider, so building this repository does not itself create the
     * service; creation happens only when get is called on it.
     */
    @Provides
    fun providesTaxHomeDashboardDataRepository(
        taxConfig: TaxConfigInterface,
        ttoServiceProvider: Provider<TTOServiceInterface>,
        tileModelAdapterFactory: TaxHomeModelAdapterFactoryInterface,
        widgetRequestPublisher: WidgetRequestPublisherInterface,
        authRepositoryInterface: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ): TaxHomeDashboardDataRepository = TaxHomeDashboardDataRepository(
        taxConfig,
        ttoServiceProvider,
        tileModelAdapterFactory,
        widgetRequestPublisher,
        authRepositoryInterface,
        loggingDelegate
    )

    /**
     * Follows the same pattern for the second variant, which also needs global experience and the
     * tax home provider.
     */
    @Provides
    fun providesTaxHomeCjsDataRepository(
        taxConfig: TaxConfigInterface,
        globalExperience: GlobalExperienceInterface,
        serviceProvider: Provider<CustomerJourneyServiceInterface>,
        tileModelAdapterFactory: TaxHomeModelAdapterFactoryInterface,
        widgetRequestPublisher: WidgetRequestPublisherInterface,
        taxHomeProvider: TaxHomeProviderInterface,
        authRepositoryInterface: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ): TaxHomeCjsDataRepository = TaxHomeCjsDataRepository(
        taxConfig,
        globalExperience,
        serviceProvider,
        tileModelAdapterFactory,
        widgetRequestPublisher,
        taxHomeProvider,
        authRepositoryInterface,
        loggingDelegate
    )

    /**
     * Both variants arrive as Providers, so only the one the version selects is ever built;
     * injecting them directly would construct both repositories each time this method runs.
     * Because the result is retained-scoped, the version is read once per scope, and a later
     * config change takes effect only in a new scope.
     */
    @Provides
    @ActivityRetainedScoped
    fun providesTaxHomeDataRepository(
        taxHomeConfigInterface: TaxHomeConfigInterface,
        dashboardRepositoryProvider: Provider<TaxHomeDashboardDataRepository>,
        cjsRepositoryProvider: Provider<TaxHomeCjsDataRepository>
    ): TaxHomeDataRepositoryInterface = when (taxHomeConfigInterface.version) {
        TaxHomeConfig.Version.V1 -> dashboardRepositoryProvider.get()
        TaxHomeConfig.Version.V2 -> cjsRepositoryProvider.get()
    }

    /**
     * Returns the store for the TaxHome realm.
     */
    @Provides
    @TaxHomePreferencesStore
    fun providesTaxHomePreferencesStore(): PreferencesStoreInterface {
        // Uses the realm name from Preferences. The qualifier lets this store be injected apart
        // from any other PreferencesStoreInterface binding.
        return PreferencesStore.get(Preferences.Realm.TAX_HOME)
    }

    /**
     * Read from the app shell sandbox at each injection rather than held by the module.
     */
    @Provides
    fun providesContextDelegate(): IContextDelegate =
        AppShell.getInstance().appSandbox.contextDelegate
}
