/*
 * Builds a WebviewHandler by resolving a Context, configuration, coroutine dispatcher and sandbox
 * from providers and passing them to RepositoryModule.provideWebviewHandler, rejecting a null
 * result.
 */
package com.intuit.fullservice.di;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.webview.WebviewHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideWebviewHandlerFactory implements Factory<WebviewHandler> {
  /**
   * Module whose provideWebviewHandler does the construction.
   */
  private final RepositoryModule module;

  /**
   * Providers are kept unresolved; the constructor performs no lookups.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ISandbox> sandboxProvider;

  public RepositoryModule_ProvideWebviewHandlerFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sandboxProvider = sandboxProvider;
  }

  /**
   * Calls each provider's get() once per invocation in the order context, configuration,
   * dispatcher, sandbox; a provider that throws stops the build before the module is reached, and
   * the result is not cached here.
   */
  @Override
  public WebviewHandler get() {
    return provideWebviewHandler(module, contextProvider.get(), configurationProvider.get(), dispatcherProvider.get(), sandboxProvider.get());
  }

  /**
   * Equivalent to the constructor, for callers that build factories through a static method.
   */
  public static RepositoryModule_ProvideWebviewHandlerFactory create(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ISandbox> sandboxProvider) {
    return new RepositoryModule_ProvideWebviewHandlerFactory(module, contextProvider, configurationProvider, dispatcherProvider, sandboxProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when the module hands back null, so
   * get() yields a non-null handler or fails.
   */
  public static WebviewHandler provideWebviewHandler(RepositoryModule instance, Context context,
      CompositeConfigInterface cci, CoroutineDispatcher dispatcher, ISandbox sandbox) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebviewHandler(context, cci, dispatcher, sandbox));
  }
}
