/*
 * Creates a UserRepository from twelve dependencies via RepositoryModule.provideUserRepository.
 * They include two network API types, listeners from the ice and pubsub packages, a
 * CoroutineDispatcher and a CoroutineScope. The constructor and create only keep the providers.
 * Each get() resolves all twelve in parameter order and passes them to the static
 * provideUserRepository, which calls the module and rejects null. No result is stored, so each
 * get() builds through the module again.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.listener.ice.EngagementUpdateListener;
import com.intuit.fullservice.appshell.listener.ice.InfoGatheringListener;
import com.intuit.fullservice.appshell.listener.ice.MilestoneUpdateListener;
import com.intuit.fullservice.appshell.listener.ice.UnreadMessageListener;
import com.intuit.fullservice.appshell.listener.pubsub.EngagementCreatedListener;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.network.api.ConsumerOnboardingApi;
import com.intuit.fullservice.data.network.api.XperienceOrchestratorApi;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Module whose provideUserRepository builds the repository. It is passed unchanged on every
   * get().
   */
  private final RepositoryModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<XperienceOrchestratorApi> xperienceOrchestratorApiProvider;

  private final Provider<ConsumerOnboardingApi> consumerOnboardingApiProvider;

  private final Provider<InfoGatheringListener> infoGatheringListenerProvider;

  private final Provider<EngagementCreatedListener> engagementCreatedListenerProvider;

  /**
   * The name says repository, but the type is Provider<EngagementUpdateListener>. Go by the type:
   * get() passes its value as the engagementUpdateListener argument, the seventh dependency.
   */
  private final Provider<EngagementUpdateListener> engagementUpdateRepositoryProvider;

  /**
   * Likewise typed Provider<UnreadMessageListener>, and its value arrives as
   * unreadMessageListener.
   */
  private final Provider<UnreadMessageListener> unreadMessageRepositoryProvider;

  /**
   * The dispatcher and the scope at the end are separate dependencies of distinct types. Both are
   * fetched and forwarded, and this factory uses neither itself.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MilestoneUpdateListener> milestoneUpdateListenerProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Stores the providers only. Nulls are not rejected here and surface as NullPointerException in
   * get(). The providers' distinct generic types make a swapped argument order a compile error.
   */
  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<CompositeConfigInterface> configurationProvider,
      Provider<XperienceOrchestratorApi> xperienceOrchestratorApiProvider,
      Provider<ConsumerOnboardingApi> consumerOnboardingApiProvider,
      Provider<InfoGatheringListener> infoGatheringListenerProvider,
      Provider<EngagementCreatedListener> engagementCreatedListenerProvider,
      Provider<EngagementUpdateListener> engagementUpdateRepositoryProvider,
      Provider<UnreadMessageListener> unreadMessageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MilestoneUpdateListener> milestoneUpdateListenerProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.configurationProvider = configurationProvider;
    this.xperienceOrchestratorApiProvider = xperienceOrchestratorApiProvider;
    this.consumerOnboardingApiProvider = consumerOnboardingApiProvider;
    this.infoGatheringListenerProvider = infoGatheringListenerProvider;
    this.engagementCreatedListenerProvider = engagementCreatedListenerProvider;
    this.engagementUpdateRepositoryProvider = engagementUpdateRepositoryProvider;
    this.unreadMessageRepositoryProvider = unreadMessageRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.milestoneUpdateListenerProvider = milestoneUpdateListenerProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Evaluates the twelve get() calls left to right, sandbox first and scope last. If any provider
   * throws, the later ones are skipped and no repository is built.
   */
  @Override
  public UserRepository get() {
    return provideUserRepository(module, sandboxProvider.get(), configurationProvider.get(), xperienceOrchestratorApiProvider.get(), consumerOnboardingApiProvider.get(), infoGatheringListenerProvider.get(), engagementCreatedListenerProvider.get(), engagementUpdateRepositoryProvider.get(), unreadMessageRepositoryProvider.get(), dispatcherProvider.get(), milestoneUpdateListenerProvider.get(), entitlementSkuRepositoryProvider.get(), scopeProvider.get());
  }

  /**
   * Static wrapper around the constructor, with no extra validation or caching.
   */
  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<CompositeConfigInterface> configurationProvider,
      Provider<XperienceOrchestratorApi> xperienceOrchestratorApiProvider,
      Provider<ConsumerOnboardingApi> consumerOnboardingApiProvider,
      Provider<InfoGatheringListener> infoGatheringListenerProvider,
      Provider<EngagementCreatedListener> engagementCreatedListenerProvider,
      Provider<EngagementUpdateListener> engagementUpdateRepositoryProvider,
      Provider<UnreadMessageListener> unreadMessageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MilestoneUpdateListener> milestoneUpdateListenerProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, sandboxProvider, configurationProvider, xperienceOrchestratorApiProvider, consumerOnboardingApiProvider, infoGatheringListenerProvider, engagementCreatedListenerProvider, engagementUpdateRepositoryProvider, unreadMessageRepositoryProvider, dispatcherProvider, milestoneUpdateListenerProvider, entitlementSkuRepositoryProvider, scopeProvider);
  }

  /**
   * Builds the repository from concrete values, so it can be called without providers. instance
   * must be non-null.
   */
  public static UserRepository provideUserRepository(RepositoryModule instance, ISandbox sandbox,
      CompositeConfigInterface configuration, XperienceOrchestratorApi xperienceOrchestratorApi,
      ConsumerOnboardingApi consumerOnboardingApi, InfoGatheringListener infoGatheringListener,
      EngagementCreatedListener engagementCreatedListener,
      EngagementUpdateListener engagementUpdateListener,
      UnreadMessageListener unreadMessageListener, CoroutineDispatcher dispatcher,
      MilestoneUpdateListener milestoneUpdateListener,
      EntitlementSkuRepository entitlementSkuRepository, CoroutineScope scope) {
    // checkNotNullFromProvides returns a non-null repository unchanged. If the module returns
    // null, it throws NullPointerException here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(sandbox, configuration, xperienceOrchestratorApi, consumerOnboardingApi, infoGatheringListener, engagementCreatedListener, engagementUpdateListener, unreadMessageListener, dispatcher, milestoneUpdateListener, entitlementSkuRepository, scope));
  }
}
