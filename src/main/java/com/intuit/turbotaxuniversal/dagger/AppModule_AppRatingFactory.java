package com.intuit.turbotaxuniversal.dagger;

import com.intuit.apprating.AppRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an AppRating by delegating to AppModule.appRating, which hands on the one of the Hilt
 * singleton graph.
 */
public final class AppModule_AppRatingFactory implements Factory<AppRating> {
  private final AppModule module;

  public AppModule_AppRatingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppRating get() {
    return appRating(module);
  }

  public static AppModule_AppRatingFactory create(AppModule module) {
    return new AppModule_AppRatingFactory(module);
  }

  public static AppRating appRating(AppModule instance) {
    return Preconditions.checkNotNull(instance.appRating(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
