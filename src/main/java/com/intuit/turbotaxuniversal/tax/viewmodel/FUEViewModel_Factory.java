/*
 * Builds an FUEViewModel from three injected providers. The constructor stores them, and get()
 * resolves each one and passes the results to newInstance, which calls the view model constructor.
 * create wraps the constructor as a static call.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FUEViewModel_Factory implements Factory<FUEViewModel> {
  private final Provider<TtoOrchestratorInterface> orchestratorProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  public FUEViewModel_Factory(Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
  }

  @Override
  public FUEViewModel get() {
    // A new FUEViewModel is created on each call, and the three providers are queried again every
    // time, in the order the constructor expects.
    return newInstance(orchestratorProvider.get(), debugOptionRepositoryProvider.get(), ttoRequestFactoryProvider.get());
  }

  public static FUEViewModel_Factory create(Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider) {
    return new FUEViewModel_Factory(orchestratorProvider, debugOptionRepositoryProvider, ttoRequestFactoryProvider);
  }

  public static FUEViewModel newInstance(TtoOrchestratorInterface orchestrator,
      DebugOptionRepository debugOptionRepository, TtoRequestFactory ttoRequestFactory) {
    // Dependencies pass through without checks, so a null in any argument reaches the FUEViewModel
    // constructor as is.
    return new FUEViewModel(orchestrator, debugOptionRepository, ttoRequestFactory);
  }
}
