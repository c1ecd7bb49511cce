/*
 * Supplies a DialogEventRepository from AppModule.providesDialogEventRepository, which takes no
 * arguments. get() forwards to the static helper and caches nothing, so each call asks the module
 * again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesDialogEventRepositoryFactory implements Factory<DialogEventRepository> {
  private final AppModule module;

  public AppModule_ProvidesDialogEventRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DialogEventRepository get() {
    return providesDialogEventRepository(module);
  }

  public static AppModule_ProvidesDialogEventRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidesDialogEventRepositoryFactory(module);
  }

  public static DialogEventRepository providesDialogEventRepository(AppModule instance) {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesDialogEventRepository());
  }
}
