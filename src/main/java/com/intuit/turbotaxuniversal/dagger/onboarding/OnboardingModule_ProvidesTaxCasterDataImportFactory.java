/*
 * Produces EmbeddedTaxCasterData for Dagger by passing a provider-supplied Context to
 * OnboardingModule and throwing if the module returns null. The factory is named for the module
 * method providesTaxCasterDataImport, while the type it yields is EmbeddedTaxCasterData.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import android.content.Context;

import com.intuit.turbotax.feature.taxcaster.base.utils.EmbeddedTaxCasterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesTaxCasterDataImportFactory implements Factory<EmbeddedTaxCasterData> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvidesTaxCasterDataImportFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmbeddedTaxCasterData get() {
    // Each call resolves the Context and reaches the module method again; this class stores only
    // the module and the provider.
    return providesTaxCasterDataImport(module, contextProvider.get());
  }

  public static OnboardingModule_ProvidesTaxCasterDataImportFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvidesTaxCasterDataImportFactory(module, contextProvider);
  }

  /**
   * A null returned by the module is turned into a NullPointerException here.
   */
  public static EmbeddedTaxCasterData providesTaxCasterDataImport(OnboardingModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesTaxCasterDataImport(context));
  }
}
