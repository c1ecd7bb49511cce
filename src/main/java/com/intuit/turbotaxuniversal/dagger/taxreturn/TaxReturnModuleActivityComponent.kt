/*
 * Builds the repositories, controllers and web-view handlers used on the tax-return screens, and
 * gives each to Dagger as a binding. Each provider takes its collaborators as parameters, so
 * Dagger must first resolve them from this module or from others in the same graph. Several
 * providers feed others here: PopupWebViewControllerInterface goes to the monetization,
 * notification-tray, search and help repositories, and NavOverflowMenuBeacons goes to the
 * notification tray. Only the notification tray binding is scoped. Every other method runs again
 * for each injection request and returns a new object.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSrsSessionCreatedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.repository.ShellEventRepository
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.featureflags.MonetizationFeatureFlags
import com.intuit.turbotax.platform.network.service.geoLocationDetails.GeoLocationServiceInterface
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.location.repository.GeoLocationRepository
import com.intuit.turbotaxuniversal.location.repository.GeoLocationRepositoryInterface
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinator
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayAnalytics
import com.intuit.turbotaxuniversal.notificationtray.NotificationTrayRepository
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.search.SearchWidgetRepository
import com.intuit.turbotaxuniversal.search.SearchWidgetRepositoryInterface
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import com.intuit.turbotaxuniversal.tax.ToolbarMenuConfiguration
import com.intuit.turbotaxuniversal.tax.beacon.NavOverflowMenuBeacons
import com.intuit.turbotaxuniversal.tax.beacon.SearchBeacons
import com.intuit.turbotaxuniversal.tax.beacon.TdaBeacon
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface
import com.intuit.turbotaxuniversal.tax.help.HelpWidgetRepository
import com.intuit.turbotaxuniversal.tax.help.HelpWidgetRepositoryInterface
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationAnalytics
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepository
import com.intuit.turbotaxuniversal.tax.monetization.MonetizationRepositoryInterface
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewController
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface
import com.intuit.turbotaxuniversal.tax.webview.WebViewErrorHandler
import com.intuit.turbotaxuniversal.tax.webview.WebViewUrlRedirectHandler
import com.intuit.turbotaxuniversal.taxhome.TaxHomeProvider
import com.intuit.turbotaxuniversal.taxhome.TaxHomeRepository
import com.intuit.turbotaxuniversal.widget.TaxHomeRequestHandler
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Has no state of its own; Dagger calls these methods to build the objects, so app code does not
 * need to call them.
 */
@Module
class TaxReturnModuleActivityComponent {

    /**
     * Unscoped, so every injection point gets its own MonetizationRepository. The
     * PopupWebViewControllerInterface it receives is also built anew by
     * providesPopupWebViewController for this call.
     */
    @Provides
    fun providesMonetizationRepository(
        entitlementSkuManager: EntitlementSkuManagerInterface,
        userInfoRepository: ShellUserInfoRepositoryInterface,
        featureFlags: MonetizationFeatureFlags,
        navStateRepository: NavStateRepositoryInterface,
        popupWebViewController: PopupWebViewControllerInterface,
        monetizationAnalytics: MonetizationAnalytics,
        navigationRepository: NavigationRepository,
        webWidgetProvider: WebWidgetProvider,
        loggingDelegate: ILoggingDelegate,
        abTestInterface: ABTestInterface,
    ): MonetizationRepositoryInterface {
        // Named arguments bind by parameter name, not position. The order here differs from the
        // parameter list above, and reordering the constructor's parameters cannot swap values.
        return MonetizationRepository(
            userInfoRepository = userInfoRepository,
            featureFlags = featureFlags,
            navStateRepository = navStateRepository,
            entitlementSkuManager = entitlementSkuManager,
            popupWebViewController = popupWebViewController,
            monetizationAnalytics = monetizationAnalytics,
            navigationRepository = navigationRepository,
            webWidgetProvider = webWidgetProvider,
            loggingDelegate = loggingDelegate,
            abTestInterface = abTestInterface
        )
    }

