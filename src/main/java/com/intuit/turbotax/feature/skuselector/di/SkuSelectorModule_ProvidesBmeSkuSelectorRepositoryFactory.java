/*
 * Supplies the object bound to BmeSkuSelectorRepositoryInterface by handing the work to
 * SkuSelectorModule. The constructor only stores the module and two providers. Each get() pulls a
 * Context and a BmeSkuSelectorConfigInterface from those providers. It passes them to the static
 * providesBmeSkuSelectorRepository, which calls the module and rejects a null result. Nothing is
 * cached here, so any reuse of the repository depends on how this factory is wrapped.
 */
package com.intuit.turbotax.feature.skuselector.di;

import android.content.Context;

import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorConfigInterface;
import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkuSelectorModule_ProvidesBmeSkuSelectorRepositoryFactory implements Factory<BmeSkuSelectorRepositoryInterface> {
  private final SkuSelectorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BmeSkuSelectorConfigInterface> skuSelectorConfigProvider;

  public SkuSelectorModule_ProvidesBmeSkuSelectorRepositoryFactory(SkuSelectorModule module,
      Provider<Context> contextProvider,
      Provider<BmeSkuSelectorConfigInterface> skuSelectorConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.skuSelectorConfigProvider = skuSelectorConfigProvider;
  }

  @Override
  public BmeSkuSelectorRepositoryInterface get() {
    // Both providers are asked again on every call, so each get() may see different dependency
    // instances unless those providers cache.
    return providesBmeSkuSelectorRepository(module, contextProvider.get(), skuSelectorConfigProvider.get());
  }

  public static SkuSelectorModule_ProvidesBmeSkuSelectorRepositoryFactory create(
      SkuSelectorModule module, Provider<Context> contextProvider,
      Provider<BmeSkuSelectorConfigInterface> skuSelectorConfigProvider) {
    return new SkuSelectorModule_ProvidesBmeSkuSelectorRepositoryFactory(module, contextProvider, skuSelectorConfigProvider);
  }

  public static BmeSkuSelectorRepositoryInterface providesBmeSkuSelectorRepository(
      SkuSelectorModule instance, Context context, BmeSkuSelectorConfigInterface ssci) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesBmeSkuSelectorRepository(context, ssci));
  }
}
