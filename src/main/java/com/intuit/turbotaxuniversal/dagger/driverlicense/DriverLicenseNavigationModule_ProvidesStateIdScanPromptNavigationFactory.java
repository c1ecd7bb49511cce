/*
 * Builds a Navigation for StateIdScanPromptNavigationActions on request. It holds the
 * DriverLicenseNavigationModule and providers for a LoggerInterface and a NavigationActionHandler.
 * get resolves the providers and passes the results to the static
 * providesStateIdScanPromptNavigation, which calls the module method and throws rather than return
 * null.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense;

import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptNavigationActions;
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverLicenseNavigationModule_ProvidesStateIdScanPromptNavigationFactory implements Factory<Navigation<StateIdScanPromptNavigationActions>> {
  private final DriverLicenseNavigationModule module;

  private final Provider<LoggerInterface> loggerProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * The constructor only stores its arguments and calls neither provider, so constructing the
   * factory resolves nothing.
   */
  public DriverLicenseNavigationModule_ProvidesStateIdScanPromptNavigationFactory(
      DriverLicenseNavigationModule module, Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<StateIdScanPromptNavigationActions> get() {
    // Both dependencies are resolved anew on every call, the logger first and then the handler,
    // and the resulting Navigation is not cached.
    return providesStateIdScanPromptNavigation(module, loggerProvider.get(), navigationActionHandlerProvider.get());
  }

  public static DriverLicenseNavigationModule_ProvidesStateIdScanPromptNavigationFactory create(
      DriverLicenseNavigationModule module, Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new DriverLicenseNavigationModule_ProvidesStateIdScanPromptNavigationFactory(module, loggerProvider, navigationActionHandlerProvider);
  }

  public static Navigation<StateIdScanPromptNavigationActions> providesStateIdScanPromptNavigation(
      DriverLicenseNavigationModule instance, LoggerInterface logger,
      NavigationActionHandler navigationActionHandler) {
    // Static, so a caller with ready instances can skip the factory; a null from the module raises
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesStateIdScanPromptNavigation(logger, navigationActionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
