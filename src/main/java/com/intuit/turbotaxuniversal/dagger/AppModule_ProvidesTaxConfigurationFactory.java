/*
 * Supplies the TaxConfigInterface from AppModule.providesTaxConfiguration. The only state it keeps
 * is the module, so it has no other dependencies.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.TaxConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTaxConfigurationFactory implements Factory<TaxConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesTaxConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TaxConfigInterface get() {
    // Every call reaches the module method again; this class keeps no copy of a previous result.
    return providesTaxConfiguration(module);
  }

  public static AppModule_ProvidesTaxConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesTaxConfigurationFactory(module);
  }

  public static TaxConfigInterface providesTaxConfiguration(AppModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesTaxConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
