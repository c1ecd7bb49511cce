/*
 * Creates ChatViewModel objects for Dagger from five providers: sandbox, webview repository,
 * navigation manager, widget manager and composite configuration. The providers are stored once.
 * Each get() resolves all of them in that order and forwards the values through newInstance() to
 * the view model constructor. Sharing of the resolved objects between view models depends on the
 * provider bindings, not on this factory.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.widget.triton.TritonWidgetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ISandbox> sandboxProvider;

  /**
   * Despite its name, this field holds a WebviewRepository provider and feeds the constructor's
   * webviewRepository parameter.
   */
  private final Provider<WebviewRepository> webViewOrchestratorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TritonWidgetManager> widgetManagerProvider;

  private final Provider<CompositeConfigInterface> compositeConfigProvider;

  public ChatViewModel_Factory(Provider<ISandbox> sandboxProvider,
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TritonWidgetManager> widgetManagerProvider,
      Provider<CompositeConfigInterface> compositeConfigProvider) {
    this.sandboxProvider = sandboxProvider;
    this.webViewOrchestratorProvider = webViewOrchestratorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.compositeConfigProvider = compositeConfigProvider;
  }

  /**
   * Each call resolves every provider again and returns a new ChatViewModel. A provider that
   * throws aborts construction.
   */
  @Override
  public ChatViewModel get() {
    return newInstance(sandboxProvider.get(), webViewOrchestratorProvider.get(), navigationManagerProvider.get(), widgetManagerProvider.get(), compositeConfigProvider.get());
  }

  /**
   * Returns a new factory on every call, wrapping the given providers unchanged.
   */
  public static ChatViewModel_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<WebviewRepository> webViewOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TritonWidgetManager> widgetManagerProvider,
      Provider<CompositeConfigInterface> compositeConfigProvider) {
    return new ChatViewModel_Factory(sandboxProvider, webViewOrchestratorProvider, navigationManagerProvider, widgetManagerProvider, compositeConfigProvider);
  }

  /**
   * The argument order here must match ChatViewModel's constructor. The parameter types are all
   * different, so a mismatch fails compilation instead of silently swapping values.
   */
  public static ChatViewModel newInstance(ISandbox sandbox, WebviewRepository webviewRepository,
      NavigationManager navigationManager, TritonWidgetManager widgetManager, CompositeConfigInterface compositeConfig) {
    return new ChatViewModel(sandbox, webviewRepository, navigationManager, widgetManager, compositeConfig);
  }
}
