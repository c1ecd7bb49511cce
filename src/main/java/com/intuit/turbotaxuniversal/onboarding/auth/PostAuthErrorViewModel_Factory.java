/*
 * Creates PostAuthErrorViewModel instances from a post-auth navigation provider and a logging
 * delegate provider, resolving both eagerly each time get() is called.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostAuthErrorViewModel_Factory implements Factory<PostAuthErrorViewModel> {
  private final Provider<Navigation<PostAuthNavigationActions>> navigationProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public PostAuthErrorViewModel_Factory(Provider<Navigation<PostAuthNavigationActions>> navigationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.navigationProvider = navigationProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public PostAuthErrorViewModel get() {
    // Both providers are resolved here, navigation first and logging second, matching the
    // constructor; a new view model is built on every call, so a caller that needs one shared
    // instance must keep it itself.
    return newInstance(navigationProvider.get(), loggingDelegateProvider.get());
  }

  public static PostAuthErrorViewModel_Factory create(
      Provider<Navigation<PostAuthNavigationActions>> navigationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new PostAuthErrorViewModel_Factory(navigationProvider, loggingDelegateProvider);
  }

  /**
   * Builds the view model from values already resolved, without touching any provider.
   */
  public static PostAuthErrorViewModel newInstance(
      Navigation<PostAuthNavigationActions> navigation, ILoggingDelegate loggingDelegate) {
    return new PostAuthErrorViewModel(navigation, loggingDelegate);
  }
}
