/*
 * Exposes KeyModule's class-name string to the component as a Factory. create() hands out one
 * shared instance, whose field the class loader initializes on first use of InstanceHolder, and
 * get() delegates to the static provide().
 */
package com.intuit.turbotaxuniversal.documents.docChecklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentChecklistIntroductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentChecklistIntroductionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null, so a null from the module method surfaces at once.
    return Preconditions.checkNotNullFromProvides(DocumentChecklistIntroductionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentChecklistIntroductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentChecklistIntroductionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
