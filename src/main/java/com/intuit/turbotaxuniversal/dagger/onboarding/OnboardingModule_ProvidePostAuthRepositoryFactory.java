/*
 * Builds a PostAuthRepository for the dependency graph. It holds an OnboardingModule plus
 * twenty-six providers, and on each get() it resolves every provider and hands the results to the
 * module's providePostAuthRepository method. Building the factory, directly or through create,
 * only stores references, so no dependency is resolved until get() runs. Both get() and any caller
 * that already has resolved instances go through the static providePostAuthRepository. That method
 * is the one place where the module is called and its result is checked for null.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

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
import com.intuit.turbotaxuniversal.consent.ConsentManager;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.OfferingUsageRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthRepository;
import com.intuit.turbotaxuniversal.pushnotification.PushAdapterBuildInfoHelper;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it as a Provider of PostAuthRepository. It
 * keeps no instance of its own, so every get() call reaches the module method again.
 */
public final class OnboardingModule_ProvidePostAuthRepositoryFactory implements Factory<PostAuthRepository> {
  /**
   * Module whose providePostAuthRepository method does the actual construction. It is not
   * null-checked here, so a null module only fails, with a NullPointerException, when get() runs.
   */
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<OfferingUsageRepositoryInterface> offeringUsageRepositoryProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<MarketingEventPublisher> marketingEventPublisherProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider;

  private final Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider;

  /**
   * This field and developerOptionsPreferencesStoreProvider share the type
   * Provider<PreferencesStoreInterface>, so the compiler cannot tell them apart. Only their
   * position in the constructor, create, get and the module call keeps the plain store and the
   * developer-options store from being swapped.
   */
  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  /**
   * Second provider of the same type. It must stay in the slot right after
   * preferencesStoreProvider in every argument list, or the two stores reach the module reversed
   * without any compile error.
   */
  private final Provider<PreferencesStoreInterface> developerOptionsPreferencesStoreProvider;

  private final Provider<CrashlyticsCustomPropertiesLogger> crashlyticsCustomPropertiesLoggerProvider;

  private final Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider;

  /**
   * Named for the eventPublisher parameter it feeds, though its type is SegmentAnalyticsInterface.
   * It is separate from marketingEventPublisherProvider, which supplies a MarketingEventPublisher
   * to an earlier parameter.
   */
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<SessionDataRepositoryInterface> sessionDataRepositoryProvider;

  private final Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider;

  private final Provider<PushAdapterBuildInfoHelper> pushAdapterBuildInfoHelperProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  /**
   * Stores the module and each provider as given, without resolving or null-checking them. To add
   * a dependency, update the field list, this constructor, create, get and the static method
   * together, all in the same position, because every link between them is positional.
   */
  public OnboardingModule_ProvidePostAuthRepositoryFactory(
      OnboardingModule module,
      Provider<Context> contextProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<OfferingUsageRepositoryInterface> offeringUsageRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<MarketingEventPublisher> marketingEventPublisherProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider,
      Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<PreferencesStoreInterface> developerOptionsPreferencesStoreProvider,
      Provider<CrashlyticsCustomPropertiesLogger> crashlyticsCustomPropertiesLoggerProvider,
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<SessionDataRepositoryInterface> sessionDataRepositoryProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<PushAdapterBuildInfoHelper> pushAdapterBuildInfoHelperProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider) {
    // The assignments only copy references. Each provider is held for the factory's lifetime and
    // is called again on every get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.authTokenRefreshJobProvider = authTokenRefreshJobProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.offeringUsageRepositoryProvider = offeringUsageRepositoryProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.marketingEventPublisherProvider = marketingEventPublisherProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.pushAdapterNotificationManagerProvider = pushAdapterNotificationManagerProvider;
    this.pushNotificationInitializerProvider = pushNotificationInitializerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.developerOptionsPreferencesStoreProvider = developerOptionsPreferencesStoreProvider;
    this.crashlyticsCustomPropertiesLoggerProvider = crashlyticsCustomPropertiesLoggerProvider;
    this.identityUserRepositoryProvider = identityUserRepositoryProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.userSkuSelectionRepositoryProvider = userSkuSelectionRepositoryProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.sessionDataRepositoryProvider = sessionDataRepositoryProvider;
    this.authMethodRepositoryProvider = authMethodRepositoryProvider;
    this.pushAdapterBuildInfoHelperProvider = pushAdapterBuildInfoHelperProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
  }

