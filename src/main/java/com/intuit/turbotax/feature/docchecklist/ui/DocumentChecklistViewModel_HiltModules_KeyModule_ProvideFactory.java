/*
 * Supplies the view model's key string to the container. Both get and the static provide return
 * KeyModule.provide() after a non-null check, which throws if the result is null. create returns
 * one shared instance held in a nested holder class.
 */
package com.intuit.turbotax.feature.docchecklist.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentChecklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentChecklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM loads InstanceHolder only on first access, so the singleton is built lazily, and
    // class initialisation makes it thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentChecklistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentChecklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentChecklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
