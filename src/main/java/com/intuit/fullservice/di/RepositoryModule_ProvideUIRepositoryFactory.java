/*
 * Builds a UIOrchestrator from fifteen dependencies plus the RepositoryModule, whose
 * provideUIRepository does the actual construction. Providers are stored at construction and
 * queried only when get() is called. get() then reads each provider once, in declaration order,
 * and passes the values to the static provideUIRepository. That method calls the module and throws
 * if the module returns null. Nothing is kept between calls, so repeated get() calls produce
 * repeated module calls.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager;
import com.intuit.fullservice.appshell.listener.ice.EngagementUpdateListener;
import com.intuit.fullservice.appshell.listener.pubsub.DocumentPreviewListener;
import com.intuit.fullservice.appshell.listener.pubsub.DrawerOpenedListener;
import com.intuit.fullservice.appshell.listener.pubsub.ExternalLinkListener;
import com.intuit.fullservice.appshell.listener.pubsub.HubReadyListener;
import com.intuit.fullservice.appshell.listener.pubsub.PageFullyRenderedListener;
import com.intuit.fullservice.appshell.listener.pubsub.TopicChangedListener;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.domain.orchestrator.WebWidgetOrchestrator;
import com.intuit.fullservice.navigation.ActionManager;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvideUIRepositoryFactory implements Factory<UIOrchestrator> {
  /**
   * Receiver of provideUIRepository. The same module object serves every get(), so state held in
   * it is shared across all UIOrchestrators built here.
   */
  private final RepositoryModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<TopicChangedListener> topicChangeListenerProvider;

  /**
   * Provides the HubReadyListener that the static method receives as hubReadyListener. The fs
   * prefix appears only on this field's name.
   */
  private final Provider<HubReadyListener> fsHubReadyListenerProvider;

  private final Provider<DocumentPreviewListener> documentPreviewListenerProvider;

  private final Provider<ExternalLinkListener> externalLinkListenerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * PageFullyRenderedListener is also a dependency of the Smartlook factory in this package, so
   * both orchestrators depend on the same listener type.
   */
  private final Provider<PageFullyRenderedListener> fullyRenderedListenerProvider;

  /**
   * Holds a DrawerOpenedListener provider. Its value reaches the module as drawerOpenedListener,
   * the eighth dependency after the module.
   */
  private final Provider<DrawerOpenedListener> launchDrawerListenerProvider;

  private final Provider<WebWidgetOrchestrator> webWidgetOrchestratorProvider;

  private final Provider<ActionManager> actionManagerProvider;

  /**
   * The UIOrchestrator and the UserRepository factory both take EngagementUpdateListener and
   * EntitlementSkuRepository, so these two types appear in both dependency lists.
   */
  private final Provider<EngagementUpdateListener> engagementUpdateListenerProvider;

  private final Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Only assigns fields. No provider is called and none is null-checked, so a wiring problem
   * appears at the first get(), not at construction. Every provider has a distinct generic type,
   * so a reordered argument list does not compile.
   */
  public RepositoryModule_ProvideUIRepositoryFactory(RepositoryModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<TopicChangedListener> topicChangeListenerProvider,
      Provider<HubReadyListener> fsHubReadyListenerProvider,
      Provider<DocumentPreviewListener> documentPreviewListenerProvider,
      Provider<ExternalLinkListener> externalLinkListenerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PageFullyRenderedListener> fullyRenderedListenerProvider,
      Provider<DrawerOpenedListener> launchDrawerListenerProvider,
      Provider<WebWidgetOrchestrator> webWidgetOrchestratorProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<EngagementUpdateListener> engagementUpdateListenerProvider,
      Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.topicChangeListenerProvider = topicChangeListenerProvider;
    this.fsHubReadyListenerProvider = fsHubReadyListenerProvider;
    this.documentPreviewListenerProvider = documentPreviewListenerProvider;
    this.externalLinkListenerProvider = externalLinkListenerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.fullyRenderedListenerProvider = fullyRenderedListenerProvider;
    this.launchDrawerListenerProvider = launchDrawerListenerProvider;
    this.webWidgetOrchestratorProvider = webWidgetOrchestratorProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.engagementUpdateListenerProvider = engagementUpdateListenerProvider;
    this.priceCartWidgetManagerProvider = priceCartWidgetManagerProvider;
    this.configurationProvider = configurationProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Fetches all fifteen values on every call, left to right from sandbox to scope. An exception
   * from any provider aborts the build before the module is reached.
   */
  @Override
  public UIOrchestrator get() {
    return provideUIRepository(module, sandboxProvider.get(), topicChangeListenerProvider.get(), fsHubReadyListenerProvider.get(), documentPreviewListenerProvider.get(), externalLinkListenerProvider.get(), navigationManagerProvider.get(), fullyRenderedListenerProvider.get(), launchDrawerListenerProvider.get(), webWidgetOrchestratorProvider.get(), actionManagerProvider.get(), engagementUpdateListenerProvider.get(), priceCartWidgetManagerProvider.get(), configurationProvider.get(), entitlementSkuRepositoryProvider.get(), scopeProvider.get());
  }

  /**
   * Same effect as the constructor. It exists as a static factory method and adds no checks of its
   * own.
   */
  public static RepositoryModule_ProvideUIRepositoryFactory create(RepositoryModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<TopicChangedListener> topicChangeListenerProvider,
      Provider<HubReadyListener> fsHubReadyListenerProvider,
      Provider<DocumentPreviewListener> documentPreviewListenerProvider,
      Provider<ExternalLinkListener> externalLinkListenerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PageFullyRenderedListener> fullyRenderedListenerProvider,
      Provider<DrawerOpenedListener> launchDrawerListenerProvider,
      Provider<WebWidgetOrchestrator> webWidgetOrchestratorProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<EngagementUpdateListener> engagementUpdateListenerProvider,
      Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvideUIRepositoryFactory(module, sandboxProvider, topicChangeListenerProvider, fsHubReadyListenerProvider, documentPreviewListenerProvider, externalLinkListenerProvider, navigationManagerProvider, fullyRenderedListenerProvider, launchDrawerListenerProvider, webWidgetOrchestratorProvider, actionManagerProvider, engagementUpdateListenerProvider, priceCartWidgetManagerProvider, configurationProvider, entitlementSkuRepositoryProvider, scopeProvider);
  }

  /**
   * Usable directly with concrete dependencies, bypassing providers entirely. A null instance
   * throws NullPointerException before any construction happens.
   */
  public static UIOrchestrator provideUIRepository(RepositoryModule instance, ISandbox sandbox,
      TopicChangedListener topicChangeListener, HubReadyListener hubReadyListener,
      DocumentPreviewListener documentPreviewListener, ExternalLinkListener externalLinkListener,
      NavigationManager navigationManager, PageFullyRenderedListener fullyRenderedListener,
      DrawerOpenedListener drawerOpenedListener, WebWidgetOrchestrator webWidgetOrchestrator,
      ActionManager actionManager, EngagementUpdateListener engagementUpdateListener,
      PriceCartWidgetManager priceCartWidgetManager, CompositeConfigInterface configuration,
      EntitlementSkuRepository entitlementSkuRepository, CoroutineScope scope) {
    // Passes the module's result through checkNotNullFromProvides. A non-null UIOrchestrator is
    // returned as is, and a null one raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUIRepository(sandbox, topicChangeListener, hubReadyListener, documentPreviewListener, externalLinkListener, navigationManager, fullyRenderedListener, drawerOpenedListener, webWidgetOrchestrator, actionManager, engagementUpdateListener, priceCartWidgetManager, configuration, entitlementSkuRepository, scope));
  }
}
