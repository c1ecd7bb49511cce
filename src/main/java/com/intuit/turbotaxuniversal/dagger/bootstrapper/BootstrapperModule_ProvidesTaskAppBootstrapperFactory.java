/*
 * Supplies a TaskAppBootstrap built from a Context. get() fetches the Context from its provider on
 * each call and hands it to the module's providesTaskAppBootstrapper. A null result from the
 * module fails with a NullPointerException instead of being returned.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import android.content.Context;

import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskAppBootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskAppBootstrapperFactory implements Factory<TaskAppBootstrap> {
  private final Provider<Context> contextProvider;

  public BootstrapperModule_ProvidesTaskAppBootstrapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskAppBootstrap get() {
    return providesTaskAppBootstrapper(contextProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskAppBootstrapperFactory create(
      Provider<Context> contextProvider) {
    return new BootstrapperModule_ProvidesTaskAppBootstrapperFactory(contextProvider);
  }

  public static TaskAppBootstrap providesTaskAppBootstrapper(Context context) {
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskAppBootstrapper(context));
  }
}
