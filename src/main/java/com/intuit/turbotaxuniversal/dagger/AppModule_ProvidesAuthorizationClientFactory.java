/*
 * Adapts AppModule.providesAuthorizationClient to Dagger's Factory interface for
 * AuthorizationClient, calling the module on every get.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.spc.authorization.AuthorizationClient;

import dagger.internal.Factory;

public final class AppModule_ProvidesAuthorizationClientFactory implements Factory<AuthorizationClient> {
  private final AppModule module;

  public AppModule_ProvidesAuthorizationClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationClient get() {
    return providesAuthorizationClient(module);
  }

  public static AppModule_ProvidesAuthorizationClientFactory create(AppModule module) {
    return new AppModule_ProvidesAuthorizationClientFactory(module);
  }

  public static AuthorizationClient providesAuthorizationClient(AppModule instance) {
    // The module's result is returned without a null check, so a null from the module reaches
    // whoever asked for the client.
    return instance.providesAuthorizationClient();
  }
}
