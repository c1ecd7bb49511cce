/*
 * Assembles the AuthManager through AppModule from nine dependencies: three are resolved
 * immediately and six are wrapped in Lazy handles. get() resolves AuthConfiguration,
 * WebToAppSSORepository and Lifecycle right away. Analytics, logging, performance, token refresh,
 * the authentication delegate and sign-in navigation are passed as Lazy, so each one is built only
 * when AuthManager first asks for it. The static providesAuthManager forwards everything to the
 * module and rejects a null AuthManager.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import androidx.lifecycle.Lifecycle;

import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthConfiguration;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.auth.WebToAppSSORepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAuthManagerFactory implements Factory<AuthManager> {
  private final AppModule module;

  private final Provider<AuthConfiguration> authConfigurationProvider;

  /**
   * Kept as a Provider rather than a value because get() wraps it in a Lazy. The same holds for
   * the logging, performance, token-refresh, auth-delegate and sign-in navigation providers.
   */
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<WebToAppSSORepository> webToAppSSORepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider;

  private final Provider<IAuthenticationDelegate> authDelegateProvider;

  private final Provider<Navigation<SignInNavigationActions>> signInNavigationProvider;

  /**
   * Resolved eagerly in get(), so a Lifecycle must be obtainable whenever an AuthManager is built.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  public AppModule_ProvidesAuthManagerFactory(AppModule module,
      Provider<AuthConfiguration> authConfigurationProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<WebToAppSSORepository> webToAppSSORepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<IAuthenticationDelegate> authDelegateProvider,
      Provider<Navigation<SignInNavigationActions>> signInNavigationProvider,
      Provider<Lifecycle> lifecycleProvider) {
    this.module = module;
    this.authConfigurationProvider = authConfigurationProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.webToAppSSORepositoryProvider = webToAppSSORepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.authTokenRefreshJobProvider = authTokenRefreshJobProvider;
    this.authDelegateProvider = authDelegateProvider;
    this.signInNavigationProvider = signInNavigationProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public AuthManager get() {
    // DoubleCheck.lazy wraps each provider so that its get() runs at most once, on the first
    // Lazy.get(), and later calls return the same object. New wrappers are made on every factory
    // get(), so two AuthManagers built here do not share memoized values through this factory.
    // Replacing a Lazy argument with provider.get() would build that dependency while the
    // AuthManager is being constructed.
    return providesAuthManager(module, authConfigurationProvider.get(), DoubleCheck.lazy(eventPublisherProvider), webToAppSSORepositoryProvider.get(), DoubleCheck.lazy(loggingDelegateProvider), DoubleCheck.lazy(performanceDelegateProvider), DoubleCheck.lazy(authTokenRefreshJobProvider), DoubleCheck.lazy(authDelegateProvider), DoubleCheck.lazy(signInNavigationProvider), lifecycleProvider.get());
  }

  public static AppModule_ProvidesAuthManagerFactory create(AppModule module,
      Provider<AuthConfiguration> authConfigurationProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<WebToAppSSORepository> webToAppSSORepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<IAuthenticationDelegate> authDelegateProvider,
      Provider<Navigation<SignInNavigationActions>> signInNavigationProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new AppModule_ProvidesAuthManagerFactory(module, authConfigurationProvider, eventPublisherProvider, webToAppSSORepositoryProvider, loggingDelegateProvider, performanceDelegateProvider, authTokenRefreshJobProvider, authDelegateProvider, signInNavigationProvider, lifecycleProvider);
  }

  /**
   * The value from authTokenRefreshJobProvider arrives here as authTokenInvalidationListener.
   * Callers that use this static method directly must supply Lazy handles themselves for the six
   * deferred dependencies, for example through DoubleCheck.lazy.
   */
  public static AuthManager providesAuthManager(AppModule instance,
      AuthConfiguration authConfiguration, Lazy<SegmentAnalyticsInterface> eventPublisher,
      WebToAppSSORepository webToAppSSORepository, Lazy<ILoggingDelegate> loggingDelegate,
      Lazy<IPerformanceDelegate> performanceDelegate,
      Lazy<AuthTokenRefreshJob> authTokenInvalidationListener, Lazy<IAuthenticationDelegate> authDelegate,
      Lazy<Navigation<SignInNavigationActions>> signInNavigation, Lifecycle lifecycle) {
    // A null AuthManager from the module raises NullPointerException here, after all three eager
    // dependencies have already been resolved.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthManager(authConfiguration, eventPublisher, webToAppSSORepository, loggingDelegate, performanceDelegate, authTokenInvalidationListener, authDelegate, signInNavigation, lifecycle));
  }
}
