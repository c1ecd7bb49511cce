/*
 * Supplies the in-app update status task. get() resolves the update manager from its provider and
 * passes it to the static method, which calls BootstrapperModule.INSTANCE and fails fast on a null
 * result. Callers that already hold a manager can use the static method directly.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskFetchInAppUpdateStatus;
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskFetchInAppUpdateStatusFactory implements Factory<TaskFetchInAppUpdateStatus> {
  private final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  public BootstrapperModule_ProvidesTaskFetchInAppUpdateStatusFactory(
      Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
  }

  @Override
  public TaskFetchInAppUpdateStatus get() {
    // The manager is fetched on every get(), not in the constructor, so creating the factory never
    // triggers construction of the manager.
    return providesTaskFetchInAppUpdateStatus(inAppUpdateManagerProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskFetchInAppUpdateStatusFactory create(
      Provider<InAppUpdateManager> inAppUpdateManagerProvider) {
    return new BootstrapperModule_ProvidesTaskFetchInAppUpdateStatusFactory(inAppUpdateManagerProvider);
  }

  public static TaskFetchInAppUpdateStatus providesTaskFetchInAppUpdateStatus(
      InAppUpdateManager inAppUpdateManager) {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskFetchInAppUpdateStatus(inAppUpdateManager));
  }
}
