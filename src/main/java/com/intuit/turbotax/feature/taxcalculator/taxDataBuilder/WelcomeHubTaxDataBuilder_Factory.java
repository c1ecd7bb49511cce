/*
 * Dagger factory for WelcomeHubTaxDataBuilder, which depends on a WithholdingsRepositoryInterface
 * rather than a concrete repository. get resolves the repository provider on each call and passes
 * the result to newInstance, so the builder receives whatever implementation the graph binds to
 * that interface.
 */
package com.intuit.turbotax.feature.taxcalculator.taxDataBuilder;

import com.intuit.turbotax.feature.taxcalculator.repository.WithholdingsRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeHubTaxDataBuilder_Factory implements Factory<WelcomeHubTaxDataBuilder> {
  private final Provider<WithholdingsRepositoryInterface> withholdingsRepositoryProvider;

  public WelcomeHubTaxDataBuilder_Factory(
      Provider<WithholdingsRepositoryInterface> withholdingsRepositoryProvider) {
    this.withholdingsRepositoryProvider = withholdingsRepositoryProvider;
  }

  @Override
  public WelcomeHubTaxDataBuilder get() {
    return newInstance(withholdingsRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no repository is built until get runs.
   */
  public static WelcomeHubTaxDataBuilder_Factory create(
      Provider<WithholdingsRepositoryInterface> withholdingsRepositoryProvider) {
    return new WelcomeHubTaxDataBuilder_Factory(withholdingsRepositoryProvider);
  }

  public static WelcomeHubTaxDataBuilder newInstance(
      WithholdingsRepositoryInterface withholdingsRepository) {
    return new WelcomeHubTaxDataBuilder(withholdingsRepository);
  }
}
