/*
 * Assembles FullServiceLaunchViewModel from three collaborators: a session manager, an auth
 * repository and a topic-state repository. Each is held as a Provider and read only when get()
 * runs. get() resolves all three and passes them to newInstance, which invokes the view model
 * constructor. A new view model therefore results from every get() call.
 */
package com.intuit.turbotaxuniversal.fullservice;

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateSetterRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullServiceLaunchViewModel_Factory implements Factory<FullServiceLaunchViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<TopicStateSetterRepositoryInterface> topicStateRepositoryProvider;

  public FullServiceLaunchViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<TopicStateSetterRepositoryInterface> topicStateRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.topicStateRepositoryProvider = topicStateRepositoryProvider;
  }

  @Override
  public FullServiceLaunchViewModel get() {
    // The three providers are read left to right, in the same order as the view model
    // constructor's parameters. Reordering any argument here or in newInstance changes which
    // dependency fills which slot.
    return newInstance(sessionManagerProvider.get(), authRepositoryProvider.get(), topicStateRepositoryProvider.get());
  }

  public static FullServiceLaunchViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<TopicStateSetterRepositoryInterface> topicStateRepositoryProvider) {
    // Same as the public constructor; it stores the three providers and resolves none of them.
    return new FullServiceLaunchViewModel_Factory(sessionManagerProvider, authRepositoryProvider, topicStateRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved values, bypassing the
   * providers.
   */
  public static FullServiceLaunchViewModel newInstance(SessionManager sessionManager,
      AuthRepositoryInterface authRepository, TopicStateSetterRepositoryInterface topicStateRepository) {
    return new FullServiceLaunchViewModel(sessionManager, authRepository, topicStateRepository);
  }
}
