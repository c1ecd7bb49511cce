/*
 * Turns a Context and a GlobalExperienceManager, each drawn from its own provider, into the
 * Context returned by the dashboard module's providesLocalisedContext. get resolves both inputs
 * and calls the static helper, which other code can also call with values it already holds.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import android.content.Context;

import com.intuit.turbotax.platform.g11n.GlobalExperienceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesLocalisedContextFactory implements Factory<Context> {
  private final Provider<Context> contextProvider;

  private final Provider<GlobalExperienceManager> globalExperienceManagerProvider;

  public DashboardModule_ProvidesLocalisedContextFactory(Provider<Context> contextProvider,
      Provider<GlobalExperienceManager> globalExperienceManagerProvider) {
    this.contextProvider = contextProvider;
    this.globalExperienceManagerProvider = globalExperienceManagerProvider;
  }

  @Override
  public Context get() {
    // Both providers are asked again on every call, because this factory keeps no result.
    return providesLocalisedContext(contextProvider.get(), globalExperienceManagerProvider.get());
  }

  public static DashboardModule_ProvidesLocalisedContextFactory create(
      Provider<Context> contextProvider,
      Provider<GlobalExperienceManager> globalExperienceManagerProvider) {
    return new DashboardModule_ProvidesLocalisedContextFactory(contextProvider, globalExperienceManagerProvider);
  }

  public static Context providesLocalisedContext(Context context,
      GlobalExperienceManager globalExperienceManager) {
    // The module is reached through its static INSTANCE, so the factory stores none. A null result
    // makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesLocalisedContext(context, globalExperienceManager));
  }
}
