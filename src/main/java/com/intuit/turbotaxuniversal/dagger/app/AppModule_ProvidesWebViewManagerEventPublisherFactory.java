/*
 * Supplies a WebViewManagerEventPublisher by calling the no-argument
 * AppModule.providesWebViewManagerEventPublisher each time get() runs. No result is kept between
 * calls, so a single shared publisher depends on how the module method builds it.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.web.event.WebViewManagerEventPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWebViewManagerEventPublisherFactory implements Factory<WebViewManagerEventPublisher> {
  private final AppModule module;

  public AppModule_ProvidesWebViewManagerEventPublisherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WebViewManagerEventPublisher get() {
    return providesWebViewManagerEventPublisher(module);
  }

  public static AppModule_ProvidesWebViewManagerEventPublisherFactory create(AppModule module) {
    return new AppModule_ProvidesWebViewManagerEventPublisherFactory(module);
  }

  public static WebViewManagerEventPublisher providesWebViewManagerEventPublisher(AppModule instance) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewManagerEventPublisher());
  }
}
