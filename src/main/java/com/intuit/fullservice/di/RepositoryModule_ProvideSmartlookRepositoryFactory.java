/*
 * Builds a SmartlookOrchestrator by holding one Provider for each dependency and passing their
 * current values to RepositoryModule.provideSmartlookRepository. The constructor and create only
 * store the providers, so nothing is resolved until get() runs. Each get() fetches a value from
 * all sixteen providers in parameter order. It then passes them through the static
 * provideSmartlookRepository, which calls the module and rejects a null result. No instance is
 * cached here, so every get() asks the module again.
 */
package com.intuit.fullservice.di;

import com.intuit.android.datax.checklist.ChecklistManager;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.listener.bridged.HidePrivateDataListenerImpl;
import com.intuit.fullservice.appshell.listener.bridged.ImageCaptureListenerImpl;
import com.intuit.fullservice.appshell.listener.bridged.ShowPrivateDataListenerImpl;
import com.intuit.fullservice.appshell.listener.pubsub.HidePrivateDataListenerPubSubImpl;
import com.intuit.fullservice.appshell.listener.pubsub.PageFullyRenderedListener;
import com.intuit.fullservice.appshell.listener.pubsub.SetScreenInfoListener;
import com.intuit.fullservice.appshell.listener.pubsub.ShowPrivateDataListenerPubSubImpl;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.domain.orchestrator.BootstrapOrchestrator;
import com.intuit.fullservice.domain.orchestrator.SmartlookOrchestrator;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.webview.ShellRequestBuilder;
import com.intuit.fullservice.widget.smartlook.SmartLookManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvideSmartlookRepositoryFactory implements Factory<SmartlookOrchestrator> {
  /**
   * Module instance that does the real construction. The same object is passed on every get(), so
   * any state it keeps is shared by every orchestrator built through this factory.
   */
  private final RepositoryModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<PageFullyRenderedListener> pageFullyRenderedListenerProvider;

  private final Provider<SetScreenInfoListener> screenInfoListenerProvider;

  private final Provider<ImageCaptureListenerImpl> imageCaptureListenerProvider;

  /**
   * Supplies a UIOrchestrator, the type that RepositoryModule_ProvideUIRepositoryFactory in this
   * package returns. Building a SmartlookOrchestrator therefore also needs a UIOrchestrator to be
   * obtainable.
   */
  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  private final Provider<SmartLookManager> smartlookManagerProvider;

  private final Provider<WebviewRepository> webviewRepositoryProvider;

  private final Provider<BootstrapOrchestrator> bootstrapOrchestratorProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  /**
   * This bridged hide/show pair and the pub/sub pair below have four separate types. All four
   * values are fetched and passed on each get().
   */
  private final Provider<HidePrivateDataListenerImpl> hidePrivateDataListenerProvider;

  private final Provider<ShowPrivateDataListenerImpl> showPrivateDataListenerProvider;

  private final Provider<HidePrivateDataListenerPubSubImpl> hidePrivateDataListenerPubSubProvider;

  private final Provider<ShowPrivateDataListenerPubSubImpl> showPrivateDataListenerPubSubProvider;

  private final Provider<ChecklistManager> checklistManagerProvider;

  /**
   * Scope handed to the module. This factory only forwards it and starts no coroutines itself.
   */
  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a missing dependency shows
   * up only when get() runs. Provider is invariant in its type argument, and every provider here
   * has a distinct type. Passing two providers in swapped order therefore fails to compile rather
   * than wiring them wrongly.
   */
  public RepositoryModule_ProvideSmartlookRepositoryFactory(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<CompositeConfigInterface> configurationProvider,
      Provider<PageFullyRenderedListener> pageFullyRenderedListenerProvider,
      Provider<SetScreenInfoListener> screenInfoListenerProvider,
      Provider<ImageCaptureListenerImpl> imageCaptureListenerProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<SmartLookManager> smartlookManagerProvider,
      Provider<WebviewRepository> webviewRepositoryProvider,
      Provider<BootstrapOrchestrator> bootstrapOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider,
      Provider<HidePrivateDataListenerImpl> hidePrivateDataListenerProvider,
      Provider<ShowPrivateDataListenerImpl> showPrivateDataListenerProvider,
      Provider<HidePrivateDataListenerPubSubImpl> hidePrivateDataListenerPubSubProvider,
      Provider<ShowPrivateDataListenerPubSubImpl> showPrivateDataListenerPubSubProvider,
      Provider<ChecklistManager> checklistManagerProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.configurationProvider = configurationProvider;
    this.pageFullyRenderedListenerProvider = pageFullyRenderedListenerProvider;
    this.screenInfoListenerProvider = screenInfoListenerProvider;
    this.imageCaptureListenerProvider = imageCaptureListenerProvider;
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.smartlookManagerProvider = smartlookManagerProvider;
    this.webviewRepositoryProvider = webviewRepositoryProvider;
    this.bootstrapOrchestratorProvider = bootstrapOrchestratorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.hidePrivateDataListenerProvider = hidePrivateDataListenerProvider;
    this.showPrivateDataListenerProvider = showPrivateDataListenerProvider;
    this.hidePrivateDataListenerPubSubProvider = hidePrivateDataListenerPubSubProvider;
    this.showPrivateDataListenerPubSubProvider = showPrivateDataListenerPubSubProvider;
    this.checklistManagerProvider = checklistManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Resolves the dependencies in argument order, left to right as Java evaluates them: sandbox
   * first, scope last. If one provider throws, the providers after it are not called and no
   * orchestrator is built.
   */
  @Override
  public SmartlookOrchestrator get() {
    // The constructor does not check for null, so a null provider field throws
    // NullPointerException at its own get() call here.
    return provideSmartlookRepository(module, sandboxProvider.get(), configurationProvider.get(), pageFullyRenderedListenerProvider.get(), screenInfoListenerProvider.get(), imageCaptureListenerProvider.get(), uiOrchestratorProvider.get(), smartlookManagerProvider.get(), webviewRepositoryProvider.get(), bootstrapOrchestratorProvider.get(), requestBuilderProvider.get(), hidePrivateDataListenerProvider.get(), showPrivateDataListenerProvider.get(), hidePrivateDataListenerPubSubProvider.get(), showPrivateDataListenerPubSubProvider.get(), checklistManagerProvider.get(), scopeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no validation or caching, so callers
   * may use either.
   */
  public static RepositoryModule_ProvideSmartlookRepositoryFactory create(
      RepositoryModule module, Provider<ISandbox> sandboxProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<PageFullyRenderedListener> pageFullyRenderedListenerProvider,
      Provider<SetScreenInfoListener> screenInfoListenerProvider,
      Provider<ImageCaptureListenerImpl> imageCaptureListenerProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<SmartLookManager> smartlookManagerProvider,
      Provider<WebviewRepository> webviewRepositoryProvider,
      Provider<BootstrapOrchestrator> bootstrapOrchestratorProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider,
      Provider<HidePrivateDataListenerImpl> hidePrivateDataListenerProvider,
      Provider<ShowPrivateDataListenerImpl> showPrivateDataListenerProvider,
      Provider<HidePrivateDataListenerPubSubImpl> hidePrivateDataListenerPubSubProvider,
      Provider<ShowPrivateDataListenerPubSubImpl> showPrivateDataListenerPubSubProvider,
      Provider<ChecklistManager> checklistManagerProvider, Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvideSmartlookRepositoryFactory(module, sandboxProvider, configurationProvider, pageFullyRenderedListenerProvider, screenInfoListenerProvider, imageCaptureListenerProvider, uiOrchestratorProvider, smartlookManagerProvider, webviewRepositoryProvider, bootstrapOrchestratorProvider, requestBuilderProvider, hidePrivateDataListenerProvider, showPrivateDataListenerProvider, hidePrivateDataListenerPubSubProvider, showPrivateDataListenerPubSubProvider, checklistManagerProvider, scopeProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the orchestrator without
   * providers, for example in a test. The RepositoryModule instance must be non-null, or the call
   * throws NullPointerException.
   */
  public static SmartlookOrchestrator provideSmartlookRepository(RepositoryModule instance,
      ISandbox sandbox, CompositeConfigInterface configuration,
      PageFullyRenderedListener pageFullyRenderedListener,
      SetScreenInfoListener screenInfoListener,
      ImageCaptureListenerImpl imageCaptureListener, UIOrchestrator uiOrchestrator,
      SmartLookManager smartlookManager, WebviewRepository webviewRepository,
      BootstrapOrchestrator bootstrapOrchestrator, ShellRequestBuilder requestBuilder,
      HidePrivateDataListenerImpl hidePrivateDataListener,
      ShowPrivateDataListenerImpl showPrivateDataListener,
      HidePrivateDataListenerPubSubImpl hidePrivateDataListenerPubSub,
      ShowPrivateDataListenerPubSubImpl showPrivateDataListenerPubSub,
      ChecklistManager checklistManager, CoroutineScope scope) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException otherwise. A provider method that returns null therefore fails
    // here instead of passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartlookRepository(sandbox, configuration, pageFullyRenderedListener, screenInfoListener, imageCaptureListener, uiOrchestrator, smartlookManager, webviewRepository, bootstrapOrchestrator, requestBuilder, hidePrivateDataListener, showPrivateDataListener, hidePrivateDataListenerPubSub, showPrivateDataListenerPubSub, checklistManager, scope));
  }
}
