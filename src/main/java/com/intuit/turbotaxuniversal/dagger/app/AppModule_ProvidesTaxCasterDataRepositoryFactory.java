/*
 * Exposes AppModule's TaxCasterDataRepository provider method as a Dagger Factory. The constructor
 * and create() only capture the module, and get() delegates through the static helper, which calls
 * the module method again on every request.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTaxCasterDataRepositoryFactory implements Factory<TaxCasterDataRepository> {
  private final AppModule module;

  public AppModule_ProvidesTaxCasterDataRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TaxCasterDataRepository get() {
    return providesTaxCasterDataRepository(module);
  }

  public static AppModule_ProvidesTaxCasterDataRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidesTaxCasterDataRepositoryFactory(module);
  }

  public static TaxCasterDataRepository providesTaxCasterDataRepository(AppModule instance) {
    // Fails fast with NullPointerException when the module returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesTaxCasterDataRepository());
  }
}
