/*
 * Builds PostfileViewModel objects for Dagger from four providers: an analytics event publisher, a
 * sandbox, the PostFileRepository and an AuthManager. get() resolves each provider and passes the
 * values to newInstance(), the single place that calls the view model constructor. create() only
 * wraps the providers.
 */
package com.intuit.turbotaxuniversal.postfile;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostfileViewModel_Factory implements Factory<PostfileViewModel> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<PostFileRepository> repositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PostfileViewModel_Factory(Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ISandbox> sandboxProvider, Provider<PostFileRepository> repositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
    this.sandboxProvider = sandboxProvider;
    this.repositoryProvider = repositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PostfileViewModel get() {
    // Providers are resolved in constructor order, event publisher first and auth manager last,
    // and each call returns a new view model.
    return newInstance(eventPublisherProvider.get(), sandboxProvider.get(), repositoryProvider.get(), authManagerProvider.get());
  }

  public static PostfileViewModel_Factory create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ISandbox> sandboxProvider, Provider<PostFileRepository> repositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new PostfileViewModel_Factory(eventPublisherProvider, sandboxProvider, repositoryProvider, authManagerProvider);
  }

  /**
   * Takes ready-made dependencies and calls the constructor directly with no checks, so a null
   * argument reaches the view model unchanged.
   */
  public static PostfileViewModel newInstance(SegmentAnalyticsInterface eventPublisher,
      ISandbox sandbox, PostFileRepository repository, AuthManager authManager) {
    return new PostfileViewModel(eventPublisher, sandbox, repository, authManager);
  }
}
