package com.intuit.turbotaxuniversal.dagger;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the ILoggingDelegate that AppModule takes from the Hilt singleton graph.
 */
public final class AppModule_ProvidesLoggingDelegateFactory implements Factory<ILoggingDelegate> {
  private final AppModule module;

  public AppModule_ProvidesLoggingDelegateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ILoggingDelegate get() {
    return providesLoggingDelegate(module);
  }

  public static AppModule_ProvidesLoggingDelegateFactory create(AppModule module) {
    return new AppModule_ProvidesLoggingDelegateFactory(module);
  }

  public static ILoggingDelegate providesLoggingDelegate(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesLoggingDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
