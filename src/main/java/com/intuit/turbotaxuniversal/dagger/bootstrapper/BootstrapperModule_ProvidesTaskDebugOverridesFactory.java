/*
 * Supplies a TaskDebugOverrides that needs four collaborators: a PreferencesStoreInterface, the
 * SessionManager, an AppConfigInterface and an SrsConfigInterface. The constructor and create only
 * keep the four providers. get() resolves all four and delegates to the module through the static
 * method of the same name. Because the providers are read only in get(), a failure to resolve any
 * dependency shows up when the task is requested, not when the factory is built.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskDebugOverrides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskDebugOverridesFactory implements Factory<TaskDebugOverrides> {
  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppConfigInterface> appConfigProvider;

  private final Provider<SrsConfigInterface> srsConfigProvider;

  /**
   * The parameter order matches create, get() and the static method. All four types differ, so
   * passing arguments in the wrong order fails to compile.
   */
  public BootstrapperModule_ProvidesTaskDebugOverridesFactory(
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<SrsConfigInterface> srsConfigProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.srsConfigProvider = srsConfigProvider;
  }

  @Override
  public TaskDebugOverrides get() {
    // The arguments are evaluated left to right: preferences store, session manager, app config,
    // then srs config. If one provider throws, the remaining ones are not queried and no task is
    // built.
    return providesTaskDebugOverrides(preferencesStoreProvider.get(), sessionManagerProvider.get(), appConfigProvider.get(), srsConfigProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskDebugOverridesFactory create(
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<SrsConfigInterface> srsConfigProvider) {
    return new BootstrapperModule_ProvidesTaskDebugOverridesFactory(preferencesStoreProvider, sessionManagerProvider, appConfigProvider, srsConfigProvider);
  }

  /**
   * Callers that already hold the four objects can build the task here without going through any
   * Provider.
   */
  public static TaskDebugOverrides providesTaskDebugOverrides(
      PreferencesStoreInterface preferencesStore, SessionManager sessionManager,
      AppConfigInterface appConfig, SrsConfigInterface srsConfig) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // injection sites never see a null TaskDebugOverrides.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskDebugOverrides(preferencesStore, sessionManager, appConfig, srsConfig));
  }
}
