/*
 * Builds TimelineViewModel objects from five dependency providers held in final fields. The
 * constructor, or the static create, stores the providers unresolved. Each get() resolves every
 * provider and passes the values to newInstance, which calls the TimelineViewModel constructor.
 * newInstance is static, so callers holding resolved dependencies can use it directly. Nothing is
 * cached, so each get() builds a new view model.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<TtoOrchestratorInterface> orchestratorProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  private final Provider<TopicStateRepositoryInterface> topicRepositoryProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  /**
   * Stored without a null check; a null provider only shows up as a NullPointerException inside
   * get().
   */
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TimelineViewModel_Factory(Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TopicStateRepositoryInterface> topicRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Providers are resolved left to right in parameter order, orchestrator first and logging
   * delegate last. If one throws, the later providers are not called.
   */
  @Override
  public TimelineViewModel get() {
    return newInstance(orchestratorProvider.get(), debugOptionRepositoryProvider.get(), topicRepositoryProvider.get(), ttoRequestFactoryProvider.get(), loggingDelegateProvider.get());
  }

  public static TimelineViewModel_Factory create(
      Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<TopicStateRepositoryInterface> topicRepositoryProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TimelineViewModel_Factory(orchestratorProvider, debugOptionRepositoryProvider, topicRepositoryProvider, ttoRequestFactoryProvider, loggingDelegateProvider);
  }

  /**
   * Parameters are positional and mirror the TimelineViewModel constructor. Keep the fields,
   * constructor, create, get and this method in the same order when adding or removing a
   * dependency.
   */
  public static TimelineViewModel newInstance(TtoOrchestratorInterface orchestrator,
      DebugOptionRepository debugOptionRepository,
      TopicStateRepositoryInterface topicRepository, TtoRequestFactory ttoRequestFactory,
      ILoggingDelegate loggingDelegate) {
    return new TimelineViewModel(orchestrator, debugOptionRepository, topicRepository, ttoRequestFactory, loggingDelegate);
  }
}
