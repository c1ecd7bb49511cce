/*
 * Wraps KeyModule.provide() of UnlockPromptDialogViewModel_HiltModules in a Factory<String>. The
 * factory has no state, so create() returns one lazily initialised instance held by
 * InstanceHolder, and get() just delegates to the static provide().
 */
package com.intuit.turbotax.mobile.taxhome.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnlockPromptDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnlockPromptDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null key fail here rather than later inside the key set.
    return Preconditions.checkNotNullFromProvides(UnlockPromptDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UnlockPromptDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockPromptDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
