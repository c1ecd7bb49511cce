/*
 * Supplies ShareSheetRepository objects through one shared factory object, which builds a fresh
 * repository on every get call.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet.repository;

import dagger.internal.Factory;

public final class ShareSheetRepository_Factory implements Factory<ShareSheetRepository> {
  @Override
  public ShareSheetRepository get() {
    return newInstance();
  }

  public static ShareSheetRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareSheetRepository newInstance() {
    return new ShareSheetRepository();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, so it is
   * set up lazily and once by class initialization.
   */
  private static final class InstanceHolder {
    private static final ShareSheetRepository_Factory INSTANCE = new ShareSheetRepository_Factory();
  }
}
