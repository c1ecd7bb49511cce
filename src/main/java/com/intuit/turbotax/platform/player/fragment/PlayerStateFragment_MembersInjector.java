/*
 * Fills three fields of a PlayerStateFragment from Dagger providers. injectMembers asks each
 * provider for one value and passes it to a static setter, and each setter writes the fragment's
 * field directly. The setters are static and public, so other code can also set a single field
 * without building this injector.
 */
package com.intuit.turbotax.platform.player.fragment;

import android.app.Application;

import com.intuit.turbotax.platform.common.util.ScrollChangeRepositoryInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values, so nothing is fetched until injectMembers runs; a single injector
 * can serve many fragment instances.
 */
public final class PlayerStateFragment_MembersInjector implements MembersInjector<PlayerStateFragment> {
  private final Provider<PlayerStateViewModelFactory.Factory> playerStateViewModelFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ScrollChangeRepositoryInterface> scrollRepositoryProvider;

  public PlayerStateFragment_MembersInjector(
      Provider<PlayerStateViewModelFactory.Factory> playerStateViewModelFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<ScrollChangeRepositoryInterface> scrollRepositoryProvider) {
    this.playerStateViewModelFactoryProvider = playerStateViewModelFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.scrollRepositoryProvider = scrollRepositoryProvider;
  }

  public static MembersInjector<PlayerStateFragment> create(
      Provider<PlayerStateViewModelFactory.Factory> playerStateViewModelFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<ScrollChangeRepositoryInterface> scrollRepositoryProvider) {
    return new PlayerStateFragment_MembersInjector(playerStateViewModelFactoryProvider, applicationProvider, scrollRepositoryProvider);
  }

  @Override
  public void injectMembers(PlayerStateFragment instance) {
    // Each provider is asked once per call, in this order: the view model factory, then the
    // application, then the scroll repository. Whether repeated calls return the same objects
    // depends on how each provider is scoped.
    injectPlayerStateViewModelFactory(instance, playerStateViewModelFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectScrollRepository(instance, scrollRepositoryProvider.get());
  }

  /**
   * Assigns the field without any null check, so a null value from the provider is stored as it
   * is.
   */
  public static void injectPlayerStateViewModelFactory(PlayerStateFragment instance,
      PlayerStateViewModelFactory.Factory playerStateViewModelFactory) {
    instance.playerStateViewModelFactory = playerStateViewModelFactory;
  }

  /**
   * Writes the fragment's application field directly, with no check.
   */
  public static void injectApplication(PlayerStateFragment instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the scroll repository on the fragment as given.
   */
  public static void injectScrollRepository(PlayerStateFragment instance,
      ScrollChangeRepositoryInterface scrollRepository) {
    instance.scrollRepository = scrollRepository;
  }
}
