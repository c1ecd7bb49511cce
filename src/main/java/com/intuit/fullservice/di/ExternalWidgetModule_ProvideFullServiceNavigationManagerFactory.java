/*
 * Supplies a NavigationManager on demand. On each get() call it takes a sandbox from its provider,
 * hands it to the module's provider method and rejects a null result.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalWidgetModule_ProvideFullServiceNavigationManagerFactory implements Factory<NavigationManager> {
  private final ExternalWidgetModule module;

  /**
   * Queried on every get() call rather than at construction, so the module receives whatever
   * sandbox this provider yields at that moment.
   */
  private final Provider<ISandbox> sandboxProvider;

  public ExternalWidgetModule_ProvideFullServiceNavigationManagerFactory(ExternalWidgetModule module,
      Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public NavigationManager get() {
    return provideFullServiceNavigationManager(module, sandboxProvider.get());
  }

  public static ExternalWidgetModule_ProvideFullServiceNavigationManagerFactory create(
      ExternalWidgetModule module, Provider<ISandbox> sandboxProvider) {
    return new ExternalWidgetModule_ProvideFullServiceNavigationManagerFactory(module, sandboxProvider);
  }

  public static NavigationManager provideFullServiceNavigationManager(ExternalWidgetModule module,
      ISandbox sandbox) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideFullServiceNavigationManager(sandbox));
  }
}
