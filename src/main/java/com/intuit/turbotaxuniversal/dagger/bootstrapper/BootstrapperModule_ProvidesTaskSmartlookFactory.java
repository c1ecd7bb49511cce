/*
 * Supplies the TaskSmartlook startup task with its Smartlook dependency wrapped in a Lazy, so that
 * dependency is constructed only when the task first asks for it.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskSmartlook;
import com.intuit.turbotaxuniversal.smartlook.Smartlook;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskSmartlookFactory implements Factory<TaskSmartlook> {
  private final Provider<Smartlook> smartlookProvider;

  public BootstrapperModule_ProvidesTaskSmartlookFactory(Provider<Smartlook> smartlookProvider) {
    this.smartlookProvider = smartlookProvider;
  }

  @Override
  public TaskSmartlook get() {
    // DoubleCheck.lazy calls smartlookProvider.get() at most once per Lazy, on its first get(),
    // and returns the cached value afterward. Its double-checked locking keeps this to one call
    // under concurrent access.
    return providesTaskSmartlook(DoubleCheck.lazy(smartlookProvider));
  }

  public static BootstrapperModule_ProvidesTaskSmartlookFactory create(
      Provider<Smartlook> smartlookProvider) {
    return new BootstrapperModule_ProvidesTaskSmartlookFactory(smartlookProvider);
  }

  public static TaskSmartlook providesTaskSmartlook(Lazy<Smartlook> smartlook) {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskSmartlook(smartlook));
  }
}
