/*
 * Supplies WebViewJavascriptBridge objects from four providers: logging, widget request
 * publishing, the orchestrator and the shell request builder. get() takes one value from each, in
 * that order, and passes them to newInstance, which calls the four-argument constructor. create()
 * builds the factory from providers, and newInstance() builds a bridge from ready values. Each
 * call to get() constructs a new bridge.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.canadaLegacy.web.request.ShellRequestBuilderInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewJavascriptBridge_Factory implements Factory<WebViewJavascriptBridge> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider;

  private final Provider<TtoOrchestratorInterface> ttoOrchestratorProvider;

  private final Provider<ShellRequestBuilderInterface> shellRequestBuilderProvider;

  /**
   * Only stores the providers. None of them is queried until get() runs, so building this factory
   * touches no dependency.
   */
  public WebViewJavascriptBridge_Factory(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<ShellRequestBuilderInterface> shellRequestBuilderProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.widgetRequestPublisherProvider = widgetRequestPublisherProvider;
    this.ttoOrchestratorProvider = ttoOrchestratorProvider;
    this.shellRequestBuilderProvider = shellRequestBuilderProvider;
  }

  @Override
  public WebViewJavascriptBridge get() {
    return newInstance(loggingDelegateProvider.get(), widgetRequestPublisherProvider.get(), ttoOrchestratorProvider.get(), shellRequestBuilderProvider.get());
  }

  public static WebViewJavascriptBridge_Factory create(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<WidgetRequestPublisherInterface> widgetRequestPublisherProvider,
      Provider<TtoOrchestratorInterface> ttoOrchestratorProvider,
      Provider<ShellRequestBuilderInterface> shellRequestBuilderProvider) {
    return new WebViewJavascriptBridge_Factory(loggingDelegateProvider, widgetRequestPublisherProvider, ttoOrchestratorProvider, shellRequestBuilderProvider);
  }

  /**
   * The four parameters have distinct types, so reordering them at a call site fails to compile
   * instead of silently swapping dependencies.
   */
  public static WebViewJavascriptBridge newInstance(ILoggingDelegate loggingDelegate,
      WidgetRequestPublisherInterface widgetRequestPublisher,
      TtoOrchestratorInterface ttoOrchestrator,
      ShellRequestBuilderInterface shellRequestBuilder) {
    return new WebViewJavascriptBridge(loggingDelegate, widgetRequestPublisher, ttoOrchestrator, shellRequestBuilder);
  }
}
