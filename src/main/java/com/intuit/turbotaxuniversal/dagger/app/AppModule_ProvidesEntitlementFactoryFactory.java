/*
 * Builds the EntitlementClientInterface binding by calling AppModule.providesEntitlementFactory
 * with tax configuration, an auth id String, the sandbox and a Context. get() resolves the four
 * providers in that order and passes them to the static method, which checks the module's result
 * for null. No client is kept between calls, so each get() asks the module for a client again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEntitlementFactoryFactory
    implements Factory<EntitlementClientInterface> {
  private final AppModule module;

  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  /**
   * This provider is queried on every get(). Each client therefore receives whatever auth id the
   * String binding yields at that moment, not a value captured when the factory was built.
   */
  private final Provider<String> authIdProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesEntitlementFactoryFactory(AppModule module,
      Provider<TaxConfigInterface> taxConfigurationProvider, Provider<String> authIdProvider,
      Provider<ISandbox> sandboxProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.taxConfigurationProvider = taxConfigurationProvider;
    this.authIdProvider = authIdProvider;
    this.sandboxProvider = sandboxProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntitlementClientInterface get() {
    // Arguments are resolved left to right: tax configuration, auth id, sandbox, then Context. A
    // provider that throws stops the remaining lookups.
    return providesEntitlementFactory(module, taxConfigurationProvider.get(), authIdProvider.get(), sandboxProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvidesEntitlementFactoryFactory create(AppModule module,
      Provider<TaxConfigInterface> taxConfigurationProvider, Provider<String> authIdProvider,
      Provider<ISandbox> sandboxProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvidesEntitlementFactoryFactory(module, taxConfigurationProvider, authIdProvider, sandboxProvider, contextProvider);
  }

  public static EntitlementClientInterface providesEntitlementFactory(AppModule instance,
      TaxConfigInterface taxConfiguration, String authId, ISandbox sandbox, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.providesEntitlementFactory(taxConfiguration, authId, sandbox, context));
  }
}
