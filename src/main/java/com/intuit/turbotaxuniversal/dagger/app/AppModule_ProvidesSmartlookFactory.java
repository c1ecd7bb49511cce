/*
 * Assembles the Smartlook object through AppModule.providesSmartlook from thirteen collaborators:
 * the sandbox, the auth manager, the PII masking controller, the ISmartlook SDK, its repository,
 * feature flag and support configuration, the player coordinator, dashboard state, the shell event
 * publisher, the content-being-viewed repository, the session manager and the deep-link
 * destination repository. Twelve of them are resolved to instances on each get. The SessionManager
 * is instead forwarded as its Provider, so the module's product decides when, or whether, to
 * obtain it. The static providesSmartlook has the same split in its signature, and both ways in
 * end in a null check on the module's result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.smartlook.core.interfaces.ISmartlook;
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface;
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisherInterface;
import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.model.repository.DashboardStateRepository;
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.smartlook.Smartlook;
import com.intuit.turbotaxuniversal.smartlook.SmartlookRepository;
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSmartlookFactory implements Factory<Smartlook> {
  private final AppModule module;

  private final Provider<ISandbox> appShellSandboxProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PIIMaskingControllerInterface> piiMaskingControllerProvider;

  /**
   * ISmartlook is the same type that AppModule_ProvidesSmartlookSDKFactory produces and that
   * AppModule_ProvidesSmartlookRepositoryFactory also consumes. The Smartlook and its
   * SmartlookRepository therefore receive one shared SDK object only if the providers wired in
   * here are scoped to return the same instance.
   */
  private final Provider<ISmartlook> smartlookSDKProvider;

  private final Provider<SmartlookRepository> smartlookRepositoryProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<SupportConfigInterface> supportConfigurationProvider;

  private final Provider<PlayerCoordinatorInterface> ttoPlayerCoordinatorProvider;

  private final Provider<DashboardStateRepository> dashboardStateRepositoryProvider;

  private final Provider<ShellEventPublisherInterface> shellEventPublisherProvider;

  private final Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider;

  /**
   * Kept and passed on as a Provider rather than resolved, so no SessionManager is obtained while
   * the Smartlook is built. Each later get on it returns whatever that provider's scope dictates.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider;

  /**
   * The constructor only stores the thirteen providers and resolves nothing until get, so
   * constructing the factory touches neither the SDK nor the session.
   */
  public AppModule_ProvidesSmartlookFactory(AppModule module,
      Provider<ISandbox> appShellSandboxProvider, Provider<AuthManager> authManagerProvider,
      Provider<PIIMaskingControllerInterface> piiMaskingControllerProvider,
      Provider<ISmartlook> smartlookSDKProvider,
      Provider<SmartlookRepository> smartlookRepositoryProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<PlayerCoordinatorInterface> ttoPlayerCoordinatorProvider,
      Provider<DashboardStateRepository> dashboardStateRepositoryProvider,
      Provider<ShellEventPublisherInterface> shellEventPublisherProvider,
      Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider) {
    this.module = module;
    this.appShellSandboxProvider = appShellSandboxProvider;
    this.authManagerProvider = authManagerProvider;
    this.piiMaskingControllerProvider = piiMaskingControllerProvider;
    this.smartlookSDKProvider = smartlookSDKProvider;
    this.smartlookRepositoryProvider = smartlookRepositoryProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.supportConfigurationProvider = supportConfigurationProvider;
    this.ttoPlayerCoordinatorProvider = ttoPlayerCoordinatorProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.shellEventPublisherProvider = shellEventPublisherProvider;
    this.contentBeingViewedRepositoryProvider = contentBeingViewedRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deepLinkDestinationRepositoryProvider = deepLinkDestinationRepositoryProvider;
  }

  @Override
  public Smartlook get() {
    // Twelve providers are resolved left to right in parameter order, and an exception from any of
    // them stops the call before the module runs. sessionManagerProvider is passed without get,
    // matching the Provider<SessionManager> parameter of providesSmartlook. No result is cached,
    // so each call builds the argument list again.
    return providesSmartlook(module, appShellSandboxProvider.get(), authManagerProvider.get(), piiMaskingControllerProvider.get(), smartlookSDKProvider.get(), smartlookRepositoryProvider.get(), featureFlagConfigurationProvider.get(), supportConfigurationProvider.get(), ttoPlayerCoordinatorProvider.get(), dashboardStateRepositoryProvider.get(), shellEventPublisherProvider.get(), contentBeingViewedRepositoryProvider.get(), sessionManagerProvider, deepLinkDestinationRepositoryProvider.get());
  }

  /**
   * create takes exactly the constructor's parameters, in the same order, and wraps them in a new
   * factory.
   */
  public static AppModule_ProvidesSmartlookFactory create(AppModule module,
      Provider<ISandbox> appShellSandboxProvider, Provider<AuthManager> authManagerProvider,
      Provider<PIIMaskingControllerInterface> piiMaskingControllerProvider,
      Provider<ISmartlook> smartlookSDKProvider,
      Provider<SmartlookRepository> smartlookRepositoryProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<SupportConfigInterface> supportConfigurationProvider,
      Provider<PlayerCoordinatorInterface> ttoPlayerCoordinatorProvider,
      Provider<DashboardStateRepository> dashboardStateRepositoryProvider,
      Provider<ShellEventPublisherInterface> shellEventPublisherProvider,
      Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider) {
    return new AppModule_ProvidesSmartlookFactory(module, appShellSandboxProvider, authManagerProvider, piiMaskingControllerProvider, smartlookSDKProvider, smartlookRepositoryProvider, featureFlagConfigurationProvider, supportConfigurationProvider, ttoPlayerCoordinatorProvider, dashboardStateRepositoryProvider, shellEventPublisherProvider, contentBeingViewedRepositoryProvider, sessionManagerProvider, deepLinkDestinationRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the twelve resolved
   * collaborators plus the SessionManager provider.
   */
  public static Smartlook providesSmartlook(AppModule instance, ISandbox appShellSandbox,
      AuthManager authManager, PIIMaskingControllerInterface piiMaskingController,
      ISmartlook smartlookSDK, SmartlookRepository smartlookRepository,
      FeatureFlagConfigInterface featureFlagConfiguration,
      SupportConfigInterface supportConfiguration, PlayerCoordinatorInterface ttoPlayerCoordinator,
      DashboardStateRepository dashboardStateRepository,
      ShellEventPublisherInterface shellEventPublisher,
      ContentBeingViewedRepositoryInterface contentBeingViewedRepository,
      Provider<SessionManager> sessionManagerProvider,
      DeepLinkDestinationRepositoryInterface deepLinkDestinationRepository) {
    // A null Smartlook from the module becomes a NullPointerException here; the arguments
    // themselves are passed through without checks.
    return Preconditions.checkNotNullFromProvides(instance.providesSmartlook(appShellSandbox, authManager, piiMaskingController, smartlookSDK, smartlookRepository, featureFlagConfiguration, supportConfiguration, ttoPlayerCoordinator, dashboardStateRepository, shellEventPublisher, contentBeingViewedRepository, sessionManagerProvider, deepLinkDestinationRepository));
  }
}
