/*
 * Builds AuthManager instances from nine providers. get() resolves three dependencies at once
 * (configuration, web-to-app SSO repository and lifecycle) and passes the other six as Dagger Lazy
 * wrappers, so those are only created when AuthManager first uses them. Each get() call produces a
 * new AuthManager with its own Lazy wrappers, so a value memoized by one manager is not shared
 * with another built here. create and newInstance are static shortcuts for building the factory
 * and for constructing an AuthManager from values already resolved.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import androidx.lifecycle.Lifecycle;

import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob;
import com.intuit.turbotaxuniversal.navigation.Navigation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds final provider references and no cached AuthManager, so any scoping of the result has to
 * come from whatever wraps this factory.
 */
public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<AuthConfiguration> authConfigurationProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<WebToAppSSORepository> webToAppSSORepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider;

  private final Provider<IAuthenticationDelegate> authDelegateProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<Navigation<SignInNavigationActions>> signInNavigationProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory triggers no
   * dependency creation.
   */
  public AuthManager_Factory(Provider<AuthConfiguration> authConfigurationProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<WebToAppSSORepository> webToAppSSORepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<IAuthenticationDelegate> authDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<Navigation<SignInNavigationActions>> signInNavigationProvider,
      Provider<Lifecycle> lifecycleProvider) {
    this.authConfigurationProvider = authConfigurationProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.webToAppSSORepositoryProvider = webToAppSSORepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.authTokenRefreshJobProvider = authTokenRefreshJobProvider;
    this.authDelegateProvider = authDelegateProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.signInNavigationProvider = signInNavigationProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public AuthManager get() {
    // Argument order mirrors the AuthManager constructor. For example, the second argument is a
    // Lazy over the event publisher provider, resolved at most once when AuthManager first calls
    // its get(), while the first argument, the configuration, is resolved right here.
    return newInstance(authConfigurationProvider.get(), DoubleCheck.lazy(eventPublisherProvider), webToAppSSORepositoryProvider.get(), DoubleCheck.lazy(loggingDelegateProvider), DoubleCheck.lazy(authTokenRefreshJobProvider), DoubleCheck.lazy(authDelegateProvider), DoubleCheck.lazy(performanceDelegateProvider), DoubleCheck.lazy(signInNavigationProvider), lifecycleProvider.get());
  }

  public static AuthManager_Factory create(Provider<AuthConfiguration> authConfigurationProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<WebToAppSSORepository> webToAppSSORepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<IAuthenticationDelegate> authDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<Navigation<SignInNavigationActions>> signInNavigationProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new AuthManager_Factory(authConfigurationProvider, eventPublisherProvider, webToAppSSORepositoryProvider, loggingDelegateProvider, authTokenRefreshJobProvider, authDelegateProvider, performanceDelegateProvider, signInNavigationProvider, lifecycleProvider);
  }

  /**
   * Constructs an AuthManager from values the caller supplies, skipping the providers; the Lazy
   * parameters let a caller pass deferred dependencies in the same way get() does.
   */
  public static AuthManager newInstance(AuthConfiguration authConfiguration,
      Lazy<SegmentAnalyticsInterface> eventPublisher,
      WebToAppSSORepository webToAppSSORepository, Lazy<ILoggingDelegate> loggingDelegate,
      Lazy<AuthTokenRefreshJob> authTokenRefreshJob,
      Lazy<IAuthenticationDelegate> authDelegate,
      Lazy<IPerformanceDelegate> performanceDelegate,
      Lazy<Navigation<SignInNavigationActions>> signInNavigation, Lifecycle lifecycle) {
    return new AuthManager(authConfiguration, eventPublisher, webToAppSSORepository, loggingDelegate, authTokenRefreshJob, authDelegate, performanceDelegate, signInNavigation, lifecycle);
  }
}
