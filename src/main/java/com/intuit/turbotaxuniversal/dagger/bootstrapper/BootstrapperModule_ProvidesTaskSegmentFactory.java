/*
 * Supplies the TaskSegment startup task from an Android Context, a SegmentUtil and a logging
 * delegate. get() resolves the three providers in that order and passes them to the static
 * providesTaskSegment. That method delegates to BootstrapperModule.INSTANCE and throws if the
 * module returns null.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.appshell.analytics.SegmentUtil;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskSegment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskSegmentFactory implements Factory<TaskSegment> {
  private final Provider<Context> contextProvider;

  private final Provider<SegmentUtil> segmentUtilProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Stores the providers unchanged; they are dereferenced only inside get().
   */
  public BootstrapperModule_ProvidesTaskSegmentFactory(Provider<Context> contextProvider,
      Provider<SegmentUtil> segmentUtilProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.contextProvider = contextProvider;
    this.segmentUtilProvider = segmentUtilProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TaskSegment get() {
    // Dependencies are looked up on each call rather than cached in the factory, so repeated get()
    // calls may receive different instances, depending on each provider's binding.
    return providesTaskSegment(contextProvider.get(), segmentUtilProvider.get(), loggingDelegateProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskSegmentFactory create(
      Provider<Context> contextProvider, Provider<SegmentUtil> segmentUtilProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new BootstrapperModule_ProvidesTaskSegmentFactory(contextProvider, segmentUtilProvider, loggingDelegateProvider);
  }

  public static TaskSegment providesTaskSegment(Context context, SegmentUtil segmentUtil,
      ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskSegment(context, segmentUtil, loggingDelegate));
  }
}
