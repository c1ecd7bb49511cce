/*
 * Builds DeveloperOptionsViewModel objects for Dagger from twenty-two Providers, one for each
 * constructor dependency. The constructor and create() only store the Providers. Each later call
 * to get() asks every Provider for a value and passes the values, in one fixed order, to
 * newInstance, which calls the view model constructor. newInstance can also be called on its own
 * when the dependencies are already resolved. The only state is the set of final Provider fields,
 * and nothing changes them after construction.
 */
package com.intuit.turbotaxuniversal.developeroptions.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.player.PlayerFrfRepositoryInterface;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceSetterInterface;
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyServiceInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.dynamicDelivery.DynamicFeatureManager;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthRepository;
import com.intuit.turbotaxuniversal.sharey.FriendBuyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory this class also serves as a Provider of DeveloperOptionsViewModel. It keeps
 * no reference to any view model it builds, so every get() returns a new object.
 */
public final class DeveloperOptionsViewModel_Factory implements Factory<DeveloperOptionsViewModel> {
  /**
   * The Provider fields are declared in the same order as the view model constructor parameters.
   * Each one is read only inside get(), never at construction time.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<TtoConfigInterface> ttoConfigurationProvider;

  private final Provider<ApiConfigInterface> apiConfigurationProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<SupportConfigInterface> supportConfigInterfaceProvider;

  private final Provider<DynamicFeatureManager> dynamicFeatureManagerProvider;

  private final Provider<TestEasyServiceInterface> testEasyServiceProvider;

  private final Provider<FriendBuyRepository> friendBuyRepositoryProvider;

  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  private final Provider<NativePlayerConfigInterface> nativePlayerConfigInterfaceProvider;

  private final Provider<PlayerFrfRepositoryInterface> playerFrfRepositoryProvider;

  private final Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider;

  /**
   * The read-side and setter-side global experience dependencies come through separate Providers.
   * Whether they yield the same object depends on their bindings, not on this class.
   */
  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  private final Provider<GlobalExperienceSetterInterface> globalExperienceSetterProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<PostAuthRepository> postAuthRepositoryProvider;

  private final Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider;

