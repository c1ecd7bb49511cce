/*
 * Builds TaskSmartlook instances and passes the Smartlook dependency as a Lazy, so it is not
 * created when the task is built.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks;

import com.intuit.turbotaxuniversal.smartlook.Smartlook;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskSmartlook_Factory implements Factory<TaskSmartlook> {
  private final Provider<Smartlook> smartlookProvider;

  public TaskSmartlook_Factory(Provider<Smartlook> smartlookProvider) {
    this.smartlookProvider = smartlookProvider;
  }

  @Override
  public TaskSmartlook get() {
    // The Lazy resolves Smartlook on its first get() and caches it. A new Lazy is made per task,
    // so tasks do not share the cached value.
    return newInstance(DoubleCheck.lazy(smartlookProvider));
  }

  public static TaskSmartlook_Factory create(Provider<Smartlook> smartlookProvider) {
    return new TaskSmartlook_Factory(smartlookProvider);
  }

  public static TaskSmartlook newInstance(Lazy<Smartlook> smartlookLazy) {
    return new TaskSmartlook(smartlookLazy);
  }
}
