/*
 * Supplies a PlayerRepository to Dagger from a flow manager provider and an external action
 * handler provider. get() resolves both providers in that order and passes them through the static
 * method to AppModule.providesPlayerRepository, which rejects a null result. The constructor and
 * create only store references.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.player.provider.ExternalActionHandlerProviderInterface;
import com.intuit.turbotax.platform.player.provider.FlowManagerProviderInterface;
import com.intuit.turbotax.platform.player.repository.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final AppModule module;

  /**
   * This is a javax.inject.Provider wrapping a FlowManagerProviderInterface. It is not the flow
   * manager provider object itself.
   */
  private final Provider<FlowManagerProviderInterface> flowManagerProvider;

  private final Provider<ExternalActionHandlerProviderInterface> externalActionHandlerProvider;

  public AppModule_ProvidesPlayerRepositoryFactory(AppModule module,
      Provider<FlowManagerProviderInterface> flowManagerProvider,
      Provider<ExternalActionHandlerProviderInterface> externalActionHandlerProvider) {
    this.module = module;
    this.flowManagerProvider = flowManagerProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
  }

  @Override
  public PlayerRepository get() {
    // The flow manager provider is resolved before the external action handler provider. If the
    // first throws, the second is never called. Nothing is cached, so each call builds through the
    // module again.
    return providesPlayerRepository(module, flowManagerProvider.get(), externalActionHandlerProvider.get());
  }

  public static AppModule_ProvidesPlayerRepositoryFactory create(AppModule module,
      Provider<FlowManagerProviderInterface> flowManagerProvider,
      Provider<ExternalActionHandlerProviderInterface> externalActionHandlerProvider) {
    return new AppModule_ProvidesPlayerRepositoryFactory(module, flowManagerProvider, externalActionHandlerProvider);
  }

  /**
   * Although these parameters are named ...Provider, they are already-resolved
   * FlowManagerProviderInterface and ExternalActionHandlerProviderInterface objects, not Provider
   * wrappers.
   */
  public static PlayerRepository providesPlayerRepository(AppModule instance,
      FlowManagerProviderInterface flowManagerProvider,
      ExternalActionHandlerProviderInterface externalActionHandlerProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerRepository(flowManagerProvider, externalActionHandlerProvider));
  }
}
