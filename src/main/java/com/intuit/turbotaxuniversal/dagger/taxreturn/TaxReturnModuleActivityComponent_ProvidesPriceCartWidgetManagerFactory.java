/*
 * Yields a PriceCartWidgetManager for a Dagger graph from tax configuration, a sandbox and an
 * Android Context. get() resolves these on each call and forwards them to
 * providesPriceCartWidgetManager on the stored TaxReturnModuleActivityComponent. The static helper
 * accepts the same values already resolved and rejects a null return.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesPriceCartWidgetManagerFactory implements Factory<PriceCartWidgetManager> {
  private final TaxReturnModuleActivityComponent module;

  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<Context> contextProvider;

  public TaxReturnModuleActivityComponent_ProvidesPriceCartWidgetManagerFactory(
      TaxReturnModuleActivityComponent module,
      Provider<TaxConfigInterface> taxConfigurationProvider, Provider<ISandbox> sandboxProvider,
      Provider<Context> contextProvider) {
    // Fields are only assigned here; a null provider or module fails later, at get().
    this.module = module;
    this.taxConfigurationProvider = taxConfigurationProvider;
    this.sandboxProvider = sandboxProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PriceCartWidgetManager get() {
    // Providers are queried in argument order, taxConfiguration, then sandbox, then context, and
    // each call reaches the module again because no instance is kept here.
    return providesPriceCartWidgetManager(module, taxConfigurationProvider.get(), sandboxProvider.get(), contextProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesPriceCartWidgetManagerFactory create(
      TaxReturnModuleActivityComponent module,
      Provider<TaxConfigInterface> taxConfigurationProvider, Provider<ISandbox> sandboxProvider,
      Provider<Context> contextProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesPriceCartWidgetManagerFactory(module, taxConfigurationProvider, sandboxProvider, contextProvider);
  }

  public static PriceCartWidgetManager providesPriceCartWidgetManager(
      TaxReturnModuleActivityComponent instance, TaxConfigInterface taxConfiguration,
      ISandbox sandbox, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // only possible result is a non-null manager.
    return Preconditions.checkNotNullFromProvides(instance.providesPriceCartWidgetManager(taxConfiguration, sandbox, context));
  }
}
