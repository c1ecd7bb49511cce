/*
 * Adapts WebWidgetViewModelFactory_Factory to the WebWidgetViewModelFactory.Factory interface, so
 * each create(webWidget) call is forwarded to the delegate's get.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import com.intuit.turbotax.platform.web.interfaces.WebWidget;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WebWidgetViewModelFactory_Factory_Impl implements WebWidgetViewModelFactory.Factory {
  private final WebWidgetViewModelFactory_Factory delegateFactory;

  WebWidgetViewModelFactory_Factory_Impl(WebWidgetViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebWidgetViewModelFactory create(WebWidget webWidget) {
    // The webWidget is passed through unchanged, and the delegate fills in the injected
    // dependencies.
    return delegateFactory.get(webWidget);
  }

  public static Provider<WebWidgetViewModelFactory.Factory> create(
      WebWidgetViewModelFactory_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so each get() on the returned Provider yields the
    // same object. This works because the adapter keeps no per-call state.
    return InstanceFactory.create(new WebWidgetViewModelFactory_Factory_Impl(delegateFactory));
  }
}