    /**
     * Injects the application Context through the Hilt qualifier, not an Activity. The handler
     * therefore holds a context that lives as long as the process.
     */
    @Provides
    fun providesWebViewUrlRedirectionHandler(
        @ApplicationContext context: Context,
        webViewManagerEvents: WebViewManagerEventInterface,
        appMonitorAndCrashLogger: AppMonitorAndCrashLogger,
        dashboardStateRepository: DashboardStateRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ): WebViewUrlRedirectHandler {
        // Arguments are positional, so a change to the order of WebViewUrlRedirectHandler's
        // constructor parameters must be matched here.
        return WebViewUrlRedirectHandler(
            context,
            webViewManagerEvents,
            appMonitorAndCrashLogger,
            dashboardStateRepository,
            loggingDelegate
        )
    }

    /**
     * Uses the same event and logging bindings as the redirect handler, but builds a separate
     * instance per injection.
     */
    @Provides
    fun providesWebViewErrorHandler(
        webViewManagerEvents: WebViewManagerEventInterface,
        loggingDelegate: ILoggingDelegate
    ): WebViewErrorHandler {
        // Positional arguments: the event interface comes first and the logger second, matching
        // the constructor order.
        return WebViewErrorHandler(webViewManagerEvents, loggingDelegate)
    }

    /**
     * Binds the concrete ShellEventRepository type. providesSearchRepository asks for
     * ShellEventRepositoryInterface instead, so it does not resolve to this method unless that
     * interface is bound to it elsewhere.
     */
    @Provides
    fun providesShellEventRepository(loggingDelegate: ILoggingDelegate): ShellEventRepository {
        // Built without any Context, so creating it does not depend on the Android framework.
        return ShellEventRepository(loggingDelegate)
    }

    /**
     * Takes both logging and performance delegates plus the application Context. Each injection
     * builds a fresh DynamicFeatureManager.
     */
    @Provides
    fun providesDynamicFeatureManager(
        @ApplicationContext context: Context,
        loggingDelegate: ILoggingDelegate,
        performanceDelegate: IPerformanceDelegate,
    ): DynamicFeatureManager {
        // Named arguments keep each delegate tied to its matching parameter, even though both are
        // sandbox delegate interfaces.
        return DynamicFeatureManager(
            context = context,
            loggingDelegate = loggingDelegate,
            performanceDelegate = performanceDelegate
        )
    }

    /**
     * The only scoped binding here. With ActivityRetainedScoped, all injections within one
     * retained-activity lifetime share a single NotificationTrayRepository, and that instance
     * survives configuration changes such as rotation. Its dependencies, including the popup
     * controller and overflow beacons, are resolved once for that shared instance.
     */
    @Provides
    @ActivityRetainedScoped
    fun providesNotificationTrayRepository(
        @ApplicationContext context: Context,
        featureDependencies: FeatureDependencies,
        sandbox: ISandbox,
        featureFlags: FeatureFlagConfigInterface,
        appConfiguration: AppConfigInterface,
        authManager: AuthManager,
        notificationTrayAnalytics: NotificationTrayAnalytics,
        bootstrapper: BootstrapperInterface,
        popupWebViewController: PopupWebViewControllerInterface,
        navigationRepository: NavigationRepository,
        iLoggingDelegate: ILoggingDelegate,
        navOverflowMenuBeacons: NavOverflowMenuBeacons,
        featureRepository: FeatureRepositoryInterface,
        productDiscountRepository: ProductDiscountRepositoryInterface,
    ): NotificationTrayRepository {
        // The parameter iLoggingDelegate is passed as loggingDelegate. Keep this mapping if either
        // name changes.
        return NotificationTrayRepository(
            featureDependencies = featureDependencies,
            context = context,
            sandbox = sandbox,
            featureFlags = featureFlags,
            appConfiguration = appConfiguration,
            authManager = authManager,
            notificationTrayAnalytics = notificationTrayAnalytics,
            bootstrapper = bootstrapper,
            popupWebViewController = popupWebViewController,
            navigationRepository = navigationRepository,
            loggingDelegate = iLoggingDelegate,
            navOverflowMenuBeacons = navOverflowMenuBeacons,
            featureRepository = featureRepository,
            productDiscountRepository = productDiscountRepository,
        )
    }

