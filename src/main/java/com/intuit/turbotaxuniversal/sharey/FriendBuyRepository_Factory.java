/*
 * Builds FriendBuyRepository objects from three injected providers: session manager, FriendBuy
 * service and logging delegate. create() and the constructor only store the providers. get()
 * resolves all three and hands them to newInstance, which calls the repository constructor
 * directly. newInstance can also be called with ready objects, with no providers involved.
 */
package com.intuit.turbotaxuniversal.sharey;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendBuyRepository_Factory implements Factory<FriendBuyRepository> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FriendBuyServiceInterface> friendBuyServiceProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public FriendBuyRepository_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<FriendBuyServiceInterface> friendBuyServiceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.friendBuyServiceProvider = friendBuyServiceProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public FriendBuyRepository get() {
    // The providers are resolved in constructor-argument order on every call, so each get()
    // returns a new repository holding whatever instances the providers return at that moment.
    return newInstance(sessionManagerProvider.get(), friendBuyServiceProvider.get(), loggingDelegateProvider.get());
  }

  public static FriendBuyRepository_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FriendBuyServiceInterface> friendBuyServiceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new FriendBuyRepository_Factory(sessionManagerProvider, friendBuyServiceProvider, loggingDelegateProvider);
  }

  /**
   * The argument order here must match the FriendBuyRepository constructor, since this method only
   * forwards its arguments.
   */
  public static FriendBuyRepository newInstance(SessionManager sessionManager,
      FriendBuyServiceInterface friendBuyService, ILoggingDelegate loggingDelegate) {
    return new FriendBuyRepository(sessionManager, friendBuyService, loggingDelegate);
  }
}
