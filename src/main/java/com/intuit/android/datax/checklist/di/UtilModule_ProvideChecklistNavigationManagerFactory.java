/*
 * Produces a NavigationManager by resolving an AnalyticsRepository provider and passing that value
 * to UtilModule.provideChecklistNavigationManager. The static helper applies the non-null check
 * that every get() call goes through.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.repository.AnalyticsRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideChecklistNavigationManagerFactory implements Factory<NavigationManager> {
  private final UtilModule module;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public UtilModule_ProvideChecklistNavigationManagerFactory(UtilModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public NavigationManager get() {
    // The AnalyticsRepository is resolved on every get() call rather than at construction, so the
    // factory can be created before analytics is available.
    return provideChecklistNavigationManager(module, analyticsRepositoryProvider.get());
  }

  public static UtilModule_ProvideChecklistNavigationManagerFactory create(UtilModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new UtilModule_ProvideChecklistNavigationManagerFactory(module, analyticsRepositoryProvider);
  }

  public static NavigationManager provideChecklistNavigationManager(UtilModule instance,
      AnalyticsRepository analyticsRepository) {
    // A null NavigationManager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChecklistNavigationManager(analyticsRepository));
  }
}
