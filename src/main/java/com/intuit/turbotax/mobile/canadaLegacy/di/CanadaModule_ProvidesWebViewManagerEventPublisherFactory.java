/*
 * Supplies WebViewManagerEventPublisher instances from
 * CanadaModule.providesWebViewManagerEventPublisher, which takes no inputs. The same type is
 * consumed by the factories for the default web view client, the error handler and the URL
 * redirect handler.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di;

import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanadaModule_ProvidesWebViewManagerEventPublisherFactory implements Factory<WebViewManagerEventPublisher> {
  private final CanadaModule module;

  public CanadaModule_ProvidesWebViewManagerEventPublisherFactory(CanadaModule module) {
    this.module = module;
  }

  @Override
  public WebViewManagerEventPublisher get() {
    return providesWebViewManagerEventPublisher(module);
  }

  public static CanadaModule_ProvidesWebViewManagerEventPublisherFactory create(
      CanadaModule module) {
    return new CanadaModule_ProvidesWebViewManagerEventPublisherFactory(module);
  }

  public static WebViewManagerEventPublisher providesWebViewManagerEventPublisher(
      CanadaModule instance) {
    // The module is asked again on each call, and a null result becomes a NullPointerException
    // rather than a null publisher.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewManagerEventPublisher());
  }
}
