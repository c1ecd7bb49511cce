/*
 * Builds the TaxArticlesServiceInterface for Dagger from three injected inputs: an Android
 * Context, the ISandbox and the TaxArticlesConfigInterface. Each get pulls a value from all three
 * providers and hands them to the module's providesTaxArticlesService, whose result must not be
 * null. The repository factory in this package takes a provider of this same service type.
 */
package com.intuit.turbotax.mobile.taxarticles.di;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.taxarticles.config.TaxArticlesConfigInterface;
import com.intuit.turbotax.mobile.taxarticles.network.TaxArticlesServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxArticlesModule_ProvidesTaxArticlesServiceFactory implements Factory<TaxArticlesServiceInterface> {
  private final TaxArticlesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<TaxArticlesConfigInterface> taxArticlesConfigProvider;

  public TaxArticlesModule_ProvidesTaxArticlesServiceFactory(TaxArticlesModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<TaxArticlesConfigInterface> taxArticlesConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.taxArticlesConfigProvider = taxArticlesConfigProvider;
  }

  @Override
  public TaxArticlesServiceInterface get() {
    // Providers are called in argument order: context first, then sandbox, then config.
    return providesTaxArticlesService(module, contextProvider.get(), sandboxProvider.get(), taxArticlesConfigProvider.get());
  }

  public static TaxArticlesModule_ProvidesTaxArticlesServiceFactory create(TaxArticlesModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<TaxArticlesConfigInterface> taxArticlesConfigProvider) {
    return new TaxArticlesModule_ProvidesTaxArticlesServiceFactory(module, contextProvider, sandboxProvider, taxArticlesConfigProvider);
  }

  public static TaxArticlesServiceInterface providesTaxArticlesService(TaxArticlesModule instance,
      Context context, ISandbox sandbox, TaxArticlesConfigInterface taxArticlesConfig) {
    // A null from the module surfaces here as a NullPointerException at injection time instead of
    // later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.providesTaxArticlesService(context, sandbox, taxArticlesConfig));
  }
}
