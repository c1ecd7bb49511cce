/*
 * Resolves a TaxCasterData for Dagger: each get() fetches a Context from its provider and asks
 * OnboardingModule to build the data from it, throwing if the module returns null.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import android.content.Context;

import com.intuit.turbotax.taxcastershared.TaxCasterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesTaxCasterDataFactory implements Factory<TaxCasterData> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvidesTaxCasterDataFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaxCasterData get() {
    // No instance is cached in this class, so repeated get() calls invoke the module method each
    // time with a freshly resolved Context.
    return providesTaxCasterData(module, contextProvider.get());
  }

  public static OnboardingModule_ProvidesTaxCasterDataFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvidesTaxCasterDataFactory(module, contextProvider);
  }

  public static TaxCasterData providesTaxCasterData(OnboardingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesTaxCasterData(context));
  }
}
