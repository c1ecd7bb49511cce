/*
 * Builds a Navigation for StateIdScanSummaryNavigationActions each time get is called. The factory
 * keeps the DriverLicenseNavigationModule plus providers for a logger and a
 * NavigationActionHandler. get resolves both providers and passes the results to the static
 * provideStateIdScanSummaryNavigation, which calls the module and throws if the module returns
 * null.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense;

import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryNavigationActions;
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverLicenseNavigationModule_ProvideStateIdScanSummaryNavigationFactory implements Factory<Navigation<StateIdScanSummaryNavigationActions>> {
  private final DriverLicenseNavigationModule module;

  /**
   * This provider is read on every get call rather than at construction, so the logger is resolved
   * only when a Navigation is requested.
   */
  private final Provider<LoggerInterface> loggerProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  public DriverLicenseNavigationModule_ProvideStateIdScanSummaryNavigationFactory(
      DriverLicenseNavigationModule module, Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<StateIdScanSummaryNavigationActions> get() {
    // Java evaluates arguments left to right, so the logger provider is queried before the
    // navigation-action-handler provider, and this happens on every call.
    return provideStateIdScanSummaryNavigation(module, loggerProvider.get(), navigationActionHandlerProvider.get());
  }

  public static DriverLicenseNavigationModule_ProvideStateIdScanSummaryNavigationFactory create(
      DriverLicenseNavigationModule module, Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new DriverLicenseNavigationModule_ProvideStateIdScanSummaryNavigationFactory(module, loggerProvider, navigationActionHandlerProvider);
  }

  public static Navigation<StateIdScanSummaryNavigationActions> provideStateIdScanSummaryNavigation(
      DriverLicenseNavigationModule instance, LoggerInterface logger,
      NavigationActionHandler navigationActionHandler) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideStateIdScanSummaryNavigation(logger, navigationActionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
