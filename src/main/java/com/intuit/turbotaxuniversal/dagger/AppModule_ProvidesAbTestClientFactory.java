/*
 * Exposes AppModule.providesAbTestClient as a Dagger Factory for ABTestInterface, calling the
 * module again on every get.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.abtest.ABTestInterface;

import dagger.internal.Factory;

public final class AppModule_ProvidesAbTestClientFactory implements Factory<ABTestInterface> {
  private final AppModule module;

  public AppModule_ProvidesAbTestClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ABTestInterface get() {
    return providesAbTestClient(module);
  }

  public static AppModule_ProvidesAbTestClientFactory create(AppModule module) {
    return new AppModule_ProvidesAbTestClientFactory(module);
  }

  public static ABTestInterface providesAbTestClient(AppModule instance) {
    // There is no null check here: whatever the module returns, null included, goes straight back
    // to the caller.
    return instance.providesAbTestClient();
  }
}
