/*
 * Builds a DocumentsViewModel on request from five injected providers. The constructor only stores
 * the providers, so nothing is resolved until get() runs. get() then asks each provider for its
 * object and hands all five to newInstance, which calls the view model constructor. create is a
 * static equivalent of the constructor, and newInstance can be called directly when the
 * dependencies already exist.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellEventRepositoryInterface;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  /**
   * Providers are kept instead of the objects themselves, so each lookup waits until a get() call
   * rather than happening when the factory is built.
   */
  private final Provider<TtoOrchestratorInterface> orchestratorProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  private final Provider<ShellEventRepositoryInterface> shellEventRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public DocumentsViewModel_Factory(Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<ShellEventRepositoryInterface> shellEventRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
    this.shellEventRepositoryProvider = shellEventRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Every call constructs a new DocumentsViewModel and queries each provider once, left to right
    // in constructor order. Whether the dependencies are fresh or shared depends on how the
    // supplied providers are scoped.
    return newInstance(orchestratorProvider.get(), debugOptionRepositoryProvider.get(), ttoRequestFactoryProvider.get(), shellEventRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<ShellEventRepositoryInterface> shellEventRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new DocumentsViewModel_Factory(orchestratorProvider, debugOptionRepositoryProvider, ttoRequestFactoryProvider, shellEventRepositoryProvider, loggingDelegateProvider);
  }

  public static DocumentsViewModel newInstance(TtoOrchestratorInterface orchestrator,
      DebugOptionRepository debugOptionRepository, TtoRequestFactory ttoRequestFactory,
      ShellEventRepositoryInterface shellEventRepository, ILoggingDelegate loggingDelegate) {
    // No null checks happen here, so a null returned by any provider reaches the
    // DocumentsViewModel constructor unchanged.
    return new DocumentsViewModel(orchestrator, debugOptionRepository, ttoRequestFactory, shellEventRepository, loggingDelegate);
  }
}
