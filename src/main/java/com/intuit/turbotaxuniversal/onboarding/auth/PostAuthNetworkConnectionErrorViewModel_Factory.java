/*
 * Creates PostAuthNetworkConnectionErrorViewModel instances from the same two dependencies the
 * post-auth error view model uses: a post-auth navigation and a logging delegate.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostAuthNetworkConnectionErrorViewModel_Factory implements Factory<PostAuthNetworkConnectionErrorViewModel> {
  private final Provider<Navigation<PostAuthNavigationActions>> navigationProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public PostAuthNetworkConnectionErrorViewModel_Factory(
      Provider<Navigation<PostAuthNavigationActions>> navigationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.navigationProvider = navigationProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public PostAuthNetworkConnectionErrorViewModel get() {
    // Resolves both providers on every call and returns a fresh view model; nothing is cached, so
    // repeated calls give distinct instances.
    return newInstance(navigationProvider.get(), loggingDelegateProvider.get());
  }

  public static PostAuthNetworkConnectionErrorViewModel_Factory create(
      Provider<Navigation<PostAuthNavigationActions>> navigationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new PostAuthNetworkConnectionErrorViewModel_Factory(navigationProvider, loggingDelegateProvider);
  }

  /**
   * Static constructor shortcut that takes values already resolved, so a caller can build the view
   * model without any provider; its argument order matches the constructor's.
   */
  public static PostAuthNetworkConnectionErrorViewModel newInstance(
      Navigation<PostAuthNavigationActions> navigation, ILoggingDelegate loggingDelegate) {
    return new PostAuthNetworkConnectionErrorViewModel(navigation, loggingDelegate);
  }
}
