/*
 * Creates DeepLinkViewModel from an auth repository, an IUS configuration, a logging delegate and
 * a DeepLinkUriHandlerInterface. get resolves the four providers in that order and calls
 * newInstance, which invokes the view model's constructor. The handler is requested by its
 * interface type, so the component binding decides which implementation is injected.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  /**
   * Named configurationProvider but typed IusConfigInterface; it feeds the view model's
   * configuration parameter.
   */
  private final Provider<IusConfigInterface> configurationProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<DeepLinkUriHandlerInterface> deepLinkUriHandlerProvider;

  public DeepLinkViewModel_Factory(Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<IusConfigInterface> configurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<DeepLinkUriHandlerInterface> deepLinkUriHandlerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.deepLinkUriHandlerProvider = deepLinkUriHandlerProvider;
  }

  /**
   * Each call builds a new view model with freshly fetched dependencies, so how long a view model
   * lives is left to whoever calls get.
   */
  @Override
  public DeepLinkViewModel get() {
    return newInstance(authRepositoryProvider.get(), configurationProvider.get(), loggingDelegateProvider.get(), deepLinkUriHandlerProvider.get());
  }

  public static DeepLinkViewModel_Factory create(
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<IusConfigInterface> configurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<DeepLinkUriHandlerInterface> deepLinkUriHandlerProvider) {
    return new DeepLinkViewModel_Factory(authRepositoryProvider, configurationProvider, loggingDelegateProvider, deepLinkUriHandlerProvider);
  }

  /**
   * Direct construction path that skips the providers and passes its arguments through unchanged,
   * in the same order.
   */
  public static DeepLinkViewModel newInstance(AuthRepositoryInterface authRepository,
      IusConfigInterface configuration, ILoggingDelegate loggingDelegate,
      DeepLinkUriHandlerInterface deepLinkUriHandler) {
    return new DeepLinkViewModel(authRepository, configuration, loggingDelegate, deepLinkUriHandler);
  }
}
