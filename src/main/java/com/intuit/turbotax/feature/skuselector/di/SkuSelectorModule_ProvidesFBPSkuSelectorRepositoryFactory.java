/*
 * Supplies the object bound to FBPSkuSelectorRepositoryInterface by delegating to
 * SkuSelectorModule.providesFBPSkuSelectorRepository. The public constructor and create only keep
 * the module and two providers. On each get() a Context and an FBPSkuSelectorConfigInterface are
 * resolved and passed through the static helper. That helper null-checks what the module returns.
 * No result is remembered between calls.
 */
package com.intuit.turbotax.feature.skuselector.di;

import android.content.Context;

import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorConfigInterface;
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkuSelectorModule_ProvidesFBPSkuSelectorRepositoryFactory implements Factory<FBPSkuSelectorRepositoryInterface> {
  private final SkuSelectorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FBPSkuSelectorConfigInterface> skuSelectorConfigProvider;

  public SkuSelectorModule_ProvidesFBPSkuSelectorRepositoryFactory(SkuSelectorModule module,
      Provider<Context> contextProvider,
      Provider<FBPSkuSelectorConfigInterface> skuSelectorConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.skuSelectorConfigProvider = skuSelectorConfigProvider;
  }

  @Override
  public FBPSkuSelectorRepositoryInterface get() {
    // The Context comes first and the config second, matching the module method's parameter order.
    return providesFBPSkuSelectorRepository(module, contextProvider.get(), skuSelectorConfigProvider.get());
  }

  public static SkuSelectorModule_ProvidesFBPSkuSelectorRepositoryFactory create(
      SkuSelectorModule module, Provider<Context> contextProvider,
      Provider<FBPSkuSelectorConfigInterface> skuSelectorConfigProvider) {
    return new SkuSelectorModule_ProvidesFBPSkuSelectorRepositoryFactory(module, contextProvider, skuSelectorConfigProvider);
  }

  public static FBPSkuSelectorRepositoryInterface providesFBPSkuSelectorRepository(
      SkuSelectorModule instance, Context context, FBPSkuSelectorConfigInterface ssci) {
    // A null from the module method fails here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFBPSkuSelectorRepository(context, ssci));
  }
}
