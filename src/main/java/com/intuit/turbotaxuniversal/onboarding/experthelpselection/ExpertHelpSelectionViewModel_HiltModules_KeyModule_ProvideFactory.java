/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the ViewModel's name through a not-null check, and create() always returns one shared
 * factory.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertHelpSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertHelpSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(ExpertHelpSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class initializes on the first create() call, so the JVM builds the single instance
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final ExpertHelpSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertHelpSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
