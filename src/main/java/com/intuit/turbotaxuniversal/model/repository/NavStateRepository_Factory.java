/*
 * Provides NavStateRepository instances to Dagger from three providers: the shell nav data
 * repository, the shell nav item data repository and a shell event publisher. create stores them,
 * and get resolves all three each time. get forwards them through newInstance, which is the only
 * code here that calls the constructor. No logging delegate or Lazy wrapper is involved, so every
 * dependency is fetched at construction.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellNavDataRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellNavItemDataRepositoryInterface;
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavStateRepository_Factory implements Factory<NavStateRepository> {
  private final Provider<ShellNavDataRepositoryInterface> shellNavDataRepositoryProvider;

  private final Provider<ShellNavItemDataRepositoryInterface> shellNavItemDataRepositoryProvider;

  private final Provider<ShellEventPublisherInterface> shellEventPublisherProvider;

  public NavStateRepository_Factory(
      Provider<ShellNavDataRepositoryInterface> shellNavDataRepositoryProvider,
      Provider<ShellNavItemDataRepositoryInterface> shellNavItemDataRepositoryProvider,
      Provider<ShellEventPublisherInterface> shellEventPublisherProvider) {
    this.shellNavDataRepositoryProvider = shellNavDataRepositoryProvider;
    this.shellNavItemDataRepositoryProvider = shellNavItemDataRepositoryProvider;
    this.shellEventPublisherProvider = shellEventPublisherProvider;
  }

  /**
   * Returns a new repository per call. The providers are queried in the order nav data, nav item
   * data, then event publisher, and a provider that throws stops the later ones being asked.
   */
  @Override
  public NavStateRepository get() {
    return newInstance(shellNavDataRepositoryProvider.get(), shellNavItemDataRepositoryProvider.get(), shellEventPublisherProvider.get());
  }

  public static NavStateRepository_Factory create(
      Provider<ShellNavDataRepositoryInterface> shellNavDataRepositoryProvider,
      Provider<ShellNavItemDataRepositoryInterface> shellNavItemDataRepositoryProvider,
      Provider<ShellEventPublisherInterface> shellEventPublisherProvider) {
    return new NavStateRepository_Factory(shellNavDataRepositoryProvider, shellNavItemDataRepositoryProvider, shellEventPublisherProvider);
  }

  /**
   * Builds from ready objects in the same order as get, for callers that hold the three instances
   * directly.
   */
  public static NavStateRepository newInstance(ShellNavDataRepositoryInterface shellNavDataRepository,
      ShellNavItemDataRepositoryInterface shellNavItemDataRepository,
      ShellEventPublisherInterface ShellEventPublisher) {
    return new NavStateRepository(shellNavDataRepository, shellNavItemDataRepository, ShellEventPublisher);
  }
}
