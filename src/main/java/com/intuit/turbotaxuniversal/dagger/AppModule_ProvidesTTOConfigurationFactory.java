/*
 * Supplies the TtoConfigInterface straight from AppModule.providesTTOConfiguration. This factory
 * needs no other dependencies, only the module kept from construction.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.TtoConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTTOConfigurationFactory implements Factory<TtoConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesTTOConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TtoConfigInterface get() {
    // Each call goes back to the module, so any caching lives in the module method, not here.
    return providesTTOConfiguration(module);
  }

  public static AppModule_ProvidesTTOConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesTTOConfigurationFactory(module);
  }

  public static TtoConfigInterface providesTTOConfiguration(AppModule instance) {
    // Null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTTOConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
