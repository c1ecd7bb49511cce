/*
 * Builds PostAuthRepository objects for Dagger from 27 dependency providers. The constructor and
 * the static create only store the providers, so nothing is resolved when the factory itself is
 * made. Each call to get resolves every provider once and hands the values, in a fixed order, to
 * newInstance, which calls the repository constructor. The same parameter order runs through the
 * fields, the constructor, create, get and newInstance. It matters most for the two
 * PreferencesStoreInterface dependencies, which the compiler cannot tell apart. newInstance also
 * lets callers build a repository from ready objects without any providers.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.EventTracker;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager;
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.CrashlyticsCustomPropertiesLogger;
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher;
import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob;
import com.intuit.turbotaxuniversal.appshell.repositories.SessionDataRepositoryInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepository;
import com.intuit.turbotaxuniversal.consent.ConsentManagerInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.OfferingUsageRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;
import com.intuit.turbotaxuniversal.pushnotification.PushAdapterBuildInfoHelper;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PostAuthRepository_Factory implements Factory<PostAuthRepository> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up again on every
   * get call. Whether that yields a fresh or a shared object depends on how the provider is
   * scoped, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider;

  /**
   * SessionManager is also requested by PostAuthViewModel_Factory. Each factory calls its own
   * provider, so whether both receive the same object depends on the binding's scope.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<OfferingUsageRepositoryInterface> offeringUsageRepositoryProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<MarketingEventPublisher> marketingEventPublisherProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider;

  private final Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider;

  /**
   * This provider and the next both yield PreferencesStoreInterface and are told apart only by
   * position. Swapping them anywhere in this class would still compile but would hand
   * preferencesStore and developerOptionsPreferencesStore to each other's parameters.
   */
  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  private final Provider<PreferencesStoreInterface> developerOptionsPreferencesStoreProvider;

  private final Provider<CrashlyticsCustomPropertiesLogger> crashlyticsCustomPropertiesLoggerProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider;

  private final Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider;

  /**
   * Typed as SegmentAnalyticsInterface but named eventPublisherProvider. It feeds the repository's
   * eventPublisher parameter and is separate from the EventTracker and MarketingEventPublisher
   * providers above.
   */
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<SessionDataRepositoryInterface> sessionDataRepositoryProvider;

  /**
   * AuthMethodRepositoryInterface is also a dependency of PostAuthViewModel_Factory, each factory
   * resolving it through its own provider.
   */
  private final Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider;

  private final Provider<PushAdapterBuildInfoHelper> pushAdapterBuildInfoHelperProvider;

  /**
   * Feeds the repository's entitlementSdkManager parameter with an EntitlementSkuManagerInterface.
   * Unlike PostAuthViewModel_Factory, which wraps the same type in a Lazy, this factory resolves
   * it eagerly in get.
   */
  private final Provider<EntitlementSkuManagerInterface> entitlementSdkManagerProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  private final Provider<ConsentManagerInterface> consentManagerProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  /**
   * Supplies the CoroutineScope passed last to the repository constructor. This class neither
   * creates nor cancels the scope; it only forwards whatever the binding provides.
   */
  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Takes the providers in the same order as the fields and the newInstance parameters. No
   * provider is called here, so a dependency that fails to build only surfaces when get runs.
   */
  public PostAuthRepository_Factory(Provider<Context> contextProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<OfferingUsageRepositoryInterface> offeringUsageRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<MarketingEventPublisher> marketingEventPublisherProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider,
      Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<PreferencesStoreInterface> developerOptionsPreferencesStoreProvider,
      Provider<CrashlyticsCustomPropertiesLogger> crashlyticsCustomPropertiesLoggerProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<SessionDataRepositoryInterface> sessionDataRepositoryProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<PushAdapterBuildInfoHelper> pushAdapterBuildInfoHelperProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSdkManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<ConsentManagerInterface> consentManagerProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider, Provider<CoroutineScope> scopeProvider) {
    // Plain assignments with no null checks. A null provider is stored as is and only fails with a
    // NullPointerException when get dereferences it.
    this.contextProvider = contextProvider;
    this.authTokenRefreshJobProvider = authTokenRefreshJobProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.offeringUsageRepositoryProvider = offeringUsageRepositoryProvider;
    this.dashboardStateProvider = dashboardStateProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.marketingEventPublisherProvider = marketingEventPublisherProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.pushAdapterNotificationManagerProvider = pushAdapterNotificationManagerProvider;
    this.pushNotificationInitializerProvider = pushNotificationInitializerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.developerOptionsPreferencesStoreProvider = developerOptionsPreferencesStoreProvider;
    this.crashlyticsCustomPropertiesLoggerProvider = crashlyticsCustomPropertiesLoggerProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.identityUserRepositoryProvider = identityUserRepositoryProvider;
    this.userSkuSelectionRepositoryProvider = userSkuSelectionRepositoryProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    this.authMethodRepositoryProvider = authMethodRepositoryProvider;
    this.pushAdapterBuildInfoHelperProvider = pushAdapterBuildInfoHelperProvider;
    this.entitlementSdkManagerProvider = entitlementSdkManagerProvider;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    // All 27 providers are now held, and the factory keeps no other state, so one instance can
    // serve any number of get calls.
    this.scopeProvider = scopeProvider;
  }

  /**
   * Builds a new repository on every call. The factory caches nothing, so any single-instance
   * behaviour has to come from scoping outside this class.
   */
  @Override
  public PostAuthRepository get() {
    // Java evaluates arguments left to right, so the providers run in field order, context first
    // and scope last. If one throws, the later ones are never called and no repository is built.
    // For example, if taxConfigProvider throws, the 14 providers before it have already run and
    // the 12 after it have not.
    return newInstance(contextProvider.get(), authTokenRefreshJobProvider.get(), sessionManagerProvider.get(), loggingDelegateProvider.get(), offeringUsageRepositoryProvider.get(), dashboardStateProvider.get(), eventTrackerProvider.get(), marketingEventPublisherProvider.get(), pushNotificationManagerProvider.get(), pushAdapterNotificationManagerProvider.get(), pushNotificationInitializerProvider.get(), preferencesStoreProvider.get(), developerOptionsPreferencesStoreProvider.get(), crashlyticsCustomPropertiesLoggerProvider.get(), taxConfigProvider.get(), identityUserRepositoryProvider.get(), userSkuSelectionRepositoryProvider.get(), eventPublisherProvider.get(), sessionDataRepositoryProvider.get(), authMethodRepositoryProvider.get(), pushAdapterBuildInfoHelperProvider.get(), entitlementSdkManagerProvider.get(), featureFlagConfigProvider.get(), consentManagerProvider.get(), cookieRepositoryProvider.get(), abTestInterfaceProvider.get(), scopeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order. Each
   * call returns a new factory, so two calls give two independent factories sharing the same
   * providers.
   */
  public static PostAuthRepository_Factory create(Provider<Context> contextProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<OfferingUsageRepositoryInterface> offeringUsageRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<MarketingEventPublisher> marketingEventPublisherProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider,
      Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<PreferencesStoreInterface> developerOptionsPreferencesStoreProvider,
      Provider<CrashlyticsCustomPropertiesLogger> crashlyticsCustomPropertiesLoggerProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<SessionDataRepositoryInterface> sessionDataRepositoryProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<PushAdapterBuildInfoHelper> pushAdapterBuildInfoHelperProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSdkManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<ConsentManagerInterface> consentManagerProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider, Provider<CoroutineScope> scopeProvider) {
    // Forwards the arguments unchanged in declaration order. Most types differ, so a misordered
    // argument would usually fail to compile; the exception is the two PreferencesStoreInterface
    // providers.
    return new PostAuthRepository_Factory(contextProvider, authTokenRefreshJobProvider, sessionManagerProvider, loggingDelegateProvider, offeringUsageRepositoryProvider, dashboardStateProvider, eventTrackerProvider, marketingEventPublisherProvider, pushNotificationManagerProvider, pushAdapterNotificationManagerProvider, pushNotificationInitializerProvider, preferencesStoreProvider, developerOptionsPreferencesStoreProvider, crashlyticsCustomPropertiesLoggerProvider, taxConfigProvider, identityUserRepositoryProvider, userSkuSelectionRepositoryProvider, eventPublisherProvider, sessionDataRepositoryProvider, authMethodRepositoryProvider, pushAdapterBuildInfoHelperProvider, entitlementSdkManagerProvider, featureFlagConfigProvider, consentManagerProvider, cookieRepositoryProvider, abTestInterfaceProvider, scopeProvider);
  }

  /**
   * Constructs the repository directly from resolved objects, bypassing the providers. get routes
   * through here, and code that already holds the dependencies can call it without building a
   * factory.
   */
  public static PostAuthRepository newInstance(Context context, AuthTokenRefreshJob authTokenRefreshJob,
      SessionManager sessionManager, ILoggingDelegate loggingDelegate,
      OfferingUsageRepositoryInterface offeringUsageRepository,
      DashboardStateRepositoryInterface dashboardStateRepository, EventTracker eventTracker,
      MarketingEventPublisher marketingEventPublisher,
      PushNotificationManager pushNotificationManager,
      PushAdapterNotificationManager pushAdapterNotificationManager,
      PushNotificationInitializerInterface pushNotificationInitializer,
      PreferencesStoreInterface preferencesStore,
      PreferencesStoreInterface developerOptionsPreferencesStore,
      CrashlyticsCustomPropertiesLogger crashlyticsCustomPropertiesLogger,
      TaxConfigInterface taxConfig, IdentityUserRepositoryInterface identityUserRepository,
      UserSkuSelectionRepositoryInterface userSkuSelectionRepository,
      SegmentAnalyticsInterface eventPublisher, SessionDataRepositoryInterface sessionDataRepository,
      AuthMethodRepositoryInterface authMethodRepository,
      PushAdapterBuildInfoHelper pushAdapterBuildInfoHelper,
      EntitlementSkuManagerInterface entitlementSdkManager,
      FeatureFlagConfigInterface featureFlagConfig, ConsentManagerInterface consentManager,
      CookieRepository cookieRepository, ABTestInterface abTestInterface, CoroutineScope scope) {
    // Passes all 27 values straight to the PostAuthRepository constructor with no null checks or
    // defaults, so any validation of them rests in that constructor.
    return new PostAuthRepository(context, authTokenRefreshJob, sessionManager, loggingDelegate, offeringUsageRepository, dashboardStateRepository, eventTracker, marketingEventPublisher, pushNotificationManager, pushAdapterNotificationManager, pushNotificationInitializer, preferencesStore, developerOptionsPreferencesStore, crashlyticsCustomPropertiesLogger, taxConfig, identityUserRepository, userSkuSelectionRepository, eventPublisher, sessionDataRepository, authMethodRepository, pushAdapterBuildInfoHelper, entitlementSdkManager, featureFlagConfig, consentManager, cookieRepository, abTestInterface, scope);
  }
}
