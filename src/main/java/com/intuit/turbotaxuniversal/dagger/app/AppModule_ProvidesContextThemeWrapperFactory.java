/*
 * Supplies an androidx ContextThemeWrapper that AppModule.providesContextThemeWrapper builds from
 * the Context resolved on each get(). The static helper makes the module call, and nothing is
 * cached, so each get() asks the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesContextThemeWrapperFactory implements Factory<ContextThemeWrapper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  // Stores the module and the Context provider without resolving the provider; the Context is
  // fetched only when get() runs.
  public AppModule_ProvidesContextThemeWrapperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextThemeWrapper get() {
    return providesContextThemeWrapper(module, contextProvider.get());
  }

  public static AppModule_ProvidesContextThemeWrapperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesContextThemeWrapperFactory(module, contextProvider);
  }

  public static ContextThemeWrapper providesContextThemeWrapper(AppModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesContextThemeWrapper(context));
  }
}
