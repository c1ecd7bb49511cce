/*
 * Creates dependency-free NotificationBuilderFactory objects by calling the no-argument
 * constructor on every get.
 */
package com.intuit.turbotax.platform.pushnotifications.iconbadge;

import dagger.internal.Factory;

public final class NotificationBuilderFactory_Factory implements Factory<NotificationBuilderFactory> {
  @Override
  public NotificationBuilderFactory get() {
    return newInstance();
  }

  public static NotificationBuilderFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationBuilderFactory newInstance() {
    return new NotificationBuilderFactory();
  }

  /**
   * The JVM initializes this holder class once, on the first create call, so all callers share one
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final NotificationBuilderFactory_Factory INSTANCE = new NotificationBuilderFactory_Factory();
  }
}
