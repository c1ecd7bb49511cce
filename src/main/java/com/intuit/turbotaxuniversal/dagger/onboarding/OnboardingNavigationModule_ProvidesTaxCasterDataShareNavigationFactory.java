/*
 * Supplies a Navigation for TaxCasterDataShareNavigationActions by taking a
 * TaxCasterDataShareNavigationRepository, a logging delegate and a navigation action handler from
 * their providers and passing them to
 * OnboardingNavigationModule.providesTaxCasterDataShareNavigation. The constructor or create
 * stores the module and the three providers, and get resolves them and goes through the static
 * providesTaxCasterDataShareNavigation. That static method can also be called directly with
 * ready-made arguments, skipping the providers entirely.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareNavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesTaxCasterDataShareNavigationFactory implements Factory<Navigation<TaxCasterDataShareNavigationActions>> {
  /**
   * The module whose providesTaxCasterDataShareNavigation does the actual construction; the same
   * instance is used on every get.
   */
  private final OnboardingNavigationModule module;

  private final Provider<TaxCasterDataShareNavigationRepository> repositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  public OnboardingNavigationModule_ProvidesTaxCasterDataShareNavigationFactory(
      OnboardingNavigationModule module,
      Provider<TaxCasterDataShareNavigationRepository> repositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  /**
   * Nothing is cached here. Each call resolves all three providers again, in argument order
   * (repository, then logging delegate, then handler), and calls the module method again. Whether
   * callers share one navigation therefore depends only on how the providers and the module
   * behave. An exception from any provider stops the call before the module is reached.
   */
  @Override
  public Navigation<TaxCasterDataShareNavigationActions> get() {
    return providesTaxCasterDataShareNavigation(module, repositoryProvider.get(), loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Does the same as the constructor, so wiring code can build the factory with a static call.
   */
  public static OnboardingNavigationModule_ProvidesTaxCasterDataShareNavigationFactory create(
      OnboardingNavigationModule module,
      Provider<TaxCasterDataShareNavigationRepository> repositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesTaxCasterDataShareNavigationFactory(module, repositoryProvider, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  public static Navigation<TaxCasterDataShareNavigationActions> providesTaxCasterDataShareNavigation(
      OnboardingNavigationModule instance, TaxCasterDataShareNavigationRepository repository,
      ILoggingDelegate loggingDelegate, NavigationActionHandler navigationActionHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null navigation is rejected here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesTaxCasterDataShareNavigation(repository, loggingDelegate, navigationActionHandler));
  }
}
