/*
 * Fills the repository and sandbox fields of an existing PlayerDemoFragment. injectMembers takes
 * one value from each provider, repository first, and passes it to the matching static setter,
 * which writes the field directly.
 */
package com.intuit.fullservice.player;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.player.repository.PlayerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerDemoFragment_MembersInjector implements MembersInjector<PlayerDemoFragment> {
  private final Provider<PlayerRepository> nativePlayerRepositoryProvider;

  private final Provider<ISandbox> sandboxProvider;

  public PlayerDemoFragment_MembersInjector(
      Provider<PlayerRepository> nativePlayerRepositoryProvider,
      Provider<ISandbox> sandboxProvider) {
    this.nativePlayerRepositoryProvider = nativePlayerRepositoryProvider;
    this.sandboxProvider = sandboxProvider;
  }

  public static MembersInjector<PlayerDemoFragment> create(
      Provider<PlayerRepository> nativePlayerRepositoryProvider,
      Provider<ISandbox> sandboxProvider) {
    return new PlayerDemoFragment_MembersInjector(nativePlayerRepositoryProvider, sandboxProvider);
  }

  @Override
  public void injectMembers(PlayerDemoFragment instance) {
    // The constructor only stores the providers, so values are fetched at injection time rather
    // than when this injector is built.
    injectNativePlayerRepository(instance, nativePlayerRepositoryProvider.get());
    injectSandbox(instance, sandboxProvider.get());
  }

  /**
   * Writes the package-visible field with no check, so a null value is stored as given.
   */
  public static void injectNativePlayerRepository(PlayerDemoFragment instance,
      PlayerRepository nativePlayerRepository) {
    instance.nativePlayerRepository = nativePlayerRepository;
  }

  public static void injectSandbox(PlayerDemoFragment instance, ISandbox sandbox) {
    instance.sandbox = sandbox;
  }
}