    /**
     * The parameter named popupWebViewRepository is typed as PopupWebViewControllerInterface, so
     * providesPopupWebViewController supplies it.
     */
    @Provides
    fun providesSearchRepository(
        shellEventRepository: ShellEventRepositoryInterface,
        popupWebViewRepository: PopupWebViewControllerInterface,
        searchBeacons: SearchBeacons,
        navigationRepository: NavigationRepository,
        featureRepository: FeatureRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
    ): SearchWidgetRepositoryInterface {
        // Positional order must match SearchWidgetRepository's constructor: shell events, popup
        // controller, beacons, navigation, features, then logging.
        return SearchWidgetRepository(
            shellEventRepository,
            popupWebViewRepository,
            searchBeacons,
            navigationRepository,
            featureRepository,
            loggingDelegate
        )
    }

    /**
     * Returns the interface type, so consumers see only PopupWebViewControllerInterface. Because
     * it is unscoped, the monetization, search, help and notification-tray repositories each get
     * their own PopupWebViewController instance.
     */
    @Provides
    fun providesPopupWebViewController(
        webViewManagerEvents: WebViewManagerEventInterface,
        smartlook: Smartlook,
        loggingDelegate: ILoggingDelegate,
    ): PopupWebViewControllerInterface {
        // Positional arguments in the order the constructor declares them: events, Smartlook,
        // logger.
        return PopupWebViewController(webViewManagerEvents, smartlook, loggingDelegate)
    }

    /**
     * Like the search provider, this one names its popup controller parameter
     * popupWebViewRepository, and it is resolved from providesPopupWebViewController.
     */
    @Provides
    fun providesHelpWidgetRepository(
        entitlementSkuManager: EntitlementSkuManagerInterface,
        popupWebViewRepository: PopupWebViewControllerInterface,
        tdaBeacon: TdaBeacon,
        digitalAssistantRepository: DigitalAssistantRepository,
        loggingDelegate: ILoggingDelegate,
    ): HelpWidgetRepositoryInterface {
        // Positional arguments follow HelpWidgetRepository's constructor order.
        return HelpWidgetRepository(
            entitlementSkuManager,
            popupWebViewRepository,
            tdaBeacon,
            digitalAssistantRepository,
            loggingDelegate
        )
    }

    /**
     * Only wraps the Segment analytics interface. The result is injected into
     * providesNotificationTrayRepository in this module.
     */
    @Provides
    fun providesOverflowBeacons(segmentAnalyticsInterface: SegmentAnalyticsInterface): NavOverflowMenuBeacons {
        // Named argument, so the binding holds even if the constructor gains defaulted parameters
        // before it.
        return NavOverflowMenuBeacons(segmentAnalyticsInterface = segmentAnalyticsInterface)
    }

    /**
     * Builds the object through a factory method rather than a constructor, and passes it the
     * current tax year.
     */
    @Provides
    fun providesPriceCartWidgetManager(
        taxConfiguration: TaxConfigInterface,
        sandbox: ISandbox,
        @ApplicationContext context: Context
    ): PriceCartWidgetManager {
        // currentTaxYear is read each time this unscoped provider runs. An injection made after
        // the configuration's tax year changes gets a manager for the new year, and earlier
        // instances keep the old one.
        return PriceCartWidgetManager.createInstance(
            sandbox,
            context,
            taxConfiguration.currentTaxYear
        )
    }

