/*
 * Fills the dependency fields of a TurboTaxUniversalApp instance from twenty-one providers held by
 * this injector. create() or the constructor stores the providers. injectMembers() then calls one
 * static setter per field in a fixed order. Sixteen fields get a DoubleCheck.lazy wrapper, so the
 * object is built on the first Lazy.get() and cached after that. Five fields get the raw Provider,
 * so every get() goes back to the binding. No dependency is built during injection itself, because
 * neither a Lazy wrapper nor a stored Provider calls get() when it is assigned. The static setters
 * write the app's fields directly, so those fields must be visible from this package.
 */
package com.intuit.turbotaxuniversal;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface;
import com.intuit.turbotax.platform.common.util.TimeMeasurements;
import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceSetterInterface;
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager;
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface;
import com.intuit.turbotaxuniversal.consent.ConsentManagerInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.g11n.repository.LanguagePreferenceRepositoryInterface;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.preferences.migration.PreferencesMigrationManager;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Dagger calls injectMembers() once it has the app instance; the providers are fixed at
 * construction and never change after it.
 */
public final class TurboTaxUniversalApp_MembersInjector implements MembersInjector<TurboTaxUniversalApp> {
  /**
   * Each field below pairs with one constructor parameter and one setter. A new dependency needs
   * all three, plus a call in injectMembers().
   */
  private final Provider<PreferencesMigrationManager> preferencesMigrationManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ConsentManagerInterface> consentManagerProvider;

  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<ConfigurationInterface> configurationProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<TimeMeasurements> timeMeasurementsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<PostOnCreateSingletonInjector> postOnCreateSingletonInjectorProvider;

  private final Provider<CookieRepositoryInterface> cookieRepositoryProvider;

  /**
   * The provider is named for events but supplies a SegmentAnalyticsInterface, which ends up in
   * the app's eventPublisher field.
   */
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  private final Provider<GlobalExperienceSetterInterface> globalExperienceSetterInterfaceProvider;

  private final Provider<DeviceIdRepositoryInterface> deviceIdRepositoryInterfaceProvider;

  private final Provider<LanguagePreferenceRepositoryInterface> languagePreferenceRepositoryInterfaceProvider;

  private final Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider;

  /**
   * Plain String binding, told apart from other Strings only by the oil_config qualifier on
   * injectOilConfig.
   */
  private final Provider<String> oilConfigProvider;

  /**
   * One of the five providers handed over unwrapped, so each bootstrapperProvider.get() call by
   * the app goes to the binding again.
   */
  private final Provider<BootstrapperInterface> bootstrapperProvider;

  /**
   * The constructor only stores the references. No provider is read here, so building the injector
   * costs nothing and cannot fail on a dependency.
   */
  public TurboTaxUniversalApp_MembersInjector(
      Provider<PreferencesMigrationManager> preferencesMigrationManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ConsentManagerInterface> consentManagerProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ConfigurationInterface> configurationProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<TimeMeasurements> timeMeasurementsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<PostOnCreateSingletonInjector> postOnCreateSingletonInjectorProvider,
      Provider<CookieRepositoryInterface> cookieRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<GlobalExperienceSetterInterface> globalExperienceSetterInterfaceProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryInterfaceProvider,
      Provider<LanguagePreferenceRepositoryInterface> languagePreferenceRepositoryInterfaceProvider,
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<String> oilConfigProvider, Provider<BootstrapperInterface> bootstrapperProvider) {
    // Plain field copies with no checks. A null provider would only surface when injectMembers()
    // or the app later uses it.
    this.preferencesMigrationManagerProvider = preferencesMigrationManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.configurationProvider = configurationProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.timeMeasurementsProvider = timeMeasurementsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.postOnCreateSingletonInjectorProvider = postOnCreateSingletonInjectorProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.globalExperienceProvider = globalExperienceProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
    this.globalExperienceSetterInterfaceProvider = globalExperienceSetterInterfaceProvider;
    this.deviceIdRepositoryInterfaceProvider = deviceIdRepositoryInterfaceProvider;
    this.languagePreferenceRepositoryInterfaceProvider = languagePreferenceRepositoryInterfaceProvider;
    this.identityUserRepositoryProvider = identityUserRepositoryProvider;
    this.oilConfigProvider = oilConfigProvider;
    this.bootstrapperProvider = bootstrapperProvider;
  }

