/*
 * Produces TaxHomeRepository objects for Dagger from providers of tax home configuration, an A/B
 * test interface and a tax home data repository. The providers are stored as final fields and are
 * read only inside get(), which hands the three values to newInstance, where the repository
 * constructor runs. create() builds the factory from the same providers, and newInstance builds a
 * repository directly from ready values.
 */
package com.intuit.turbotaxuniversal.taxhome;

import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxHomeRepository_Factory implements Factory<TaxHomeRepository> {
  private final Provider<TaxHomeConfigInterface> taxHomeConfigProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryProvider;

  public TaxHomeRepository_Factory(Provider<TaxHomeConfigInterface> taxHomeConfigProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryProvider) {
    this.taxHomeConfigProvider = taxHomeConfigProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.taxHomeDataRepositoryProvider = taxHomeDataRepositoryProvider;
  }

  @Override
  public TaxHomeRepository get() {
    // Each call asks every provider once and builds a new TaxHomeRepository; if any provider
    // throws, the exception propagates and no repository is returned.
    return newInstance(taxHomeConfigProvider.get(), abTestInterfaceProvider.get(), taxHomeDataRepositoryProvider.get());
  }

  public static TaxHomeRepository_Factory create(
      Provider<TaxHomeConfigInterface> taxHomeConfigProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryProvider) {
    return new TaxHomeRepository_Factory(taxHomeConfigProvider, abTestInterfaceProvider, taxHomeDataRepositoryProvider);
  }

  public static TaxHomeRepository newInstance(TaxHomeConfigInterface taxHomeConfig,
      ABTestInterface abTestInterface, TaxHomeDataRepositoryInterface taxHomeDataRepository) {
    return new TaxHomeRepository(taxHomeConfig, abTestInterface, taxHomeDataRepository);
  }
}
