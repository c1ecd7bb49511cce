/*
 * Supplies a FriendBuyRepository by gathering a SessionManager, a FriendBuyServiceInterface and an
 * ILoggingDelegate from three providers and passing them to
 * ShareyModule.providesFriendBuyRepository. The constructor only stores the module and the
 * providers; nothing is resolved until get runs. get resolves all three dependencies and then
 * calls the static method. That method can also be called with ready instances, and it rejects a
 * null result.
 */
package com.intuit.turbotaxuniversal.dagger.sharey;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.network.service.friendBuy.FriendBuyServiceInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.sharey.FriendBuyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareyModule_ProvidesFriendBuyRepositoryFactory implements Factory<FriendBuyRepository> {
  private final ShareyModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FriendBuyServiceInterface> friendBuyServiceProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ShareyModule_ProvidesFriendBuyRepositoryFactory(ShareyModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FriendBuyServiceInterface> friendBuyServiceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.friendBuyServiceProvider = friendBuyServiceProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public FriendBuyRepository get() {
    // The providers are asked in argument order: session manager, FriendBuy service, then logging
    // delegate. Nothing is cached, so each get call repeats all three lookups and makes a new
    // module call.
    return providesFriendBuyRepository(module, sessionManagerProvider.get(), friendBuyServiceProvider.get(), loggingDelegateProvider.get());
  }

  public static ShareyModule_ProvidesFriendBuyRepositoryFactory create(ShareyModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FriendBuyServiceInterface> friendBuyServiceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShareyModule_ProvidesFriendBuyRepositoryFactory(module, sessionManagerProvider, friendBuyServiceProvider, loggingDelegateProvider);
  }

  public static FriendBuyRepository providesFriendBuyRepository(ShareyModule instance,
      SessionManager sessionManager, FriendBuyServiceInterface friendBuyService,
      ILoggingDelegate loggingDelegate) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesFriendBuyRepository(sessionManager, friendBuyService, loggingDelegate));
  }
}
