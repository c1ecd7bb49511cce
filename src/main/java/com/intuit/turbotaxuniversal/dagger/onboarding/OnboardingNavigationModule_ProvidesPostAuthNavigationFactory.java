/*
 * Builds the Navigation for the post-authentication actions, which has the widest set of inputs in
 * this group. The constructor and create keep the module and six Providers. These supply a logging
 * delegate, an action handler, an onboarding data repository, a performance delegate, a
 * PostAuthRepository and a monitoring and crash logger. get() resolves all six in that order and
 * forwards them through the static providesPostAuthNavigation to the module. The module's result
 * passes through Dagger's null check before it is returned.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthNavigationActions;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthRepository;
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesPostAuthNavigationFactory implements Factory<Navigation<PostAuthNavigationActions>> {
  private final OnboardingNavigationModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  private final Provider<OnboardingDataRepositoryInterface> onboardingDataRepositoryProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<PostAuthRepository> postAuthRepositoryProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  /**
   * Only assigns fields; none of the six Providers is called, so expensive collaborators such as
   * the repositories are not built when the factory is created.
   */
  public OnboardingNavigationModule_ProvidesPostAuthNavigationFactory(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider,
      Provider<OnboardingDataRepositoryInterface> onboardingDataRepositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<PostAuthRepository> postAuthRepositoryProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
    this.onboardingDataRepositoryProvider = onboardingDataRepositoryProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.postAuthRepositoryProvider = postAuthRepositoryProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
  }

  @Override
  public Navigation<PostAuthNavigationActions> get() {
    // All six Providers are queried on every call, left to right, so a failure inside an earlier
    // Provider stops the later ones from being asked. The module is called each time, and nothing
    // is cached in this class.
    return providesPostAuthNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get(), onboardingDataRepositoryProvider.get(), performanceDelegateProvider.get(), postAuthRepositoryProvider.get(), appMonitorAndCrashLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor; its seven parameters keep the same order as the
   * constructor's.
   */
  public static OnboardingNavigationModule_ProvidesPostAuthNavigationFactory create(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider,
      Provider<OnboardingDataRepositoryInterface> onboardingDataRepositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<PostAuthRepository> postAuthRepositoryProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider) {
    return new OnboardingNavigationModule_ProvidesPostAuthNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider, onboardingDataRepositoryProvider, performanceDelegateProvider, postAuthRepositoryProvider, appMonitorAndCrashLoggerProvider);
  }

  /**
   * The parameter types are all distinct, so putting arguments in the wrong order fails to compile
   * rather than silently mixing them up. The onboarding repository is typed by its interface, so
   * any implementation bound for OnboardingDataRepositoryInterface is accepted.
   */
  public static Navigation<PostAuthNavigationActions> providesPostAuthNavigation(
      OnboardingNavigationModule instance,
      ILoggingDelegate logger, NavigationActionHandler navigationActionHandler,
      OnboardingDataRepositoryInterface onboardingRepository, IPerformanceDelegate performanceDelegate,
      PostAuthRepository postAuthRepository, AppMonitorAndCrashLogger appMonitorAndCrashLogger) {
    // A null from the module's providesPostAuthNavigation throws here, so callers never receive a
    // null Navigation.
    return Preconditions.checkNotNullFromProvides(instance.providesPostAuthNavigation(logger, navigationActionHandler, onboardingRepository, performanceDelegate, postAuthRepository, appMonitorAndCrashLogger));
  }
}