  /**
   * Same as the constructor, as a static entry point returning the MembersInjector interface type.
   * Every parameter has a distinct type argument, so passing two of them in the wrong order fails
   * to compile.
   */
  public static MembersInjector<TurboTaxUniversalApp> create(
      Provider<PreferencesMigrationManager> preferencesMigrationManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ConsentManagerInterface> consentManagerProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ConfigurationInterface> configurationProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<TimeMeasurements> timeMeasurementsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<PostOnCreateSingletonInjector> postOnCreateSingletonInjectorProvider,
      Provider<CookieRepositoryInterface> cookieRepositoryProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<GlobalExperienceSetterInterface> globalExperienceSetterInterfaceProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryInterfaceProvider,
      Provider<LanguagePreferenceRepositoryInterface> languagePreferenceRepositoryInterfaceProvider,
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<String> oilConfigProvider, Provider<BootstrapperInterface> bootstrapperProvider) {
    // Argument order here must match the constructor's parameter list exactly.
    return new TurboTaxUniversalApp_MembersInjector(preferencesMigrationManagerProvider, authManagerProvider, consentManagerProvider, inAppUpdateManagerProvider, appMonitorAndCrashLoggerProvider, configurationProvider, pushNotificationManagerProvider, timeMeasurementsProvider, loggingDelegateProvider, postOnCreateSingletonInjectorProvider, cookieRepositoryProvider, eventPublisherProvider, entitlementSkuManagerProvider, globalExperienceProvider, codeDurationTrackerProvider, globalExperienceSetterInterfaceProvider, deviceIdRepositoryInterfaceProvider, languagePreferenceRepositoryInterfaceProvider, identityUserRepositoryProvider, oilConfigProvider, bootstrapperProvider);
  }

  /**
   * Each call makes new Lazy wrappers. If one instance is injected twice, the second set of
   * wrappers replaces the first, and its values are built again on first access.
   */
  @Override
  public void injectMembers(TurboTaxUniversalApp instance) {
    // DoubleCheck.lazy calls preferencesMigrationManagerProvider.get() on the first Lazy.get()
    // only, with locking so concurrent first calls still build one object. Example: two calls to
    // preferencesMigrationManager.get() make one provider call and return the same object both
    // times.
    injectPreferencesMigrationManager(instance, DoubleCheck.lazy(preferencesMigrationManagerProvider));
    // Passed as a Provider rather than a Lazy, so the app can ask for an AuthManager repeatedly
    // and gets whatever the binding's scope gives on each call.
    injectAuthManagerProvider(instance, authManagerProvider);
    // Unwrapped Provider, like authManagerProvider; repeated get() calls are not cached by this
    // injector.
    injectConsentManagerProvider(instance, consentManagerProvider);
    // Unwrapped Provider, so no object is built until the app calls get().
    injectInAppUpdateManagerProvider(instance, inAppUpdateManagerProvider);
    // From here on each Lazy caches its first result per injected instance, whatever the binding's
    // scope.
    injectAppMonitorAndCrashLogger(instance, DoubleCheck.lazy(appMonitorAndCrashLoggerProvider));
    injectConfiguration(instance, DoubleCheck.lazy(configurationProvider));
    // Fourth of the five unwrapped Providers; the other two after it in this method are
    // bootstrapperProvider and none in between.
    injectPushNotificationManagerProvider(instance, pushNotificationManagerProvider);
    injectTimeMeasurements(instance, DoubleCheck.lazy(timeMeasurementsProvider));
    injectLoggingDelegate(instance, DoubleCheck.lazy(loggingDelegateProvider));
    // The PostOnCreateSingletonInjector is built only when the app first calls get() on this Lazy.
    // Building it also builds its discount repository and widget request handler.
    injectPostOnCreateSingletonInjector(instance, DoubleCheck.lazy(postOnCreateSingletonInjectorProvider));
    injectCookieRepository(instance, DoubleCheck.lazy(cookieRepositoryProvider));
    injectEventPublisher(instance, DoubleCheck.lazy(eventPublisherProvider));
    injectEntitlementSkuManager(instance, DoubleCheck.lazy(entitlementSkuManagerProvider));
    injectGlobalExperience(instance, DoubleCheck.lazy(globalExperienceProvider));
    // The app field is named lazyCodeDurationTracker, unlike the provider name, so the setter
    // carries that field name.
    injectLazyCodeDurationTracker(instance, DoubleCheck.lazy(codeDurationTrackerProvider));
    // The setter interface and globalExperience above are separate bindings, each with its own
    // Lazy and its own cached object.
    injectGlobalExperienceSetterInterface(instance, DoubleCheck.lazy(globalExperienceSetterInterfaceProvider));
    injectDeviceIdRepositoryInterface(instance, DoubleCheck.lazy(deviceIdRepositoryInterfaceProvider));
    injectLanguagePreferenceRepositoryInterface(instance, DoubleCheck.lazy(languagePreferenceRepositoryInterfaceProvider));
    injectIdentityUserRepository(instance, DoubleCheck.lazy(identityUserRepositoryProvider));
    // The Lazy wraps a String, so the named configuration value is read from its binding once and
    // then reused.
    injectOilConfig(instance, DoubleCheck.lazy(oilConfigProvider));
    // Last step and fifth unwrapped Provider. Order does not matter for correctness, since no
    // setter reads another field.
    injectBootstrapperProvider(instance, bootstrapperProvider);
  }

