/*
 * Yields a WebviewRepository by handing a WebviewHandler and a sandbox to
 * RepositoryModule.provideWebviewOrchestrator; the handler is the same type the WebviewHandler
 * factory in this package produces.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.data.repository.WebviewRepository;
import com.intuit.fullservice.webview.WebviewHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWebviewOrchestratorFactory implements Factory<WebviewRepository> {
  private final RepositoryModule module;

  private final Provider<WebviewHandler> webviewHandlerProvider;

  private final Provider<ISandbox> sandboxProvider;

  public RepositoryModule_ProvideWebviewOrchestratorFactory(RepositoryModule module,
      Provider<WebviewHandler> webviewHandlerProvider, Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.webviewHandlerProvider = webviewHandlerProvider;
    this.sandboxProvider = sandboxProvider;
  }

  /**
   * Resolves the handler, then the sandbox, on every call and delegates; no instance is retained,
   * so repeated calls invoke the module method again.
   */
  @Override
  public WebviewRepository get() {
    return provideWebviewOrchestrator(module, webviewHandlerProvider.get(), sandboxProvider.get());
  }

  public static RepositoryModule_ProvideWebviewOrchestratorFactory create(RepositoryModule module,
      Provider<WebviewHandler> webviewHandlerProvider, Provider<ISandbox> sandboxProvider) {
    return new RepositoryModule_ProvideWebviewOrchestratorFactory(module, webviewHandlerProvider, sandboxProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static WebviewRepository provideWebviewOrchestrator(RepositoryModule instance,
      WebviewHandler webviewHandler, ISandbox sandbox) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebviewOrchestrator(webviewHandler, sandbox));
  }
}
