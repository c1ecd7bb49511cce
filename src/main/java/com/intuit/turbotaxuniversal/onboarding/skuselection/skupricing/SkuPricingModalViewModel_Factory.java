/*
 * Supplies SkuPricingModalViewModel objects to Dagger from two providers, one for a
 * LoggerInterface and one for a SkuPricingModalRepository. get() reads both providers and passes
 * the results to newInstance, which calls the view model constructor with the logger first and the
 * repository second. The static create method wraps the two providers in a new factory.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing;

import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuPricingModalViewModel_Factory
    implements Factory<SkuPricingModalViewModel> {
  private final Provider<LoggerInterface> loggerProvider;

  private final Provider<SkuPricingModalRepository> repositoryProvider;

  public SkuPricingModalViewModel_Factory(
      Provider<LoggerInterface> loggerProvider,
      Provider<SkuPricingModalRepository> repositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SkuPricingModalViewModel get() {
    // Nothing is cached here, so each get() call returns a new view model.
    return newInstance(loggerProvider.get(), repositoryProvider.get());
  }

  public static SkuPricingModalViewModel_Factory create(
      Provider<LoggerInterface> loggerProvider,
      Provider<SkuPricingModalRepository> repositoryProvider) {
    return new SkuPricingModalViewModel_Factory(loggerProvider, repositoryProvider);
  }

  public static SkuPricingModalViewModel newInstance(
      LoggerInterface logger, SkuPricingModalRepository repository) {
    return new SkuPricingModalViewModel(logger, repository);
  }
}
