/*
 * Fills a StateIdScannerFragment's injected fields from two providers: its StateIdScanController,
 * and a factory for its view-model factory. The static inject methods write each field directly.
 * For that to work, the fragment's fields must be visible within this package.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner;

import com.intuit.turbotax.mobile.driverslicense.StateIdScanController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateIdScannerFragment_MembersInjector implements MembersInjector<StateIdScannerFragment> {
  private final Provider<StateIdScanController> stateIdScanControllerProvider;

  private final Provider<StateIdScannerViewModelFactory.Factory> factoryProvider;

  public StateIdScannerFragment_MembersInjector(
      Provider<StateIdScanController> stateIdScanControllerProvider,
      Provider<StateIdScannerViewModelFactory.Factory> factoryProvider) {
    this.stateIdScanControllerProvider = stateIdScanControllerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StateIdScannerFragment> create(
      Provider<StateIdScanController> stateIdScanControllerProvider,
      Provider<StateIdScannerViewModelFactory.Factory> factoryProvider) {
    return new StateIdScannerFragment_MembersInjector(stateIdScanControllerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(StateIdScannerFragment instance) {
    // The controller is set before the factory. Each injectMembers call fetches both values anew,
    // so injecting the same fragment twice overwrites both fields.
    injectStateIdScanController(instance, stateIdScanControllerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectStateIdScanController(StateIdScannerFragment instance,
      StateIdScanController stateIdScanController) {
    // This is a plain field assignment with no null check, so a null from the provider is stored
    // as is.
    instance.stateIdScanController = stateIdScanController;
  }

  public static void injectFactory(StateIdScannerFragment instance,
      StateIdScannerViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
