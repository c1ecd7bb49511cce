/*
 * Supplies HeaderScrollRepository instances that need no dependencies. create returns one shared
 * factory held in InstanceHolder, and that factory's get makes a new repository on each call.
 */
package com.intuit.turbotax.mobile.tto.core.repository;

import dagger.internal.Factory;

public final class HeaderScrollRepository_Factory implements Factory<HeaderScrollRepository> {
  @Override
  public HeaderScrollRepository get() {
    return newInstance();
  }

  public static HeaderScrollRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderScrollRepository newInstance() {
    return new HeaderScrollRepository();
  }

  private static final class InstanceHolder {
    private static final HeaderScrollRepository_Factory INSTANCE = new HeaderScrollRepository_Factory();
  }
}
