/*
 * Supplies DeepLinkRepository objects that need no dependencies, and each get builds a new
 * repository.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink.repository;

import dagger.internal.Factory;

public final class DeepLinkRepository_Factory implements Factory<DeepLinkRepository> {
  @Override
  public DeepLinkRepository get() {
    return newInstance();
  }

  public static DeepLinkRepository_Factory create() {
    // All callers get one shared factory, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkRepository newInstance() {
    return new DeepLinkRepository();
  }

  private static final class InstanceHolder {
    private static final DeepLinkRepository_Factory INSTANCE = new DeepLinkRepository_Factory();
  }
}
