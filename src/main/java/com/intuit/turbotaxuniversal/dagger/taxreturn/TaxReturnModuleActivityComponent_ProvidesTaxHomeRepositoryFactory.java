/*
 * Supplies a TaxHomeRepository to the dependency graph by delegating to the
 * TaxReturnModuleActivityComponent module. The constructor or create() stores the module and three
 * dependency providers. Each get() pulls one instance from every provider and hands them, with the
 * module, to the static providesTaxHomeRepository, which rejects a null result. Nothing is cached
 * here, so every get() runs the module method again, and whether the same repository comes back
 * depends on that method or on how the graph wraps this factory.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.taxhome.TaxHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesTaxHomeRepositoryFactory implements dagger.internal.Factory<TaxHomeRepository> {
  private final TaxReturnModuleActivityComponent module;

  private final Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryProvider;

  public TaxReturnModuleActivityComponent_ProvidesTaxHomeRepositoryFactory(
      TaxReturnModuleActivityComponent module,
      Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryProvider) {
    this.module = module;
    this.taxHomeConfigurationProvider = taxHomeConfigurationProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.taxHomeDataRepositoryProvider = taxHomeDataRepositoryProvider;
  }

  @Override
  public TaxHomeRepository get() {
    // Java evaluates arguments left to right, so the config provider is asked first, then the A/B
    // test provider, then the data repository provider. An exception from any of them stops the
    // call before the module method runs.
    return providesTaxHomeRepository(module, taxHomeConfigurationProvider.get(), abTestInterfaceProvider.get(), taxHomeDataRepositoryProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesTaxHomeRepositoryFactory create(TaxReturnModuleActivityComponent module,
      Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<TaxHomeDataRepositoryInterface> taxHomeDataRepositoryProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesTaxHomeRepositoryFactory(module, taxHomeConfigurationProvider, abTestInterfaceProvider, taxHomeDataRepositoryProvider);
  }

  /** Proxies {@link TaxReturnModuleActivityComponent#providesTaxHomeRepository}. */
  public static TaxHomeRepository providesTaxHomeRepository(
      TaxReturnModuleActivityComponent instance, TaxHomeConfigInterface thci, ABTestInterface abti,
      TaxHomeDataRepositoryInterface thdri) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither get() nor a direct caller of this method ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesTaxHomeRepository(thci, abti, thdri));
  }
}
