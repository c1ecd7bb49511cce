/*
 * Supplies a TaxArticlesRepository to Dagger by resolving the service provider on each get and
 * passing that service to the module's providesTaxArticlesRepository. create builds the factory.
 * The static method lets a caller invoke the module directly with a service it already has. A null
 * repository from the module is rejected.
 */
package com.intuit.turbotax.mobile.taxarticles.di;

import com.intuit.turbotax.mobile.taxarticles.network.TaxArticlesServiceInterface;
import com.intuit.turbotax.mobile.taxarticles.repository.TaxArticlesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxArticlesModule_ProvidesTaxArticlesRepositoryFactory implements Factory<TaxArticlesRepository> {
  private final TaxArticlesModule module;

  private final Provider<TaxArticlesServiceInterface> taxArticlesServiceProvider;

  public TaxArticlesModule_ProvidesTaxArticlesRepositoryFactory(TaxArticlesModule module,
      Provider<TaxArticlesServiceInterface> taxArticlesServiceProvider) {
    this.module = module;
    this.taxArticlesServiceProvider = taxArticlesServiceProvider;
  }

  @Override
  public TaxArticlesRepository get() {
    // The service is fetched on every get, so whether repositories share one service instance
    // depends on how that provider is scoped.
    return providesTaxArticlesRepository(module, taxArticlesServiceProvider.get());
  }

  public static TaxArticlesModule_ProvidesTaxArticlesRepositoryFactory create(
      TaxArticlesModule module,
      Provider<TaxArticlesServiceInterface> taxArticlesServiceProvider) {
    return new TaxArticlesModule_ProvidesTaxArticlesRepositoryFactory(module, taxArticlesServiceProvider);
  }

  public static TaxArticlesRepository providesTaxArticlesRepository(TaxArticlesModule instance,
      TaxArticlesServiceInterface taxArticlesService) {
    return Preconditions.checkNotNullFromProvides(instance.providesTaxArticlesRepository(taxArticlesService));
  }
}
