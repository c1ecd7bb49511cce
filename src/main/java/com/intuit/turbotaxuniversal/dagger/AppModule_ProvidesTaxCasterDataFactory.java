/*
 * Supplies TaxCasterData from AppModule.providesTaxCasterData, using only the stored module.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.appshell.utils.TaxCasterData;

import dagger.internal.Factory;

public final class AppModule_ProvidesTaxCasterDataFactory implements Factory<TaxCasterData> {
  private final AppModule module;

  public AppModule_ProvidesTaxCasterDataFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TaxCasterData get() {
    return providesTaxCasterData(module);
  }

  public static AppModule_ProvidesTaxCasterDataFactory create(AppModule module) {
    return new AppModule_ProvidesTaxCasterDataFactory(module);
  }

  public static TaxCasterData providesTaxCasterData(AppModule instance) {
    // Unlike the sibling factories, this one returns the module's value with no null check, so a
    // null from the module reaches the caller as null.
    return instance.providesTaxCasterData();
  }
}
