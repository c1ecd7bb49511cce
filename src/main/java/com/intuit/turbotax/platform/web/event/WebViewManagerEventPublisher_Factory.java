/*
 * Supplies a new WebViewManagerEventPublisher on every get() call through its no-argument
 * constructor, for use as a Dagger Factory.
 */
package com.intuit.turbotax.platform.web.event;

import dagger.internal.Factory;

public final class WebViewManagerEventPublisher_Factory implements Factory<WebViewManagerEventPublisher> {
  @Override
  public WebViewManagerEventPublisher get() {
    return newInstance();
  }

  public static WebViewManagerEventPublisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewManagerEventPublisher newInstance() {
    return new WebViewManagerEventPublisher();
  }

  /**
   * The JVM creates INSTANCE on first use of create(), so there is one shared, stateless factory
   * and no locking.
   */
  private static final class InstanceHolder {
    private static final WebViewManagerEventPublisher_Factory INSTANCE = new WebViewManagerEventPublisher_Factory();
  }
}
