/*
 * Produces a SnackbarManager by calling UtilModule.provideChecklistSnackbarManager, which takes no
 * arguments, and rejecting a null result.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideChecklistSnackbarManagerFactory implements Factory<SnackbarManager> {
  private final UtilModule module;

  public UtilModule_ProvideChecklistSnackbarManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public SnackbarManager get() {
    return provideChecklistSnackbarManager(module);
  }

  public static UtilModule_ProvideChecklistSnackbarManagerFactory create(UtilModule module) {
    return new UtilModule_ProvideChecklistSnackbarManagerFactory(module);
  }

  public static SnackbarManager provideChecklistSnackbarManager(UtilModule instance) {
    // Because no dependencies are involved, the module method alone decides whether successive
    // calls return the same manager.
    return Preconditions.checkNotNullFromProvides(instance.provideChecklistSnackbarManager());
  }
}
