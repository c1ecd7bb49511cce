/*
 * Builds TopicStateRepository instances for Dagger from four Providers: the topic,
 * clear-and-start-over, auth and logging dependencies. The constructor and create only hold the
 * Providers. Each get() resolves all four in parameter order, then calls newInstance, which runs
 * the TopicStateRepository constructor, so each call returns a new repository.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellTopicRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicStateRepository_Factory implements Factory<TopicStateRepository> {
  /**
   * Field order mirrors the constructor parameters of TopicStateRepository. The four fields are
   * set once and never reassigned.
   */
  private final Provider<ShellTopicRepositoryInterface> shellTopicRepositoryProvider;

  private final Provider<ClearAndStartOverRepositoryInterface> clearAndStartOverRepositoryProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TopicStateRepository_Factory(Provider<ShellTopicRepositoryInterface> shellTopicRepositoryProvider,
      Provider<ClearAndStartOverRepositoryInterface> clearAndStartOverRepositoryProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.shellTopicRepositoryProvider = shellTopicRepositoryProvider;
    this.clearAndStartOverRepositoryProvider = clearAndStartOverRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * The topic repository is resolved first, then the clear-and-start-over repository, the auth
   * repository and the logging delegate. A failure in any lookup propagates out of get() and no
   * repository is created.
   */
  @Override
  public TopicStateRepository get() {
    return newInstance(shellTopicRepositoryProvider.get(), clearAndStartOverRepositoryProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static TopicStateRepository_Factory create(Provider<ShellTopicRepositoryInterface> shellTopicRepositoryProvider,
      Provider<ClearAndStartOverRepositoryInterface> clearAndStartOverRepositoryProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TopicStateRepository_Factory(shellTopicRepositoryProvider, clearAndStartOverRepositoryProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code outside Dagger can build a
   * TopicStateRepository from explicit instances.
   */
  public static TopicStateRepository newInstance(
      ShellTopicRepositoryInterface shellTopicRepository,
      ClearAndStartOverRepositoryInterface clearAndStartOverRepository,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new TopicStateRepository(shellTopicRepository, clearAndStartOverRepository, authRepository, loggingDelegate);
  }
}
