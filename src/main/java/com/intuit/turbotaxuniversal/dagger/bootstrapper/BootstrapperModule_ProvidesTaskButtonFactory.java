/*
 * Supplies a TaskButton from a Context and an ILoggingDelegate. The constructor and create only
 * store the two providers. Each get() resolves both, the Context first, passes them to the
 * module's providesTaskButton, and checks the result for null before returning it.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskButton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskButtonFactory implements Factory<TaskButton> {
  private final Provider<Context> contextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public BootstrapperModule_ProvidesTaskButtonFactory(Provider<Context> contextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.contextProvider = contextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TaskButton get() {
    return providesTaskButton(contextProvider.get(), loggingDelegateProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskButtonFactory create(
      Provider<Context> contextProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new BootstrapperModule_ProvidesTaskButtonFactory(contextProvider, loggingDelegateProvider);
  }

  /**
   * This is the static path for callers that already hold both objects. It skips the providers but
   * applies the same null check, so a null from the module throws a NullPointerException.
   */
  public static TaskButton providesTaskButton(Context context, ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskButton(context, loggingDelegate));
  }
}
