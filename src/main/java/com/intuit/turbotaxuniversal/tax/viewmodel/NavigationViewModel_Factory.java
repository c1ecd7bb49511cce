/*
 * Builds NavigationViewModel for Dagger. get() resolves the one NavigationRepository provider and
 * hands the result to the constructor through newInstance.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public NavigationViewModel_Factory(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    // A new view model per call. It receives whatever repository instance the provider yields,
    // which may be shared with other consumers if the repository binding is scoped.
    return newInstance(navigationRepositoryProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new NavigationViewModel_Factory(navigationRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository, bypassing the provider.
   */
  public static NavigationViewModel newInstance(NavigationRepository navigationRepository) {
    return new NavigationViewModel(navigationRepository);
  }
}
