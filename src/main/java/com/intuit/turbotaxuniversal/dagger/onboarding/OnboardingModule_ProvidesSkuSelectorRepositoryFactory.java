/*
 * Supplies a SkuSelectorRepositoryInterface from an AppDataModel and a CaasConfigInterface. get
 * resolves the two providers, AppDataModel first, and passes the results with the stored
 * OnboardingModule to the static providesSkuSelectorRepository, which calls the module and throws
 * if it returns null.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.config.feature.interfaces.CaasConfigInterface;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesSkuSelectorRepositoryFactory implements Factory<SkuSelectorRepositoryInterface> {
  private final OnboardingModule module;

  private final Provider<AppDataModel> appDataModelProvider;

  /**
   * Held as a provider, so the config dependency is fetched only when get runs, not when the
   * factory is built.
   */
  private final Provider<CaasConfigInterface> caasConfigInterfaceProvider;

  public OnboardingModule_ProvidesSkuSelectorRepositoryFactory(OnboardingModule module,
      Provider<AppDataModel> appDataModelProvider,
      Provider<CaasConfigInterface> caasConfigInterfaceProvider) {
    this.module = module;
    this.appDataModelProvider = appDataModelProvider;
    this.caasConfigInterfaceProvider = caasConfigInterfaceProvider;
  }

  @Override
  public SkuSelectorRepositoryInterface get() {
    // Both providers are queried on every call, and nothing from an earlier call is reused.
    return providesSkuSelectorRepository(module, appDataModelProvider.get(), caasConfigInterfaceProvider.get());
  }

  public static OnboardingModule_ProvidesSkuSelectorRepositoryFactory create(
      OnboardingModule module, Provider<AppDataModel> appDataModelProvider,
      Provider<CaasConfigInterface> caasConfigInterfaceProvider) {
    return new OnboardingModule_ProvidesSkuSelectorRepositoryFactory(module, appDataModelProvider, caasConfigInterfaceProvider);
  }

  public static SkuSelectorRepositoryInterface providesSkuSelectorRepository(
      OnboardingModule instance, AppDataModel appDataModel,
      CaasConfigInterface caasConfigInterface) {
    // The declared return type is the interface, so callers see only whichever implementation the
    // module returns; a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSkuSelectorRepository(appDataModel, caasConfigInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
