/*
 * Supplies an AppSetIdClient by asking the shared AppModule to build one from a Context. Each
 * get() fetches the Context from its provider at call time and forwards both to the static
 * providesAppSetIdClient, which rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppSetIdClientFactory implements Factory<AppSetIdClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppSetIdClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSetIdClient get() {
    return providesAppSetIdClient(module, contextProvider.get());
  }

  public static AppModule_ProvidesAppSetIdClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppSetIdClientFactory(module, contextProvider);
  }

  public static AppSetIdClient providesAppSetIdClient(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // an injected AppSetIdClient is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppSetIdClient(context));
  }
}