  /**
   * To add a dependency, add a field, a constructor parameter, a create() parameter, a get()
   * argument and a newInstance parameter, all at the same position, so that the five lists stay
   * aligned.
   */
  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  /**
   * Stores the Providers without calling any of them, so creating the factory builds no
   * dependencies. A null Provider is not rejected here; it fails with a NullPointerException only
   * when get() dereferences it.
   */
  public DeveloperOptionsViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<TtoConfigInterface> ttoConfigurationProvider,
      Provider<ApiConfigInterface> apiConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<SupportConfigInterface> supportConfigInterfaceProvider,
      Provider<DynamicFeatureManager> dynamicFeatureManagerProvider,
      Provider<TestEasyServiceInterface> testEasyServiceProvider,
      Provider<FriendBuyRepository> friendBuyRepositoryProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<NativePlayerConfigInterface> nativePlayerConfigInterfaceProvider,
      Provider<PlayerFrfRepositoryInterface> playerFrfRepositoryProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<GlobalExperienceSetterInterface> globalExperienceSetterProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<PostAuthRepository> postAuthRepositoryProvider,
      Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider) {
    // Each field is final and assigned exactly once. Under the Java memory model, any thread that
    // receives a reference to this factory therefore sees all twenty-two Providers fully set.
    this.sessionManagerProvider = sessionManagerProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.ttoConfigurationProvider = ttoConfigurationProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.supportConfigInterfaceProvider = supportConfigInterfaceProvider;
    this.dynamicFeatureManagerProvider = dynamicFeatureManagerProvider;
    this.testEasyServiceProvider = testEasyServiceProvider;
    this.friendBuyRepositoryProvider = friendBuyRepositoryProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
    this.taxConfigurationProvider = taxConfigurationProvider;
    this.nativePlayerConfigInterfaceProvider = nativePlayerConfigInterfaceProvider;
    this.playerFrfRepositoryProvider = playerFrfRepositoryProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.globalExperienceProvider = globalExperienceProvider;
    this.globalExperienceSetterProvider = globalExperienceSetterProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.postAuthRepositoryProvider = postAuthRepositoryProvider;
    this.taxHomeConfigurationProvider = taxHomeConfigurationProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
  }

  /**
   * Runs once for each requested view model. With no lock and no cache here, concurrent calls each
   * run the full set of lookups independently.
   */
  @Override
  public DeveloperOptionsViewModel get() {
    // Java evaluates arguments left to right, so the Providers are queried in order from
    // sessionManagerProvider through entitlementSkuManagerProvider. If one throws, the later ones
    // are never queried and no view model is built. Every call repeats all twenty-two lookups, so
    // an unscoped binding hands over a fresh dependency each time, while a scoped one returns its
    // shared instance.
    return newInstance(sessionManagerProvider.get(), featureFlagConfigurationProvider.get(), urlConfigurationProvider.get(), ttoConfigurationProvider.get(), apiConfigurationProvider.get(), appConfigurationProvider.get(), supportConfigInterfaceProvider.get(), dynamicFeatureManagerProvider.get(), testEasyServiceProvider.get(), friendBuyRepositoryProvider.get(), preferencesStoreProvider.get(), debugOptionRepositoryProvider.get(), taxConfigurationProvider.get(), nativePlayerConfigInterfaceProvider.get(), playerFrfRepositoryProvider.get(), deviceIdRepositoryProvider.get(), globalExperienceProvider.get(), globalExperienceSetterProvider.get(), loggingDelegateProvider.get(), postAuthRepositoryProvider.get(), taxHomeConfigurationProvider.get(), entitlementSkuManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that passes the Providers through unchanged. Every
   * parameter has a distinct type, so swapping two arguments fails to compile instead of silently
   * wiring the wrong dependency.
   */
  public static DeveloperOptionsViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<TtoConfigInterface> ttoConfigurationProvider,
      Provider<ApiConfigInterface> apiConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<SupportConfigInterface> supportConfigInterfaceProvider,
      Provider<DynamicFeatureManager> dynamicFeatureManagerProvider,
      Provider<TestEasyServiceInterface> testEasyServiceProvider,
      Provider<FriendBuyRepository> friendBuyRepositoryProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<NativePlayerConfigInterface> nativePlayerConfigInterfaceProvider,
      Provider<PlayerFrfRepositoryInterface> playerFrfRepositoryProvider,
      Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider,
      Provider<GlobalExperienceSetterInterface> globalExperienceSetterProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<PostAuthRepository> postAuthRepositoryProvider,
      Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider) {
    // Adds no logic of its own. Each call makes a new factory rather than reusing an earlier one,
    // equivalent to calling the constructor with the same arguments.
    return new DeveloperOptionsViewModel_Factory(sessionManagerProvider, featureFlagConfigurationProvider, urlConfigurationProvider, ttoConfigurationProvider, apiConfigurationProvider, appConfigurationProvider, supportConfigInterfaceProvider, dynamicFeatureManagerProvider, testEasyServiceProvider, friendBuyRepositoryProvider, preferencesStoreProvider, debugOptionRepositoryProvider, taxConfigurationProvider, nativePlayerConfigInterfaceProvider, playerFrfRepositoryProvider, deviceIdRepositoryProvider, globalExperienceProvider, globalExperienceSetterProvider, loggingDelegateProvider, postAuthRepositoryProvider, taxHomeConfigurationProvider, entitlementSkuManagerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, with no null checks and no Provider
   * lookups, so a null argument passes straight into the view model constructor. get() funnels
   * through here, so any change to that constructor must be mirrored in this parameter list, in
   * get(), in create(), and in the constructor and fields.
   */
  public static DeveloperOptionsViewModel newInstance(SessionManager sessionManager,
      FeatureFlagConfigInterface featureFlagConfiguration, UrlConfigInterface urlConfiguration,
      TtoConfigInterface ttoConfiguration, ApiConfigInterface apiConfiguration,
      AppConfigInterface appConfiguration, SupportConfigInterface supportConfigInterface,
      DynamicFeatureManager dynamicFeatureManager, TestEasyServiceInterface testEasyService,
      FriendBuyRepository friendBuyRepository, PreferencesStoreInterface preferencesStore,
      DebugOptionRepository debugOptionRepository, TaxConfigInterface taxConfiguration,
      NativePlayerConfigInterface nativePlayerConfigInterface,
      PlayerFrfRepositoryInterface playerFrfRepository,
      DeviceIdRepositoryInterface deviceIdRepository, GlobalExperienceInterface globalExperience,
      GlobalExperienceSetterInterface globalExperienceSetter, ILoggingDelegate loggingDelegate,
      PostAuthRepository postAuthRepository, TaxHomeConfigInterface taxHomeConfiguration,
      EntitlementSkuManagerInterface entitlementSkuManager) {
    // The argument order follows the view model constructor exactly. For example, loggingDelegate
    // is the nineteenth value and fills that constructor's nineteenth parameter.
    return new DeveloperOptionsViewModel(sessionManager, featureFlagConfiguration, urlConfiguration, ttoConfiguration, apiConfiguration, appConfiguration, supportConfigInterface, dynamicFeatureManager, testEasyService, friendBuyRepository, preferencesStore, debugOptionRepository, taxConfiguration, nativePlayerConfigInterface, playerFrfRepository, deviceIdRepository, globalExperience, globalExperienceSetter, loggingDelegate, postAuthRepository, taxHomeConfiguration, entitlementSkuManager);
  }
}
