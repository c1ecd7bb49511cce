/*
 * Supplies the CanadaExperienceRepository by passing the tax configuration to AppModule. get()
 * resolves TaxConfigInterface from the provider held in tagConfigurationProvider and hands it to
 * the static providesCanadaExperience. That method delegates to the module and rejects a null
 * repository.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotaxuniversal.g11n.canada.CanadaExperienceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCanadaExperienceFactory implements Factory<CanadaExperienceRepository> {
  private final AppModule module;

  private final Provider<TaxConfigInterface> tagConfigurationProvider;

  public AppModule_ProvidesCanadaExperienceFactory(AppModule module,
      Provider<TaxConfigInterface> tagConfigurationProvider) {
    this.module = module;
    this.tagConfigurationProvider = tagConfigurationProvider;
  }

  @Override
  public CanadaExperienceRepository get() {
    return providesCanadaExperience(module, tagConfigurationProvider.get());
  }

  public static AppModule_ProvidesCanadaExperienceFactory create(AppModule module,
      Provider<TaxConfigInterface> tagConfigurationProvider) {
    return new AppModule_ProvidesCanadaExperienceFactory(module, tagConfigurationProvider);
  }

  public static CanadaExperienceRepository providesCanadaExperience(AppModule instance,
      TaxConfigInterface tagConfiguration) {
    // The module receives the configuration as tagConfiguration. A null repository from it raises
    // NullPointerException here rather than later, where the repository is used.
    return Preconditions.checkNotNullFromProvides(instance.providesCanadaExperience(tagConfiguration));
  }
}
