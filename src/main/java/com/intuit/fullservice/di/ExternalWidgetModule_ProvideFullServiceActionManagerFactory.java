/*
 * Produces an ActionManager from a WebviewRepository, a NavigationManager and a
 * ShellRequestBuilder by delegating to ExternalWidgetModule.provideFullServiceActionManager.
 * ShellRequestBuilder is the type that AppShellModule_ProvideFullServiceShellRequestBuilderFactory
 * produces. get() resolves the three providers in order (webview repository, navigation manager,
 * request builder) and calls the module each time. Any reuse of the ActionManager therefore comes
 * from the module or the providers' scoping, not from this factory.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.navigation.ActionManager;
import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalWidgetModule_ProvideFullServiceActionManagerFactory implements Factory<ActionManager> {
  private final ExternalWidgetModule module;

  /**
   * Although the field is named webviewOrchestratorProvider, it supplies a WebviewRepository,
   * which the static method receives as webViewRepository.
   */
  private final Provider<WebviewRepository> webviewOrchestratorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ShellRequestBuilder> requestBuilderProvider;

  public ExternalWidgetModule_ProvideFullServiceActionManagerFactory(ExternalWidgetModule module,
      Provider<WebviewRepository> webviewOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    this.module = module;
    this.webviewOrchestratorProvider = webviewOrchestratorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public ActionManager get() {
    // A provider that throws stops the build before the providers after it are resolved.
    return provideFullServiceActionManager(module, webviewOrchestratorProvider.get(), navigationManagerProvider.get(), requestBuilderProvider.get());
  }

  public static ExternalWidgetModule_ProvideFullServiceActionManagerFactory create(
      ExternalWidgetModule module, Provider<WebviewRepository> webviewOrchestratorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ShellRequestBuilder> requestBuilderProvider) {
    return new ExternalWidgetModule_ProvideFullServiceActionManagerFactory(module, webviewOrchestratorProvider, navigationManagerProvider, requestBuilderProvider);
  }

  public static ActionManager provideFullServiceActionManager(ExternalWidgetModule module,
      WebviewRepository webViewRepository, NavigationManager navigationManager,
      ShellRequestBuilder requestBuilder) {
    // checkNotNullFromProvides turns a null ActionManager from the module into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideFullServiceActionManager(webViewRepository, navigationManager, requestBuilder));
  }
}
