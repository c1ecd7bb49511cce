/*
 * Builds TritonWidgetContainerViewModel instances for dependency injection. The factory holds six
 * providers, one per constructor argument. get pulls one value from each provider and passes them
 * to newInstance, which calls the constructor directly. create and the constructor only store
 * providers, so no dependency is resolved until get runs, and each get call builds a new view
 * model.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TritonWidgetContainerViewModel_Factory implements Factory<TritonWidgetContainerViewModel> {
  /**
   * Like the five provider fields below, this one is read only inside get, never at construction
   * time.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TritonConfigInterface> tritonConfigInterfaceProvider;

  private final Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider;

  private final Provider<PIIMaskingControllerInterface> piiMaskingControllerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Only stores the providers, whose order matches the order that get passes to newInstance.
   */
  public TritonWidgetContainerViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<TritonConfigInterface> tritonConfigInterfaceProvider,
      Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider,
      Provider<PIIMaskingControllerInterface> piiMaskingControllerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AuthManager> authManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.tritonConfigInterfaceProvider = tritonConfigInterfaceProvider;
    this.digitalAssistantRepositoryProvider = digitalAssistantRepositoryProvider;
    this.piiMaskingControllerProvider = piiMaskingControllerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public TritonWidgetContainerViewModel get() {
    // Arguments are fetched in constructor order: session manager, Triton config, digital
    // assistant repository, PII masking controller, logging delegate, then auth manager. A
    // provider that throws stops the build before the constructor runs.
    return newInstance(sessionManagerProvider.get(), tritonConfigInterfaceProvider.get(), digitalAssistantRepositoryProvider.get(), piiMaskingControllerProvider.get(), loggingDelegateProvider.get(), authManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it calls none of the providers.
   */
  public static TritonWidgetContainerViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<TritonConfigInterface> tritonConfigInterfaceProvider,
      Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider,
      Provider<PIIMaskingControllerInterface> piiMaskingControllerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AuthManager> authManagerProvider) {
    return new TritonWidgetContainerViewModel_Factory(sessionManagerProvider, tritonConfigInterfaceProvider, digitalAssistantRepositoryProvider, piiMaskingControllerProvider, loggingDelegateProvider, authManagerProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build the view model without any provider.
   */
  public static TritonWidgetContainerViewModel newInstance(SessionManager sessionManager,
      TritonConfigInterface tritonConfigInterface,
      DigitalAssistantRepository digitalAssistantRepository,
      PIIMaskingControllerInterface piiMaskingController, ILoggingDelegate loggingDelegate,
      AuthManager authManager) {
    return new TritonWidgetContainerViewModel(sessionManager, tritonConfigInterface, digitalAssistantRepository, piiMaskingController, loggingDelegate, authManager);
  }
}
