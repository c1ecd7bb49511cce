/*
 * Supplies a DeepLinkDestinationRepositoryInterface from
 * AppModule.providesDeepLinkDestinationRepository, which takes no arguments. get() forwards to the
 * static helper, and because this factory holds no instance, each call reaches the module method
 * anew.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesDeepLinkDestinationRepositoryFactory implements Factory<DeepLinkDestinationRepositoryInterface> {
  private final AppModule module;

  public AppModule_ProvidesDeepLinkDestinationRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkDestinationRepositoryInterface get() {
    return providesDeepLinkDestinationRepository(module);
  }

  public static AppModule_ProvidesDeepLinkDestinationRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidesDeepLinkDestinationRepositoryFactory(module);
  }

  public static DeepLinkDestinationRepositoryInterface providesDeepLinkDestinationRepository(
      AppModule instance) {
    // A null repository from the module is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDeepLinkDestinationRepository());
  }
}
