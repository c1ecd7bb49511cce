/*
 * Provides AuthConfigSettings from AppModule.providesAuthConfigSettings, a no-argument module
 * method, so the factory holds only the module.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAuthConfigSettingsFactory implements Factory<AuthConfigSettings> {
  private final AppModule module;

  public AppModule_ProvidesAuthConfigSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthConfigSettings get() {
    return providesAuthConfigSettings(module);
  }

  public static AppModule_ProvidesAuthConfigSettingsFactory create(AppModule module) {
    return new AppModule_ProvidesAuthConfigSettingsFactory(module);
  }

  public static AuthConfigSettings providesAuthConfigSettings(AppModule instance) {
    // checkNotNull turns a null return into an immediate NullPointerException with this message,
    // rather than letting a null be injected into dependants.
    return Preconditions.checkNotNull(instance.providesAuthConfigSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
