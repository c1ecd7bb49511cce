package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PricingConfigInterface; it depends only on the module.
 */
public final class AppModule_ProvidesCaasConfigurationFactory implements Factory<PricingConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesCaasConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PricingConfigInterface get() {
    return providesCaasConfiguration(module);
  }

  public static AppModule_ProvidesCaasConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesCaasConfigurationFactory(module);
  }

  public static PricingConfigInterface providesCaasConfiguration(AppModule instance) {
    // A null result throws a NullPointerException, because the binding is non-nullable.
    return Preconditions.checkNotNull(instance.providesCaasConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
