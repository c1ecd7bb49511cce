/*
 * Supplies a StateIdDataModel on demand. get pulls an AppDataModel from the held provider and
 * passes it, with the stored DriverLicenseModule, to the static provideStateIdDataModel, which
 * calls the module and rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense;

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.driverlicense.StateIdDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverLicenseModule_ProvideStateIdDataModelFactory implements Factory<StateIdDataModel> {
  private final DriverLicenseModule module;

  private final Provider<AppDataModel> appDataModelProvider;

  public DriverLicenseModule_ProvideStateIdDataModelFactory(DriverLicenseModule module,
      Provider<AppDataModel> appDataModelProvider) {
    this.module = module;
    this.appDataModelProvider = appDataModelProvider;
  }

  @Override
  public StateIdDataModel get() {
    // The AppDataModel provider is asked again on every call, so no result is cached here.
    return provideStateIdDataModel(module, appDataModelProvider.get());
  }

  public static DriverLicenseModule_ProvideStateIdDataModelFactory create(
      DriverLicenseModule module, Provider<AppDataModel> appDataModelProvider) {
    return new DriverLicenseModule_ProvideStateIdDataModelFactory(module, appDataModelProvider);
  }

  public static StateIdDataModel provideStateIdDataModel(DriverLicenseModule instance,
      AppDataModel appDataModel) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideStateIdDataModel(appDataModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
