/*
 * Supplies the view model's key string for Dagger through one shared factory instance. get() and
 * the static provide() both return the KeyModule string after a null check.
 */
package com.intuit.turbotaxuniversal.g11n.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSwitchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageSwitchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LanguageSwitchViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class puts off creating INSTANCE until create() first touches it. JVM class
  // initialization ensures that creation happens only once, even across threads.
  private static final class InstanceHolder {
    private static final LanguageSwitchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSwitchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