  /**
   * Each static setter assigns its argument to one app field as given, replacing any earlier
   * value. Tests or other code can call one alone without the rest of injectMembers().
   */
  public static void injectPreferencesMigrationManager(TurboTaxUniversalApp instance,
      Lazy<PreferencesMigrationManager> preferencesMigrationManager) {
    instance.preferencesMigrationManager = preferencesMigrationManager;
  }

  /**
   * The field stores the Provider itself, so the app decides when and how often to get an
   * AuthManager.
   */
  public static void injectAuthManagerProvider(TurboTaxUniversalApp instance,
      Provider<AuthManager> authManagerProvider) {
    instance.authManagerProvider = authManagerProvider;
  }

  /**
   * Stores the Provider for consent management; each later get() by the app goes to the binding.
   */
  public static void injectConsentManagerProvider(TurboTaxUniversalApp instance,
      Provider<ConsentManagerInterface> consentManagerProvider) {
    instance.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Stores the Provider, so the update manager is created only when the app asks for it.
   */
  public static void injectInAppUpdateManagerProvider(TurboTaxUniversalApp instance,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
    instance.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
  }

  /**
   * Stores a Lazy, so the monitor and crash logger is built on the app's first get() and reused
   * after that.
   */
  public static void injectAppMonitorAndCrashLogger(TurboTaxUniversalApp instance,
      Lazy<AppMonitorAndCrashLogger> appMonitorAndCrashLogger) {
    instance.appMonitorAndCrashLogger = appMonitorAndCrashLogger;
  }

  /**
   * Stores the Lazy for configuration; the first get() builds the ConfigurationInterface and later
   * calls return that object.
   */
  public static void injectConfiguration(TurboTaxUniversalApp instance,
      Lazy<ConfigurationInterface> configuration) {
    instance.configuration = configuration;
  }

  /**
   * Stores the Provider, so each get() by the app may create a new push manager unless the binding
   * is scoped.
   */
  public static void injectPushNotificationManagerProvider(TurboTaxUniversalApp instance,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    instance.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  /**
   * Stores the Lazy; timing data comes from the one object built on first access.
   */
  public static void injectTimeMeasurements(TurboTaxUniversalApp instance,
      Lazy<TimeMeasurements> timeMeasurements) {
    instance.timeMeasurements = timeMeasurements;
  }

  /**
   * Stores the Lazy logging delegate; the first get() fixes which delegate the app uses.
   */
  public static void injectLoggingDelegate(TurboTaxUniversalApp instance,
      Lazy<ILoggingDelegate> loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }

  /**
   * Stores the Lazy; the app controls when the injector and its dependencies are created.
   */
  public static void injectPostOnCreateSingletonInjector(TurboTaxUniversalApp instance,
      Lazy<PostOnCreateSingletonInjector> postOnCreateSingletonInjector) {
    instance.postOnCreateSingletonInjector = postOnCreateSingletonInjector;
  }

  /**
   * Stores the Lazy cookie repository, created on first get().
   */
  public static void injectCookieRepository(TurboTaxUniversalApp instance,
      Lazy<CookieRepositoryInterface> cookieRepository) {
    instance.cookieRepository = cookieRepository;
  }

  /**
   * Stores the Lazy analytics object in the app field named eventPublisher.
   */
  public static void injectEventPublisher(TurboTaxUniversalApp instance,
      Lazy<SegmentAnalyticsInterface> eventPublisher) {
    instance.eventPublisher = eventPublisher;
  }

  /**
   * Stores the Lazy entitlement SKU manager, built once on first access.
   */
  public static void injectEntitlementSkuManager(TurboTaxUniversalApp instance,
      Lazy<EntitlementSkuManagerInterface> entitlementSkuManager) {
    instance.entitlementSkuManager = entitlementSkuManager;
  }

  /**
   * Stores the Lazy read side of global experience.
   */
  public static void injectGlobalExperience(TurboTaxUniversalApp instance,
      Lazy<GlobalExperienceInterface> globalExperience) {
    instance.globalExperience = globalExperience;
  }

  /**
   * Stores the Lazy duration tracker under the app field lazyCodeDurationTracker.
   */
  public static void injectLazyCodeDurationTracker(TurboTaxUniversalApp instance,
      Lazy<CodeDurationTrackerInterface> lazyCodeDurationTracker) {
    instance.lazyCodeDurationTracker = lazyCodeDurationTracker;
  }

  /**
   * Stores the Lazy setter side of global experience, separate from the read-side field.
   */
  public static void injectGlobalExperienceSetterInterface(TurboTaxUniversalApp instance,
      Lazy<GlobalExperienceSetterInterface> globalExperienceSetterInterface) {
    instance.globalExperienceSetterInterface = globalExperienceSetterInterface;
  }

  /**
   * Stores the Lazy device id repository; the id source is created on first get().
   */
  public static void injectDeviceIdRepositoryInterface(TurboTaxUniversalApp instance,
      Lazy<DeviceIdRepositoryInterface> deviceIdRepositoryInterface) {
    instance.deviceIdRepositoryInterface = deviceIdRepositoryInterface;
  }

  /**
   * Stores the Lazy language preference repository.
   */
  public static void injectLanguagePreferenceRepositoryInterface(TurboTaxUniversalApp instance,
      Lazy<LanguagePreferenceRepositoryInterface> languagePreferenceRepositoryInterface) {
    instance.languagePreferenceRepositoryInterface = languagePreferenceRepositoryInterface;
  }

  /**
   * Stores the Lazy identity user repository.
   */
  public static void injectIdentityUserRepository(TurboTaxUniversalApp instance,
      Lazy<IdentityUserRepositoryInterface> identityUserRepository) {
    instance.identityUserRepository = identityUserRepository;
  }

  /**
   * The field signature records which app field this setter targets. The oil_config qualifier
   * picks the String binding, since an unqualified String would not say which value to inject.
   */
  @InjectedFieldSignature("com.intuit.turbotaxuniversal.TurboTaxUniversalApp.oilConfig")
  @Named("oil_config")
  public static void injectOilConfig(TurboTaxUniversalApp instance, Lazy<String> oilConfig) {
    instance.oilConfig = oilConfig;
  }

  /**
   * Stores the Provider as is, so the app can request a bootstrapper more than once.
   */
  public static void injectBootstrapperProvider(TurboTaxUniversalApp instance,
      Provider<BootstrapperInterface> bootstrapperProvider) {
    instance.bootstrapperProvider = bootstrapperProvider;
  }
}