    /**
     * Returns the toolbar menu configuration as its interface. Its inputs are feature flags,
     * entitlements, dashboard state and the feature repository.
     */
    @Provides
    fun providesToolbarConfiguration(
        featureFlagConfigInterface: FeatureFlagConfigInterface,
        entitlementSkuManager: EntitlementSkuManagerInterface,
        dashboardStateRepository: DashboardStateRepositoryInterface,
        featureRepository: FeatureRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
    ): ToolbarMenuConfigurationInterface {
        // Named arguments match each dependency to its ToolbarMenuConfiguration parameter.
        return ToolbarMenuConfiguration(
            featureFlagConfigInterface = featureFlagConfigInterface,
            entitlementSkuManager = entitlementSkuManager,
            dashboardStateRepository = dashboardStateRepository,
            featureRepository = featureRepository,
            loggingDelegate = loggingDelegate
        )
    }

    /**
     * Pairs the network geolocation service with the auth manager. A new GeoLocationRepository is
     * built per injection.
     */
    @Provides
    fun providesGeoLocationRepository(
        geoLocationService: GeoLocationServiceInterface,
        loggingDelegate: ILoggingDelegate,
        authManager: AuthManager,
    ): GeoLocationRepositoryInterface {
        // Positional order: service, logger, auth manager.
        return GeoLocationRepository(geoLocationService, loggingDelegate, authManager)
    }

    /**
     * Returns DashboardNavigationCoordinator behind its interface, so callers depend only on
     * DashboardNavigationCoordinatorInterface.
     */
    @Provides
    fun providesDashboardNavigationCoordinator(
        dashboardVisibilityController: DashboardVisibilityControllerInterface,
        entitlementSkuManager: EntitlementSkuManagerInterface,
        navigationRepository: NavigationRepository,
        featureRepository: FeatureRepositoryInterface,
    ): DashboardNavigationCoordinatorInterface {
        // Named arguments guard against parameter reordering in the coordinator's constructor.
        return DashboardNavigationCoordinator(
            dashboardVisibilityController = dashboardVisibilityController,
            entitlementSkuManager = entitlementSkuManager,
            navigationRepository = navigationRepository,
            featureRepository = featureRepository
        )
    }

    /**
     * Combines the widget request emitter, navigation repository and TTO request factory into one
     * handler per injection.
     */
    @Provides
    fun providesTaxHomeRequestHandler(
        widgetRequestEmitter: WidgetRequestEmitterInterface,
        navigationRepository: NavigationRepository,
        ttoRequestFactory: TtoRequestFactory,
    ): TaxHomeRequestHandler {
        // Named arguments bind each collaborator to its constructor parameter.
        return TaxHomeRequestHandler(
            widgetRequestEmitter = widgetRequestEmitter,
            navigationRepository = navigationRepository,
            ttoRequestFactory = ttoRequestFactory
        )
    }

    /**
     * Exposes the concrete TaxHomeRepository type, not an interface, so injection sites must
     * request that class.
     */
    @Provides
    fun providesTaxHomeRepository(
        taxHomeConfiguration: TaxHomeConfigInterface,
        abTestInterface: ABTestInterface,
        taxHomeDataRepository: TaxHomeDataRepositoryInterface,
    ): TaxHomeRepository {
        // taxHomeConfiguration is passed to the constructor parameter taxHomeConfig.
        return TaxHomeRepository(
            taxHomeConfig = taxHomeConfiguration,
            abTestInterface = abTestInterface,
            taxHomeDataRepository = taxHomeDataRepository
        )
    }

    /**
     * The srsSessionCreatedRepository parameter is passed on as srsSessionInfoRepository.
     */
    @Provides
    fun providesTaxHomeProvider(
        entitlementSkuManager: EntitlementSkuManagerInterface,
        dashboardStateRepository: DashboardStateRepositoryInterface,
        srsSessionCreatedRepository: ShellSrsSessionCreatedRepositoryInterface
    ): TaxHomeProvider {
        // Named arguments keep the renamed session repository parameter bound correctly.
        return TaxHomeProvider(
            entitlementSkuManager = entitlementSkuManager,
            dashboardStateRepository = dashboardStateRepository,
            srsSessionInfoRepository = srsSessionCreatedRepository
        )
    }
}
