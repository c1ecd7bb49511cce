/*
 * Supplies a SkuSelectorRepository through SkuSelectorModule.providesSkuSelectorDataRepository. It
 * binds the concrete repository class rather than an interface. get() resolves a Context and a
 * SkuSelectorConfigInterface from the stored providers on every call. The static helper passes
 * them to the module and null-checks the result. The helper can be called directly when the module
 * and both values are already at hand.
 */
package com.intuit.turbotax.feature.skuselector.di;

import android.content.Context;

import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorConfigInterface;
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkuSelectorModule_ProvidesSkuSelectorDataRepositoryFactory implements Factory<SkuSelectorRepository> {
  private final SkuSelectorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SkuSelectorConfigInterface> skuSelectorConfigProvider;

  public SkuSelectorModule_ProvidesSkuSelectorDataRepositoryFactory(SkuSelectorModule module,
      Provider<Context> contextProvider,
      Provider<SkuSelectorConfigInterface> skuSelectorConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.skuSelectorConfigProvider = skuSelectorConfigProvider;
  }

  @Override
  public SkuSelectorRepository get() {
    // No caching: each call returns whatever the module builds for the freshly resolved arguments.
    return providesSkuSelectorDataRepository(module, contextProvider.get(), skuSelectorConfigProvider.get());
  }

  public static SkuSelectorModule_ProvidesSkuSelectorDataRepositoryFactory create(
      SkuSelectorModule module, Provider<Context> contextProvider,
      Provider<SkuSelectorConfigInterface> skuSelectorConfigProvider) {
    return new SkuSelectorModule_ProvidesSkuSelectorDataRepositoryFactory(module, contextProvider, skuSelectorConfigProvider);
  }

  public static SkuSelectorRepository providesSkuSelectorDataRepository(SkuSelectorModule instance,
      Context context, SkuSelectorConfigInterface ssci) {
    // Rejects a null return from the module so injection sites can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesSkuSelectorDataRepository(context, ssci));
  }
}
