/*
 * Supplies WebViewJavascriptBridge instances by passing a logging delegate, a widget request
 * publisher, a TtoOrchestrator and a shell request builder to
 * CanadaModule.providesWebViewJavascriptBridge. The constructor and create() store the module and
 * the four providers. get() resolves all four on every call and hands them to the static helper,
 * which enforces a non-null result. The shell request builder is requested as
 * ShellRequestBuilderInterface, so the implementation it receives is decided by whatever is bound
 * to that interface, not by this class.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewJavascriptBridge;
import com.intuit.turbotax.mobile.canadaLegacy.web.request.ShellRequestBuilderInterface;
import com.intuit.turbotax.mobile.tto.core.TtoOrchestrator;
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanadaModule_ProvidesWebViewJavascriptBridgeFactory implements Factory<WebViewJavascriptBridge> {
  private final CanadaModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider;

  private final Provider<TtoOrchestrator> ttoOrchestratorProvider;

  // Typed to ShellRequestBuilderInterface, so this factory accepts any binding for that interface
  // rather than depending on the concrete ShellRequestBuilder type.
  private final Provider<ShellRequestBuilderInterface> shellRequestBuilderProvider;

  public CanadaModule_ProvidesWebViewJavascriptBridgeFactory(CanadaModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<TtoOrchestrator> ttoOrchestratorProvider,
      Provider<ShellRequestBuilderInterface> shellRequestBuilderProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.widgetRequestPublisherProvider = widgetRequestPublisherProvider;
    this.ttoOrchestratorProvider = ttoOrchestratorProvider;
    this.shellRequestBuilderProvider = shellRequestBuilderProvider;
  }

  @Override
  public WebViewJavascriptBridge get() {
    // Four lookups run per call, in the order logging delegate, widget publisher, orchestrator,
    // shell builder; an exception from any of them means no bridge is built for that call.
    return providesWebViewJavascriptBridge(module, loggingDelegateProvider.get(), widgetRequestPublisherProvider.get(), ttoOrchestratorProvider.get(), shellRequestBuilderProvider.get());
  }

  public static CanadaModule_ProvidesWebViewJavascriptBridgeFactory create(CanadaModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<TtoOrchestrator> ttoOrchestratorProvider,
      Provider<ShellRequestBuilderInterface> shellRequestBuilderProvider) {
    // Only stores the module and providers; no dependency is resolved until get() is called.
    return new CanadaModule_ProvidesWebViewJavascriptBridgeFactory(module, loggingDelegateProvider, widgetRequestPublisherProvider, ttoOrchestratorProvider, shellRequestBuilderProvider);
  }

  public static WebViewJavascriptBridge providesWebViewJavascriptBridge(CanadaModule instance,
      ILoggingDelegate loggingDelegate, WidgetRequestPublisherInterface widgetRequestPublisher,
      TtoOrchestrator ttoOrchestrator, ShellRequestBuilderInterface shellRequestBuilder) {
    // A null bridge from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewJavascriptBridge(loggingDelegate, widgetRequestPublisher, ttoOrchestrator, shellRequestBuilder));
  }
}
