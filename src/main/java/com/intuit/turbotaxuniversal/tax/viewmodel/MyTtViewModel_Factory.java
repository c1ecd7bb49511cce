/*
 * Builds MyTtViewModel for Dagger. The factory keeps one Provider for each constructor dependency,
 * and each get() call pulls one value from every provider, then passes them in order to
 * newInstance. create() is how the object graph wires the providers in. newInstance lets a caller
 * that already holds the four dependencies build the view model directly, with no providers
 * involved.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepository;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTtViewModel_Factory implements Factory<MyTtViewModel> {
  /**
   * Providers are kept instead of resolved values so that each get() asks the graph again, and the
   * graph's scoping decides whether instances are fresh or shared.
   */
  private final Provider<TtoOrchestratorInterface> orchestratorProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  private final Provider<DialogEventRepository> dialogEventRepositoryProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  public MyTtViewModel_Factory(Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<DialogEventRepository> dialogEventRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
    this.dialogEventRepositoryProvider = dialogEventRepositoryProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
  }

  @Override
  public MyTtViewModel get() {
    // Every call returns a new MyTtViewModel. Java evaluates the arguments left to right, so if a
    // provider throws, the providers after it are never queried and no view model is built.
    return newInstance(orchestratorProvider.get(), debugOptionRepositoryProvider.get(), dialogEventRepositoryProvider.get(), ttoRequestFactoryProvider.get());
  }

  public static MyTtViewModel_Factory create(
      Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<DialogEventRepository> dialogEventRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider) {
    return new MyTtViewModel_Factory(orchestratorProvider, debugOptionRepositoryProvider, dialogEventRepositoryProvider, ttoRequestFactoryProvider);
  }

  /**
   * Parameter order matches the MyTtViewModel constructor: orchestrator, debug options, dialog
   * events, request factory. Reordering here without changing the constructor fails to compile
   * only where the types differ.
   */
  public static MyTtViewModel newInstance(TtoOrchestratorInterface orchestrator,
      DebugOptionRepository debugOptionRepository, DialogEventRepository dialogEventRepository,
      TtoRequestFactory ttoRequestFactory) {
    return new MyTtViewModel(orchestrator, debugOptionRepository, dialogEventRepository, ttoRequestFactory);
  }
}
