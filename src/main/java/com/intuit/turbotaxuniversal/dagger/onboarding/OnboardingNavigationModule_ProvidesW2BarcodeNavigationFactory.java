/*
 * Supplies a Navigation for W2BarcodeNavigationActions by resolving a logging delegate and a
 * navigation action handler and passing them to
 * OnboardingNavigationModule.providesW2BarcodeNavigation. Unlike the tax caster navigation, it
 * needs no repository. get delegates to the static providesW2BarcodeNavigation, which performs the
 * call and the null check.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesW2BarcodeNavigationFactory implements Factory<Navigation<W2BarcodeNavigationActions>> {
  private final OnboardingNavigationModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  public OnboardingNavigationModule_ProvidesW2BarcodeNavigationFactory(
      OnboardingNavigationModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  /**
   * Each call resolves the logging delegate first and then the handler, and invokes the module
   * method again. No result is kept between calls.
   */
  @Override
  public Navigation<W2BarcodeNavigationActions> get() {
    return providesW2BarcodeNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Does the same as the constructor, giving wiring code a static entry point.
   */
  public static OnboardingNavigationModule_ProvidesW2BarcodeNavigationFactory create(
      OnboardingNavigationModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesW2BarcodeNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  public static Navigation<W2BarcodeNavigationActions> providesW2BarcodeNavigation(
      OnboardingNavigationModule instance, ILoggingDelegate loggingDelegate,
      NavigationActionHandler navigationActionHandler) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesW2BarcodeNavigation(loggingDelegate, navigationActionHandler));
  }
}
