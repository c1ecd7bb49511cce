/*
 * Supplies a StateIdScanPromptRepository on demand. get fetches a StateIdDataModel from its
 * provider and hands it, with the stored DriverLicenseModule, to the static
 * providesStateIdScanPromptRepository, which calls the module and throws if the result is null.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense;

import com.intuit.turbotaxuniversal.driverlicense.StateIdDataModel;
import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverLicenseModule_ProvidesStateIdScanPromptRepositoryFactory implements Factory<StateIdScanPromptRepository> {
  private final DriverLicenseModule module;

  private final Provider<StateIdDataModel> stateIdDataModelProvider;

  public DriverLicenseModule_ProvidesStateIdScanPromptRepositoryFactory(
      DriverLicenseModule module, Provider<StateIdDataModel> stateIdDataModelProvider) {
    this.module = module;
    this.stateIdDataModelProvider = stateIdDataModelProvider;
  }

  @Override
  public StateIdScanPromptRepository get() {
    // Nothing is cached, so each call asks the StateIdDataModel provider again and reruns the
    // module method.
    return providesStateIdScanPromptRepository(module, stateIdDataModelProvider.get());
  }

  public static DriverLicenseModule_ProvidesStateIdScanPromptRepositoryFactory create(
      DriverLicenseModule module, Provider<StateIdDataModel> stateIdDataModelProvider) {
    // create only wraps the constructor and holds no shared instance.
    return new DriverLicenseModule_ProvidesStateIdScanPromptRepositoryFactory(module, stateIdDataModelProvider);
  }

  public static StateIdScanPromptRepository providesStateIdScanPromptRepository(
      DriverLicenseModule instance, StateIdDataModel stateIdDataModel) {
    // Static, so a caller that already has a module and a data model can build the repository
    // without a factory; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.providesStateIdScanPromptRepository(stateIdDataModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
