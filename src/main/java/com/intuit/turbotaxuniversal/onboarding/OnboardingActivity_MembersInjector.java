/*
 * Fills the injectable fields of an OnboardingActivity from eleven providers held since
 * construction. injectMembers first hands six values to the base activity's static injectors, then
 * assigns the five onboarding-specific fields through this class's own static setters. Ten
 * providers are resolved at once with get(), while the logging delegate is wrapped in a Dagger
 * Lazy so it is only resolved when the activity first asks for it. The static setters can also be
 * called on their own to set a single field, which bypasses the providers entirely.
 */
package com.intuit.turbotaxuniversal.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.base.BaseTTUActivity_MembersInjector;
import com.intuit.turbotaxuniversal.dialog.DialogCoordinator;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioLauncher;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one instance can inject any number of activities; each
 * injectMembers call asks every eager provider for a value again, and whether that yields a shared
 * or a fresh object depends on that provider's own scope.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<DialogCoordinator> dialogCoordinatorProvider;

  private final Provider<InAppUpdateManager> appUpdateManagerProvider;

  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<SignInNavigationRepository> signInNavigationRepositoryProvider;

  private final Provider<EthnioLauncher> ethnioLauncherProvider;

  private final Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  /**
   * All eleven providers are stored without checks and without being called, so building the
   * injector creates no dependency, and a null provider only shows up as a NullPointerException
   * once injectMembers calls get() on it.
   */
  public OnboardingActivity_MembersInjector(Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SignInNavigationRepository> signInNavigationRepositoryProvider,
      Provider<EthnioLauncher> ethnioLauncherProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    this.dialogCoordinatorProvider = dialogCoordinatorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.codeDurationTrackerProvider = codeDurationTrackerProvider;
    this.authManagerProvider = authManagerProvider;
    this.signInNavigationRepositoryProvider = signInNavigationRepositoryProvider;
    this.ethnioLauncherProvider = ethnioLauncherProvider;
    this.userSkuSelectionRepositoryProvider = userSkuSelectionRepositoryProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  /**
   * Static entry point that returns the injector typed as a MembersInjector; it passes the same
   * eleven arguments, in the same order, straight to the constructor.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<DialogCoordinator> dialogCoordinatorProvider,
      Provider<InAppUpdateManager> appUpdateManagerProvider,
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<SignInNavigationRepository> signInNavigationRepositoryProvider,
      Provider<EthnioLauncher> ethnioLauncherProvider,
      Provider<UserSkuSelectionRepositoryInterface> userSkuSelectionRepositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    return new OnboardingActivity_MembersInjector(dialogCoordinatorProvider, appUpdateManagerProvider, appMonitorAndCrashLoggerProvider, loggingDelegateProvider, eventPublisherProvider, codeDurationTrackerProvider, authManagerProvider, signInNavigationRepositoryProvider, ethnioLauncherProvider, userSkuSelectionRepositoryProvider, performanceDelegateProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Inherited fields are set first through the base activity's static injectors, so this class
    // never writes base-class fields itself.
    BaseTTUActivity_MembersInjector.injectDialogCoordinator(instance, dialogCoordinatorProvider.get());
    BaseTTUActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    BaseTTUActivity_MembersInjector.injectAppMonitorAndCrashLogger(instance, appMonitorAndCrashLoggerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on the first
    // Lazy.get(), and returns that same value afterwards; double-checked locking keeps concurrent
    // first calls to a single resolution, and nothing is resolved at this point.
    BaseTTUActivity_MembersInjector.injectLoggingDelegate(instance, DoubleCheck.lazy(loggingDelegateProvider));
    BaseTTUActivity_MembersInjector.injectEventPublisher(instance, eventPublisherProvider.get());
    BaseTTUActivity_MembersInjector.injectCodeDurationTracker(instance, codeDurationTrackerProvider.get());
    // Onboarding-specific fields follow, each resolved eagerly; if any get() throws, injection
    // stops there and every later field stays unset.
    injectAuthManager(instance, authManagerProvider.get());
    injectSignInNavigationRepository(instance, signInNavigationRepositoryProvider.get());
    injectEthnioLauncher(instance, ethnioLauncherProvider.get());
    injectUserSkuSelectionRepository(instance, userSkuSelectionRepositoryProvider.get());
    injectPerformanceDelegate(instance, performanceDelegateProvider.get());
  }

  /**
   * Direct field write with no null check, so passing null leaves the field null; the field must
   * be at least package-visible for this assignment to compile.
   */
  public static void injectAuthManager(OnboardingActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectSignInNavigationRepository(OnboardingActivity instance,
      SignInNavigationRepository signInNavigationRepository) {
    instance.signInNavigationRepository = signInNavigationRepository;
  }

  public static void injectEthnioLauncher(OnboardingActivity instance, EthnioLauncher ethnioLauncher) {
    instance.ethnioLauncher = ethnioLauncher;
  }

  public static void injectUserSkuSelectionRepository(OnboardingActivity instance,
      UserSkuSelectionRepositoryInterface userSkuSelectionRepository) {
    instance.userSkuSelectionRepository = userSkuSelectionRepository;
  }

  /**
   * Last field written by injectMembers; a caller that uses these setters directly must set every
   * field itself, since nothing is taken from the providers on that path.
   */
  public static void injectPerformanceDelegate(OnboardingActivity instance,
      IPerformanceDelegate performanceDelegate) {
    instance.performanceDelegate = performanceDelegate;
  }
}
