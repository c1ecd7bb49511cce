/*
 * Gives Dagger a way to build OnboardingActivityViewModel from nine dependencies: navigation
 * service, root navigation, feature flag configuration, tax caster data sharing, user SKU
 * selection, performance tracking, push notification prompting, A/B testing and an Android
 * Context. create() and the constructor only save the Provider objects. get() resolves each
 * provider once, in field order, and passes the results to newInstance(), the one place the
 * ViewModel constructor is called. Every argument is positional, so the parameter order of the
 * constructor, create(), newInstance() and the get() call must stay aligned.
 */
package com.intuit.turbotaxuniversal.onboarding;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationService;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareRepository;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingActivityViewModel_Factory implements Factory<OnboardingActivityViewModel> {
  private final Provider<NavigationService> navigationServiceProvider;

  /**
   * The provider is typed with RootNavigationActions, so only a Navigation bound for that action
   * type satisfies this dependency.
   */
  private final Provider<Navigation<RootNavigationActions>> navigationProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<TaxCasterDataShareRepository> taxCasterDataShareRepositoryProvider;

  private final Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  /**
   * The Context comes from its binding; this factory does not choose which kind of Context is
   * supplied.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so building the factory does not resolve any
   * dependency.
   */
  public OnboardingActivityViewModel_Factory(
      Provider<NavigationService> navigationServiceProvider,
      Provider<Navigation<RootNavigationActions>> navigationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<TaxCasterDataShareRepository> taxCasterDataShareRepositoryProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider, Provider<Context> contextProvider) {
    this.navigationServiceProvider = navigationServiceProvider;
    this.navigationProvider = navigationProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.taxCasterDataShareRepositoryProvider = taxCasterDataShareRepositoryProvider;
    this.userSkuSelectionRepositoryProvider = userSkuSelectionRepositoryProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.pushNotificationPromptRepositoryProvider = pushNotificationPromptRepositoryProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingActivityViewModel get() {
    // Makes nine provider lookups per call, in the same order as the fields. If one throws, the
    // providers after it are not asked and no ViewModel is built.
    return newInstance(navigationServiceProvider.get(), navigationProvider.get(), featureFlagConfigurationProvider.get(), taxCasterDataShareRepositoryProvider.get(), userSkuSelectionRepositoryProvider.get(), performanceDelegateProvider.get(), pushNotificationPromptRepositoryProvider.get(), abTestInterfaceProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no caching or validation.
   */
  public static OnboardingActivityViewModel_Factory create(
      Provider<NavigationService> navigationServiceProvider,
      Provider<Navigation<RootNavigationActions>> navigationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<TaxCasterDataShareRepository> taxCasterDataShareRepositoryProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider, Provider<Context> contextProvider) {
    return new OnboardingActivityViewModel_Factory(navigationServiceProvider, navigationProvider, featureFlagConfigurationProvider, taxCasterDataShareRepositoryProvider, userSkuSelectionRepositoryProvider, performanceDelegateProvider, pushNotificationPromptRepositoryProvider, abTestInterfaceProvider, contextProvider);
  }

  /**
   * Accepts values that are already resolved, so the ViewModel can be built without any Provider,
   * for example with test doubles for each of the nine arguments.
   */
  public static OnboardingActivityViewModel newInstance(NavigationService navigationService,
      Navigation<RootNavigationActions> navigation,
      FeatureFlagConfigInterface featureFlagConfiguration,
      TaxCasterDataShareRepository taxCasterDataShareRepository,
      UserSkuSelectionRepositoryInterface userSkuSelectionRepository,
      IPerformanceDelegate performanceDelegate,
      PushNotificationPromptRepositoryInterface pushNotificationPromptRepository,
      ABTestInterface abTestInterface, Context context) {
    return new OnboardingActivityViewModel(navigationService, navigation, featureFlagConfiguration, taxCasterDataShareRepository, userSkuSelectionRepository, performanceDelegate, pushNotificationPromptRepository, abTestInterface, context);
  }
}
