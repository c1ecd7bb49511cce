/*
 * Builds PlayerScreenIdRepository objects for Dagger from three providers: a local pub-sub
 * delegate, an auth repository and a logging delegate. An instance holds the providers and
 * resolves them on each get(). create() wraps providers into such an instance, and newInstance()
 * is the plain constructor call that get() ends in.
 */
package com.intuit.turbotaxuniversal.player;

import com.intuit.appshellwidgetinterface.sandbox.ILocalPubSubDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerScreenIdRepository_Factory implements Factory<PlayerScreenIdRepository> {
    private final Provider<ILocalPubSubDelegate> localPubSubDelegateProvider;

    private final Provider<AuthRepositoryInterface> authRepositoryProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public PlayerScreenIdRepository_Factory(
            Provider<ILocalPubSubDelegate> localPubSubDelegateProvider,
            Provider<AuthRepositoryInterface> authRepositoryProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.localPubSubDelegateProvider = localPubSubDelegateProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public PlayerScreenIdRepository get() {
        // Each call asks every provider once, in argument order, and returns a new repository.
        // Whether two repositories share the same dependencies depends on what the providers
        // return.
        return newInstance(localPubSubDelegateProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
    }

    public static PlayerScreenIdRepository_Factory create(
            Provider<ILocalPubSubDelegate> localPubSubDelegateProvider,
            Provider<AuthRepositoryInterface> authRepositoryProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new PlayerScreenIdRepository_Factory(localPubSubDelegateProvider, authRepositoryProvider, loggingDelegateProvider);
    }

    /**
     * Passes its arguments straight to the constructor with no null checks, so a caller that
     * already holds the dependencies can skip the providers.
     */
    public static PlayerScreenIdRepository newInstance(ILocalPubSubDelegate localPubSubDelegate,
                                                       AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
        return new PlayerScreenIdRepository(localPubSubDelegate, authRepository, loggingDelegate);
    }
}
