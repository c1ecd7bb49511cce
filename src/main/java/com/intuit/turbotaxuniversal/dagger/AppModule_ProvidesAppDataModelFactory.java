/*
 * Supplies AppDataModel from AppModule.providesAppDataModel; get and the static method share one
 * path, and the static form can be called directly with a module.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppDataModelFactory implements Factory<AppDataModel> {
  private final AppModule module;

  public AppModule_ProvidesAppDataModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDataModel get() {
    return providesAppDataModel(module);
  }

  public static AppModule_ProvidesAppDataModelFactory create(AppModule module) {
    return new AppModule_ProvidesAppDataModelFactory(module);
  }

  public static AppDataModel providesAppDataModel(AppModule instance) {
    // A module that returns null makes this throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesAppDataModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
