/*
 * Builds RaceModeRepository objects from fourteen providers covering feature flags, app config,
 * A/B tests, entitlements, CTDS race mode data, clear-and-start-over, navigation, dynamic views,
 * analytics, the race mode screen observer, a lifecycle, auth method, logging and features. get()
 * resolves twelve of them on the spot and forwards the dynamic view and analytics providers
 * unresolved, so the repository decides when, and how often, those two are obtained. Each get()
 * call constructs a new repository, and newInstance performs the same construction when the caller
 * already holds the instances and the two providers.
 */
package com.intuit.turbotaxuniversal.racemode.repository;

import androidx.lifecycle.Lifecycle;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface;
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalyticsInterface;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaceModeRepository_Factory implements Factory<RaceModeRepository> {
  private final Provider<FeatureFlagConfigInterface> featureFlagsProvider;

  private final Provider<AppConfigInterface> appConfigProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider;

  private final Provider<CtdsRaceModeRepositoryInterface> ctdsRaceModeRepositoryProvider;

  private final Provider<ClearAndStartOverRepositoryInterface> clearAndStartOverRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * Handed to the repository as a Provider and never resolved by this factory.
   */
  private final Provider<DynamicViewProviderInterface> dynamicViewProvider;

  /**
   * Also forwarded unresolved. RaceModeAnalytics_Factory in this document needs a
   * RaceModeRepositoryInterface to build analytics, so deferring analytics keeps its creation out
   * of the repository's own construction.
   */
  private final Provider<RaceModeAnalyticsInterface> analyticsProvider;

  private final Provider<RaceModeScreenObserverInterface> raceModeScreenObserverProvider;

  /**
   * Resolved once per get(), so the repository receives whatever Lifecycle the binding supplies at
   * that moment.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider;

  public RaceModeRepository_Factory(Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider,
      Provider<CtdsRaceModeRepositoryInterface> ctdsRaceModeRepositoryProvider,
      Provider<ClearAndStartOverRepositoryInterface> clearAndStartOverRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<DynamicViewProviderInterface> dynamicViewProvider,
      Provider<RaceModeAnalyticsInterface> analyticsProvider,
      Provider<RaceModeScreenObserverInterface> raceModeScreenObserverProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.appConfigProvider = appConfigProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.entitlementInterfaceProvider = entitlementInterfaceProvider;
    this.ctdsRaceModeRepositoryProvider = ctdsRaceModeRepositoryProvider;
    this.clearAndStartOverRepositoryProvider = clearAndStartOverRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.dynamicViewProvider = dynamicViewProvider;
    this.analyticsProvider = analyticsProvider;
    this.raceModeScreenObserverProvider = raceModeScreenObserverProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.authMethodRepositoryProvider = authMethodRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.featureRepositoryInterfaceProvider = featureRepositoryInterfaceProvider;
  }

  @Override
  public RaceModeRepository get() {
    // Resolution runs left to right in argument order. The eighth and ninth arguments are the
    // Provider fields themselves, which matches the Provider-typed parameters of newInstance, so
    // neither a dynamic view provider nor analytics is built here.
    return newInstance(featureFlagsProvider.get(), appConfigProvider.get(), abTestInterfaceProvider.get(), entitlementInterfaceProvider.get(), ctdsRaceModeRepositoryProvider.get(), clearAndStartOverRepositoryProvider.get(), navigationRepositoryProvider.get(), dynamicViewProvider, analyticsProvider, raceModeScreenObserverProvider.get(), lifecycleProvider.get(), authMethodRepositoryProvider.get(), loggingDelegateProvider.get(), featureRepositoryInterfaceProvider.get());
  }

  /**
   * Equivalent to the constructor: providers are stored as given, and nothing is resolved until
   * get() is called.
   */
  public static RaceModeRepository_Factory create(
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider,
      Provider<CtdsRaceModeRepositoryInterface> ctdsRaceModeRepositoryProvider,
      Provider<ClearAndStartOverRepositoryInterface> clearAndStartOverRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<DynamicViewProviderInterface> dynamicViewProvider,
      Provider<RaceModeAnalyticsInterface> analyticsProvider,
      Provider<RaceModeScreenObserverInterface> raceModeScreenObserverProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider) {
    return new RaceModeRepository_Factory(featureFlagsProvider, appConfigProvider, abTestInterfaceProvider, entitlementInterfaceProvider, ctdsRaceModeRepositoryProvider, clearAndStartOverRepositoryProvider, navigationRepositoryProvider, dynamicViewProvider, analyticsProvider, raceModeScreenObserverProvider, lifecycleProvider, authMethodRepositoryProvider, loggingDelegateProvider, featureRepositoryInterfaceProvider);
  }

  /**
   * Takes twelve ready instances plus two Providers, so a caller building the repository by hand
   * must still supply providers for dynamic views and analytics, which the repository can query
   * later.
   */
  public static RaceModeRepository newInstance(FeatureFlagConfigInterface featureFlags,
      AppConfigInterface appConfig, ABTestInterface abTestInterface,
      EntitlementSkuManagerInterface entitlementInterface,
      CtdsRaceModeRepositoryInterface ctdsRaceModeRepository,
      ClearAndStartOverRepositoryInterface clearAndStartOverRepository,
      NavigationRepository navigationRepository,
      Provider<DynamicViewProviderInterface> dynamicViewProvider,
      Provider<RaceModeAnalyticsInterface> analyticsProvider,
      RaceModeScreenObserverInterface raceModeScreenObserver, Lifecycle lifecycle,
      AuthMethodRepositoryInterface authMethodRepository, ILoggingDelegate loggingDelegate,
      FeatureRepositoryInterface featureRepositoryInterface) {
    // Every parameter has a distinct type, including the two Providers through their type
    // arguments, so the compiler rejects a misordered argument list.
    return new RaceModeRepository(featureFlags, appConfig, abTestInterface, entitlementInterface, ctdsRaceModeRepository, clearAndStartOverRepository, navigationRepository, dynamicViewProvider, analyticsProvider, raceModeScreenObserver, lifecycle, authMethodRepository, loggingDelegate, featureRepositoryInterface);
  }
}
