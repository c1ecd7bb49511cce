/*
 * Creates FullServiceViewModel instances from four injected providers. Construction stores the
 * providers without calling them. get() resolves all four and forwards them to newInstance, which
 * calls the FullServiceViewModel constructor. create is the static form of the constructor.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullServiceViewModel_Factory implements Factory<FullServiceViewModel> {
  private final Provider<TtoOrchestratorInterface> orchestratorProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  public FullServiceViewModel_Factory(Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
  }

  @Override
  public FullServiceViewModel get() {
    // Each call yields a new FullServiceViewModel, and the four providers are asked again on every
    // call, in constructor order. A provider that throws stops construction before any later
    // provider is queried.
    return newInstance(orchestratorProvider.get(), debugOptionRepositoryProvider.get(), ttoRequestFactoryProvider.get(), dashboardStateRepositoryProvider.get());
  }

  public static FullServiceViewModel_Factory create(
      Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider) {
    // The argument order mirrors the constructor, and because the four providers have different
    // type arguments, a swapped pair would not compile.
    return new FullServiceViewModel_Factory(orchestratorProvider, debugOptionRepositoryProvider, ttoRequestFactoryProvider, dashboardStateRepositoryProvider);
  }

  public static FullServiceViewModel newInstance(TtoOrchestratorInterface orchestrator,
      DebugOptionRepository debugOptionRepository, TtoRequestFactory ttoRequestFactory,
      DashboardStateRepositoryInterface dashboardStateRepository) {
    // Arguments reach the constructor exactly as given, with no null checks on this path.
    return new FullServiceViewModel(orchestrator, debugOptionRepository, ttoRequestFactory, dashboardStateRepository);
  }
}
