/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * held in a nested class, which the JVM initializes on first access. get() and provide() both
 * return the key module's string after a not-null check that throws if the value is null.
 */
package com.intuit.turbotaxuniversal.taxhome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation which calls the provides method in its {@code get} method.
 */
public final class TaxHomeContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaxHomeContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaxHomeContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TaxHomeContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxHomeContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
