/*
 * Builds NextStepsFlowManager instances for Dagger. get takes a PlayerRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider
 * without fetching anything.
 */
package com.intuit.fullservice.player.flow;

import com.intuit.fullservice.player.repository.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextStepsFlowManager_Factory implements Factory<NextStepsFlowManager> {
  private final Provider<PlayerRepository> repositoryProvider;

  public NextStepsFlowManager_Factory(Provider<PlayerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NextStepsFlowManager get() {
    return newInstance(repositoryProvider.get());
  }

  public static NextStepsFlowManager_Factory create(
      Provider<PlayerRepository> repositoryProvider) {
    return new NextStepsFlowManager_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the manager from a repository they already hold, without going through a
   * provider.
   */
  public static NextStepsFlowManager newInstance(PlayerRepository repository) {
    return new NextStepsFlowManager(repository);
  }
}
