/*
 * Supplies MonetizationController to Dagger: each get fetches a MonetizationRepository and a
 * MonetizationAnalytics from their providers and hands both to the constructor through
 * newInstance.
 */
package com.intuit.turbotaxuniversal.bottomnav;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonetizationController_Factory implements Factory<MonetizationController> {
  private final Provider<MonetizationRepository> repositoryProvider;

  private final Provider<MonetizationAnalytics> monetizationAnalyticsProvider;

  public MonetizationController_Factory(Provider<MonetizationRepository> repositoryProvider,
      Provider<MonetizationAnalytics> monetizationAnalyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.monetizationAnalyticsProvider = monetizationAnalyticsProvider;
  }

  @Override
  public MonetizationController get() {
    // The repository is fetched before the analytics, in argument order, and each call constructs
    // a separate controller.
    return newInstance(repositoryProvider.get(), monetizationAnalyticsProvider.get());
  }

  public static MonetizationController_Factory create(
      Provider<MonetizationRepository> repositoryProvider,
      Provider<MonetizationAnalytics> monetizationAnalyticsProvider) {
    return new MonetizationController_Factory(repositoryProvider, monetizationAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a controller without going through
   * providers.
   */
  public static MonetizationController newInstance(MonetizationRepository repository,
      MonetizationAnalytics monetizationAnalytics) {
    return new MonetizationController(repository, monetizationAnalytics);
  }
}
