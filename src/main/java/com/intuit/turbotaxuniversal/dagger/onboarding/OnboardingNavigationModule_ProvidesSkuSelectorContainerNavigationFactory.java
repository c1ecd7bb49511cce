/*
 * Delivers the Navigation for the SKU selector container actions by calling
 * OnboardingNavigationModule. A logging delegate and an action handler are held as Providers and
 * resolved only inside get(). get() passes them to the static
 * providesSkuSelectorContainerNavigation. That method invokes the module and passes the result
 * through Dagger's non-null check.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorContainerNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesSkuSelectorContainerNavigationFactory implements Factory<Navigation<SkuSelectorContainerNavigationActions>> {
  private final OnboardingNavigationModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * Stores the module and the two Providers, deferring all resolution to get().
   */
  public OnboardingNavigationModule_ProvidesSkuSelectorContainerNavigationFactory(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<SkuSelectorContainerNavigationActions> get() {
    // Resolves the logger and handler at every call and rebuilds through the module. No instance
    // is kept here between calls.
    return providesSkuSelectorContainerNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Static creation path taking the constructor's three arguments in the same order.
   */
  public static OnboardingNavigationModule_ProvidesSkuSelectorContainerNavigationFactory create(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesSkuSelectorContainerNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * Lets callers supply concrete values directly. Through checkNotNullFromProvides, a null from
   * the module becomes an exception at this point.
   */
  public static Navigation<SkuSelectorContainerNavigationActions> providesSkuSelectorContainerNavigation(
      OnboardingNavigationModule instance,
      ILoggingDelegate logger, NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesSkuSelectorContainerNavigation(logger, navigationActionHandler));
  }
}
