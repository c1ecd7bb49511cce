/*
 * Supplies PushNotificationDataModel objects, which need no dependencies, making a new one on
 * every get() call.
 */
package com.intuit.turbotax.platform.pushnotifications.analytics;

import dagger.internal.Factory;

public final class PushNotificationDataModel_Factory implements Factory<PushNotificationDataModel> {
  @Override
  public PushNotificationDataModel get() {
    return newInstance();
  }

  public static PushNotificationDataModel_Factory create() {
    // Returns one shared factory from a nested holder class. JVM class initialization creates it
    // once, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationDataModel newInstance() {
    return new PushNotificationDataModel();
  }

  private static final class InstanceHolder {
    private static final PushNotificationDataModel_Factory INSTANCE = new PushNotificationDataModel_Factory();
  }
}