  /**
   * Resolves all twenty-six providers on every call. Java evaluates the arguments left to right,
   * so they are resolved in argument order. For example, if sessionManagerProvider.get() throws,
   * the providers from loggingDelegateProvider onward are never called and no repository is built.
   */
  @Override
  public PostAuthRepository get() {
    // Passes the resolved values by position into the static method, whose parameter list must
    // match this order exactly. The two PreferencesStoreInterface values sit side by side, and a
    // swap between them would still compile.
    return providePostAuthRepository(module, contextProvider.get(), authTokenRefreshJobProvider.get(), sessionManagerProvider.get(), loggingDelegateProvider.get(), offeringUsageRepositoryProvider.get(), dashboardStateRepositoryProvider.get(), eventTrackerProvider.get(), marketingEventPublisherProvider.get(), pushNotificationManagerProvider.get(), pushAdapterNotificationManagerProvider.get(), pushNotificationInitializerProvider.get(), preferencesStoreProvider.get(), developerOptionsPreferencesStoreProvider.get(), crashlyticsCustomPropertiesLoggerProvider.get(), identityUserRepositoryProvider.get(), taxConfigProvider.get(), userSkuSelectionRepositoryProvider.get(), eventPublisherProvider.get(), sessionDataRepositoryProvider.get(), authMethodRepositoryProvider.get(), pushAdapterBuildInfoHelperProvider.get(), entitlementSkuManagerProvider.get(), featureFlagConfigProvider.get(), consentManagerProvider.get(), cookieRepositoryProvider.get(), abTestInterfaceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order. It adds
   * no checks and no caching, so graph code can build the factory without calling new itself.
   */
  public static OnboardingModule_ProvidePostAuthRepositoryFactory create(
      OnboardingModule module,
      Provider<Context> contextProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<OfferingUsageRepositoryInterface> offeringUsageRepositoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<MarketingEventPublisher> marketingEventPublisherProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<PushAdapterNotificationManager> pushAdapterNotificationManagerProvider,
      Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<PreferencesStoreInterface> developerOptionsPreferencesStoreProvider,
      Provider<CrashlyticsCustomPropertiesLogger> crashlyticsCustomPropertiesLoggerProvider,
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<SessionDataRepositoryInterface> sessionDataRepositoryProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<PushAdapterBuildInfoHelper> pushAdapterBuildInfoHelperProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider) {
    // Returns a new factory on each call. Factories built from the same providers share those
    // providers, so any reuse of instances depends on the providers, because this class adds none.
    return new OnboardingModule_ProvidePostAuthRepositoryFactory(module, contextProvider, authTokenRefreshJobProvider, sessionManagerProvider, loggingDelegateProvider, offeringUsageRepositoryProvider, dashboardStateRepositoryProvider, eventTrackerProvider, marketingEventPublisherProvider, pushNotificationManagerProvider, pushAdapterNotificationManagerProvider, pushNotificationInitializerProvider, preferencesStoreProvider, developerOptionsPreferencesStoreProvider, crashlyticsCustomPropertiesLoggerProvider, identityUserRepositoryProvider, taxConfigProvider, userSkuSelectionRepositoryProvider, eventPublisherProvider, sessionDataRepositoryProvider, authMethodRepositoryProvider, pushAdapterBuildInfoHelperProvider, entitlementSkuManagerProvider, featureFlagConfigProvider, consentManagerProvider, cookieRepositoryProvider, abTestInterfaceProvider);
  }

  /**
   * Public entry that calls the module with values that are already resolved. Callers that hold
   * plain instances rather than Provider wrappers can build the repository this way and still get
   * the same null check as get().
   */
  public static PostAuthRepository providePostAuthRepository(OnboardingModule instance,
      Context context, AuthTokenRefreshJob authTokenRefreshJob, SessionManager sessionManager,
      ILoggingDelegate loggingDelegate,
      OfferingUsageRepositoryInterface offeringUsageRepository,
      DashboardStateRepositoryInterface dashboardStateRepository, EventTracker eventTracker,
      MarketingEventPublisher marketingEventPublisher,
      PushNotificationManager pushNotificationManager,
      PushAdapterNotificationManager pushAdapterNotificationManager,
      PushNotificationInitializerInterface pushNotificationInitializer,
      PreferencesStoreInterface preferencesStore,
      PreferencesStoreInterface developerOptionsPreferencesStore,
      CrashlyticsCustomPropertiesLogger crashlyticsCustomPropertiesLogger,
      IdentityUserRepositoryInterface identityUserRepository, TaxConfigInterface taxConfig,
      UserSkuSelectionRepositoryInterface userSkuSelectionRepository,
      SegmentAnalyticsInterface eventPublisher,
      SessionDataRepositoryInterface sessionDataRepository,
      AuthMethodRepositoryInterface authMethodRepository,
      PushAdapterBuildInfoHelper pushAdapterBuildInfoHelper,
      EntitlementSkuManagerInterface entitlementSkuManager,
      FeatureFlagConfigInterface featureFlagConfig, ConsentManager consentManager,
      CookieRepository cookieRepository, ABTestInterface abTestInterface) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when the module returns null. A PostAuthRepository obtained
    // through this factory is therefore never null.
    return Preconditions.checkNotNullFromProvides(instance.providePostAuthRepository(context, authTokenRefreshJob, sessionManager, loggingDelegate, offeringUsageRepository, dashboardStateRepository, eventTracker, marketingEventPublisher, pushNotificationManager, pushAdapterNotificationManager, pushNotificationInitializer, preferencesStore, developerOptionsPreferencesStore, crashlyticsCustomPropertiesLogger, identityUserRepository, taxConfig, userSkuSelectionRepository, eventPublisher, sessionDataRepository, authMethodRepository, pushAdapterBuildInfoHelper, entitlementSkuManager, featureFlagConfig, consentManager, cookieRepository, abTestInterface));
  }
}
