/*
 * Assembles a Smartlook object from thirteen injected dependencies. The constructor and create()
 * only store one provider per dependency. get() resolves twelve of them into concrete objects and
 * passes the session manager on as its provider, not as a resolved SessionManager. That lets
 * Smartlook fetch the session manager itself each time it asks the provider, rather than fixing
 * one instance when it is built. newInstance mirrors that mixed signature and calls the Smartlook
 * constructor directly.
 */
package com.intuit.turbotaxuniversal.smartlook;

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
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Smartlook_Factory implements Factory<Smartlook> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PIIMaskingControllerInterface> piiMaskingControllerProvider;

  private final Provider<ISmartlook> smartlookSDKProvider;

  private final Provider<SmartlookRepository> smartlookRepositoryProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<SupportConfigInterface> supportConfigurationProvider;

  private final Provider<PlayerCoordinatorInterface> ttoPlayerCoordinatorProvider;

  private final Provider<DashboardStateRepository> dashboardStateRepositoryProvider;

  private final Provider<ShellEventPublisherInterface> shellEventPublisherProvider;

  private final Provider<ContentBeingViewedRepositoryInterface> contentBeingViewedRepositoryProvider;

  /**
   * Unlike the other fields, this provider is handed to Smartlook unresolved, so get() never calls
   * its get() method.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved here, so constructing the factory triggers no
   * dependency creation.
   */
  public Smartlook_Factory(Provider<ISandbox> sandboxProvider,
      Provider<AuthManager> authManagerProvider,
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
    this.sandboxProvider = sandboxProvider;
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
    // Twelve providers are resolved now, in constructor order, and a new Smartlook is built on
    // every call. sessionManagerProvider is passed as is to match newInstance's
    // Provider<SessionManager> parameter. Calling .get() on it here would not compile against that
    // signature, and it would also fix one SessionManager for the object's whole life.
    return newInstance(sandboxProvider.get(), authManagerProvider.get(), piiMaskingControllerProvider.get(), smartlookSDKProvider.get(), smartlookRepositoryProvider.get(), featureFlagConfigurationProvider.get(), supportConfigurationProvider.get(), ttoPlayerCoordinatorProvider.get(), dashboardStateRepositoryProvider.get(), shellEventPublisherProvider.get(), contentBeingViewedRepositoryProvider.get(), sessionManagerProvider, deepLinkDestinationRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter list as the constructor, so callers can build the
   * factory without naming its constructor.
   */
  public static Smartlook_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<AuthManager> authManagerProvider,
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
    return new Smartlook_Factory(sandboxProvider, authManagerProvider, piiMaskingControllerProvider, smartlookSDKProvider, smartlookRepositoryProvider, featureFlagConfigurationProvider, supportConfigurationProvider, ttoPlayerCoordinatorProvider, dashboardStateRepositoryProvider, shellEventPublisherProvider, contentBeingViewedRepositoryProvider, sessionManagerProvider, deepLinkDestinationRepositoryProvider);
  }

  /**
   * The twelfth parameter is a Provider and the rest are plain objects. Direct callers must
   * therefore pass a provider for the session manager, and every argument is forwarded in order to
   * the Smartlook constructor.
   */
  public static Smartlook newInstance(ISandbox sandbox, AuthManager authManager,
      PIIMaskingControllerInterface piiMaskingController, ISmartlook smartlookSDK,
      SmartlookRepository smartlookRepository,
      FeatureFlagConfigInterface featureFlagConfiguration,
      SupportConfigInterface supportConfiguration, PlayerCoordinatorInterface ttoPlayerCoordinator,
      DashboardStateRepository dashboardStateRepository,
      ShellEventPublisherInterface shellEventPublisher,
      ContentBeingViewedRepositoryInterface contentBeingViewedRepository,
      Provider<SessionManager> sessionManagerProvider,
      DeepLinkDestinationRepositoryInterface deepLinkDestinationRepository) {
    return new Smartlook(sandbox, authManager, piiMaskingController, smartlookSDK, smartlookRepository, featureFlagConfiguration, supportConfiguration, ttoPlayerCoordinator, dashboardStateRepository, shellEventPublisher, contentBeingViewedRepository, sessionManagerProvider, deepLinkDestinationRepository);
  }
}
