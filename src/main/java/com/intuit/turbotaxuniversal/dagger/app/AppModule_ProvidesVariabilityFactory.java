/*
 * Supplies a VariabilityInterface by resolving an EntitlementClientInterface and passing it to
 * AppModule.providesVariability. get() does this on every call with no caching, while the static
 * providesVariability lets a caller that already holds an entitlement client skip the provider.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface;
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVariabilityFactory implements Factory<VariabilityInterface> {
  private final AppModule module;

  private final Provider<EntitlementClientInterface> entitlementClientProvider;

  public AppModule_ProvidesVariabilityFactory(AppModule module,
      Provider<EntitlementClientInterface> entitlementClientProvider) {
    this.module = module;
    this.entitlementClientProvider = entitlementClientProvider;
  }

  @Override
  public VariabilityInterface get() {
    // The entitlement client is resolved anew on each get(), so whatever scoping that provider has
    // decides whether the module sees the same client each time.
    return providesVariability(module, entitlementClientProvider.get());
  }

  public static AppModule_ProvidesVariabilityFactory create(AppModule module,
      Provider<EntitlementClientInterface> entitlementClientProvider) {
    return new AppModule_ProvidesVariabilityFactory(module, entitlementClientProvider);
  }

  public static VariabilityInterface providesVariability(AppModule instance,
      EntitlementClientInterface entitlementClient) {
    // A null from the module method becomes a NullPointerException here, not a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesVariability(entitlementClient));
  }
}
