/*
 * Supplies SkuSelectorContainerViewModel to Dagger from seven providers: SKU selector navigation
 * repository, SKU selector repository, container navigation, push-notification prompt repository,
 * A/B testing, feature flags and an Android Context. The constructor, or create(), only stores the
 * providers. get() resolves all seven at call time, in the view model constructor's order, and
 * hands them to newInstance(), which invokes that constructor. No instance is cached, so each
 * get() produces a separate view model.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection;

import android.content.Context;

import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuSelectorContainerViewModel_Factory implements Factory<SkuSelectorContainerViewModel> {
  /**
   * Holding providers instead of instances keeps the repositories and the other dependencies
   * unresolved until a view model is actually requested.
   */
  private final Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider;

  private final Provider<SkuSelectorRepositoryInterface> repositoryProvider;

  private final Provider<Navigation<SkuSelectorContainerNavigationActions>> navigationProvider;

  private final Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  /**
   * The factory takes whatever Context binding the component supplies and does not itself choose
   * which kind of Context is passed.
   */
  private final Provider<Context> contextProvider;

  public SkuSelectorContainerViewModel_Factory(
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider,
      Provider<SkuSelectorRepositoryInterface> repositoryProvider,
      Provider<Navigation<SkuSelectorContainerNavigationActions>> navigationProvider,
      Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<Context> contextProvider) {
    // The providers are only stored here, so a provider that is null or fails shows up only when
    // get() is first called.
    this.skuSelectorNavigationRepositoryProvider = skuSelectorNavigationRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.pushNotificationPromptRepositoryProvider = pushNotificationPromptRepositoryProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SkuSelectorContainerViewModel get() {
    // The seven parameter types all differ, so an ordering that does not match the constructor
    // fails to compile instead of silently passing a value to the wrong parameter.
    return newInstance(skuSelectorNavigationRepositoryProvider.get(), repositoryProvider.get(), navigationProvider.get(), pushNotificationPromptRepositoryProvider.get(), abTestInterfaceProvider.get(), featureFlagConfigProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It adds no caching, so two calls give two
   * independent factories.
   */
  public static SkuSelectorContainerViewModel_Factory create(
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider,
      Provider<SkuSelectorRepositoryInterface> repositoryProvider,
      Provider<Navigation<SkuSelectorContainerNavigationActions>> navigationProvider,
      Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<Context> contextProvider) {
    return new SkuSelectorContainerViewModel_Factory(skuSelectorNavigationRepositoryProvider, repositoryProvider, navigationProvider, pushNotificationPromptRepositoryProvider, abTestInterfaceProvider, featureFlagConfigProvider, contextProvider);
  }

  /**
   * Builds a view model straight from instances the caller already holds, without going through
   * any provider.
   */
  public static SkuSelectorContainerViewModel newInstance(
      SkuSelectorNavigationRepositoryInterface skuSelectorNavigationRepository,
      SkuSelectorRepositoryInterface repository,
      Navigation<SkuSelectorContainerNavigationActions> navigation,
      PushNotificationPromptRepositoryInterface pushNotificationPromptRepository,
      ABTestInterface abTestInterface, FeatureFlagConfigInterface featureFlagConfig,
      Context context) {
    return new SkuSelectorContainerViewModel(skuSelectorNavigationRepository, repository, navigation, pushNotificationPromptRepository, abTestInterface, featureFlagConfig, context);
  }
}
