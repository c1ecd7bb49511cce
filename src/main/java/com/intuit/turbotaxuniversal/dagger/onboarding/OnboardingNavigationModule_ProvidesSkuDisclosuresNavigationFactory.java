/*
 * Produces the Navigation for the SKU disclosures actions through OnboardingNavigationModule. The
 * factory keeps the module and Providers for a logging delegate and an action handler. When get()
 * runs, it resolves both and passes them to the static providesSkuDisclosuresNavigation. That
 * method calls the module and applies Dagger's null check to what it returns.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesSkuDisclosuresNavigationFactory implements Factory<Navigation<SkuDisclosuresNavigationActions>> {
  private final OnboardingNavigationModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * Holds references only; neither the logger nor the handler is obtained until get() runs.
   */
  public OnboardingNavigationModule_ProvidesSkuDisclosuresNavigationFactory(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<SkuDisclosuresNavigationActions> get() {
    // Both dependencies are fetched anew on each call, and the module is invoked each time. This
    // class does no caching.
    return providesSkuDisclosuresNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Builds the factory the same way the constructor does.
   */
  public static OnboardingNavigationModule_ProvidesSkuDisclosuresNavigationFactory create(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesSkuDisclosuresNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * Direct entry taking ready values. A null result from the module throws instead of being
   * returned.
   */
  public static Navigation<SkuDisclosuresNavigationActions> providesSkuDisclosuresNavigation(
      OnboardingNavigationModule instance,
      ILoggingDelegate logger, NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesSkuDisclosuresNavigation(logger, navigationActionHandler));
  }
}
