/*
 * Supplies CaasConfigInterface by calling AppModule.providesCaasConfiguration, which takes no
 * arguments, so only the module is stored.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.CaasConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCaasConfigurationFactory implements Factory<CaasConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesCaasConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CaasConfigInterface get() {
    // Runs the module method again on each call; no instance is kept.
    return providesCaasConfiguration(module);
  }

  public static AppModule_ProvidesCaasConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesCaasConfigurationFactory(module);
  }

  public static CaasConfigInterface providesCaasConfiguration(AppModule instance) {
    // A null return is rejected here with a NullPointerException carrying this message, so
    // dependants of the config never see null.
    return Preconditions.checkNotNull(instance.providesCaasConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
