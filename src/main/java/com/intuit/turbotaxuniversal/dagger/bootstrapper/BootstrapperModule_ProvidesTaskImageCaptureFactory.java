/*
 * Supplies the image-capture startup task from an Android Context and a logging delegate. get()
 * resolves both providers, context first, and passes them to the static method. That method
 * delegates to BootstrapperModule.INSTANCE and throws a NullPointerException if the module returns
 * null.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskImageCapture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskImageCaptureFactory implements Factory<TaskImageCapture> {
  private final Provider<Context> contextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Only stores the providers; the Context and delegate are looked up later, so this constructor
   * does nothing else.
   */
  public BootstrapperModule_ProvidesTaskImageCaptureFactory(Provider<Context> contextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.contextProvider = contextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TaskImageCapture get() {
    return providesTaskImageCapture(contextProvider.get(), loggingDelegateProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskImageCaptureFactory create(
      Provider<Context> contextProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new BootstrapperModule_ProvidesTaskImageCaptureFactory(contextProvider, loggingDelegateProvider);
  }

  public static TaskImageCapture providesTaskImageCapture(Context context,
      ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskImageCapture(context, loggingDelegate));
  }
}
