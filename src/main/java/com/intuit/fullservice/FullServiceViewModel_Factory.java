/*
 * A Dagger factory that builds FullServiceViewModel from ten dependency providers. The
 * constructor, or the static create, stores the providers. Each get call then takes one value from
 * every provider and passes them by position to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly when the dependencies are already at hand.
 */
package com.intuit.fullservice;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.listener.bridged.ImageCaptureListenerImpl;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.data.repository.PriceCartWidgetRepository;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.domain.orchestrator.BootstrapOrchestrator;
import com.intuit.fullservice.domain.orchestrator.BottomTabsOrchestrator;
import com.intuit.fullservice.domain.orchestrator.SmartlookOrchestrator;
import com.intuit.fullservice.navigation.ActionManager;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullServiceViewModel_Factory implements Factory<FullServiceViewModel> {
  // Every provider field is set at construction and read only in get, so one factory can serve
  // many view model creations.
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<WebviewRepository> webviewRepositoryProvider;

  private final Provider<ImageCaptureListenerImpl> imageCaptureShellListenerProvider;

  private final Provider<SmartlookOrchestrator> smartlookOrchestratorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ActionManager> actionManagerProvider;

  private final Provider<BootstrapOrchestrator> bootstrapOrchestratorProvider;

  // Supplies a BottomTabsOrchestrator, which is passed eighth to the view model's constructor as
  // bottomTabsRepository.
  private final Provider<BottomTabsOrchestrator> bottomTabsRepositoryProvider;

  private final Provider<PriceCartWidgetRepository> priceCartWidgetRepositoryProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  // Stores the providers without calling them, so no dependency is created until get runs.
  public FullServiceViewModel_Factory(Provider<ISandbox> sandboxProvider,
      Provider<WebviewRepository> webviewRepositoryProvider,
      Provider<ImageCaptureListenerImpl> imageCaptureShellListenerProvider,
      Provider<SmartlookOrchestrator> smartlookOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<BootstrapOrchestrator> bootstrapOrchestratorProvider,
      Provider<BottomTabsOrchestrator> bottomTabsRepositoryProvider,
      Provider<PriceCartWidgetRepository> priceCartWidgetRepositoryProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider) {
    this.sandboxProvider = sandboxProvider;
    this.webviewRepositoryProvider = webviewRepositoryProvider;
    this.imageCaptureShellListenerProvider = imageCaptureShellListenerProvider;
    this.smartlookOrchestratorProvider = smartlookOrchestratorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.bootstrapOrchestratorProvider = bootstrapOrchestratorProvider;
    this.bottomTabsRepositoryProvider = bottomTabsRepositoryProvider;
    this.priceCartWidgetRepositoryProvider = priceCartWidgetRepositoryProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
  }

  @Override
  public FullServiceViewModel get() {
    // Calls every provider once per invocation, in parameter order from sandbox to the entitlement
    // SKU repository, so each call returns a new FullServiceViewModel. Whether the dependencies
    // inside it are shared depends on how each provider is bound.
    return newInstance(sandboxProvider.get(), webviewRepositoryProvider.get(), imageCaptureShellListenerProvider.get(), smartlookOrchestratorProvider.get(), navigationManagerProvider.get(), actionManagerProvider.get(), bootstrapOrchestratorProvider.get(), bottomTabsRepositoryProvider.get(), priceCartWidgetRepositoryProvider.get(), entitlementSkuRepositoryProvider.get());
  }

  // Matches the constructor. All ten parameters are providers of distinct types, so passing two of
  // them in the wrong order fails to compile instead of wiring the wrong dependency.
  public static FullServiceViewModel_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<WebviewRepository> webviewRepositoryProvider,
      Provider<ImageCaptureListenerImpl> imageCaptureShellListenerProvider,
      Provider<SmartlookOrchestrator> smartlookOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<BootstrapOrchestrator> bootstrapOrchestratorProvider,
      Provider<BottomTabsOrchestrator> bottomTabsRepositoryProvider,
      Provider<PriceCartWidgetRepository> priceCartWidgetRepositoryProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider) {
    return new FullServiceViewModel_Factory(sandboxProvider, webviewRepositoryProvider, imageCaptureShellListenerProvider, smartlookOrchestratorProvider, navigationManagerProvider, actionManagerProvider, bootstrapOrchestratorProvider, bottomTabsRepositoryProvider, priceCartWidgetRepositoryProvider, entitlementSkuRepositoryProvider);
  }

  // Passes the ten arguments straight through in the order the view model's constructor declares
  // them, and checks none of them for null.
  public static FullServiceViewModel newInstance(ISandbox sandbox,
      WebviewRepository webviewRepository, ImageCaptureListenerImpl imageCaptureShellListener,
      SmartlookOrchestrator smartlookOrchestrator, NavigationManager navigationManager,
      ActionManager actionManager, BootstrapOrchestrator bootstrapOrchestrator,
      BottomTabsOrchestrator bottomTabsRepository,
      PriceCartWidgetRepository priceCartWidgetRepository,
      EntitlementSkuRepository entitlementSkuRepository) {
    return new FullServiceViewModel(sandbox, webviewRepository, imageCaptureShellListener, smartlookOrchestrator, navigationManager, actionManager, bootstrapOrchestrator, bottomTabsRepository, priceCartWidgetRepository, entitlementSkuRepository);
  }
}
