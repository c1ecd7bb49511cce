/*
 * Builds ScreenIdRepository instances for Dagger from six javax.inject Providers, one per
 * constructor dependency. The constructor and the static create method only store the Providers,
 * and nothing is resolved until get() runs. Each get() asks every Provider for a value and hands
 * the six results to newInstance. newInstance calls the ScreenIdRepository constructor, so every
 * call yields a new repository. newInstance can also be called directly with dependencies that are
 * already resolved.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageRenderedRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenIdRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotaxuniversal.player.PlayerScreenIdRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenIdRepository_Factory implements Factory<ScreenIdRepository> {
  /**
   * The six Provider fields are final and set once in the constructor. None is checked for null,
   * so a null Provider only surfaces as a NullPointerException when get() dereferences it.
   */
  private final Provider<ShellSetScreenIdRepositoryInterface> shellSetScreenIdRepositoryProvider;

  private final Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider;

  private final Provider<ShellSetScreenInfoRepositoryInterface> shellScreenInfoRepositoryProvider;

  private final Provider<PlayerScreenIdRepositoryInterface> playerScreenIdRepositoryProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ScreenIdRepository_Factory(Provider<ShellSetScreenIdRepositoryInterface> shellSetScreenIdRepositoryProvider,
      Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider,
      Provider<ShellSetScreenInfoRepositoryInterface> shellScreenInfoRepositoryProvider,
      Provider<PlayerScreenIdRepositoryInterface> playerScreenIdRepositoryProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.shellSetScreenIdRepositoryProvider = shellSetScreenIdRepositoryProvider;
    this.shellPageRenderedRepositoryProvider = shellPageRenderedRepositoryProvider;
    this.shellScreenInfoRepositoryProvider = shellScreenInfoRepositoryProvider;
    this.playerScreenIdRepositoryProvider = playerScreenIdRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Providers are queried in constructor order,
   * from the screen id repository through to the logging delegate. If one throws, get() throws and
   * no repository is built. Whether two calls share dependency instances depends on what each
   * Provider returns, not on this factory.
   */
  @Override
  public ScreenIdRepository get() {
    return newInstance(shellSetScreenIdRepositoryProvider.get(), shellPageRenderedRepositoryProvider.get(), shellScreenInfoRepositoryProvider.get(), playerScreenIdRepositoryProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Same as calling the constructor; both keep the Providers unresolved.
   */
  public static ScreenIdRepository_Factory create(Provider<ShellSetScreenIdRepositoryInterface> shellSetScreenIdRepositoryProvider,
      Provider<ShellPageRenderedRepositoryInterface> shellPageRenderedRepositoryProvider,
      Provider<ShellSetScreenInfoRepositoryInterface> shellScreenInfoRepositoryProvider,
      Provider<PlayerScreenIdRepositoryInterface> playerScreenIdRepositoryProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ScreenIdRepository_Factory(shellSetScreenIdRepositoryProvider, shellPageRenderedRepositoryProvider, shellScreenInfoRepositoryProvider, playerScreenIdRepositoryProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * Argument positions must line up with the ScreenIdRepository constructor, because newInstance
   * passes them straight through in the same order.
   */
  public static ScreenIdRepository newInstance(ShellSetScreenIdRepositoryInterface shellSetScreenIdRepository,
      ShellPageRenderedRepositoryInterface shellPageRenderedRepository,
      ShellSetScreenInfoRepositoryInterface shellScreenInfoRepository,
      PlayerScreenIdRepositoryInterface playerScreenIdRepository,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ScreenIdRepository(shellSetScreenIdRepository, shellPageRenderedRepository, shellScreenInfoRepository, playerScreenIdRepository, authRepository, loggingDelegate);
  }
}
