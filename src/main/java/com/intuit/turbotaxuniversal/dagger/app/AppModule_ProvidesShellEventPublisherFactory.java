/*
 * Builds a ShellEventPublisher by resolving the logging delegate and handing it to AppModule's
 * providesShellEventPublisher. Nothing is cached here, so every get() calls the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.base.ShellEventPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesShellEventPublisherFactory implements Factory<ShellEventPublisher> {
    private final AppModule module;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public AppModule_ProvidesShellEventPublisherFactory(AppModule module,
                                                        Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public ShellEventPublisher get() {
        // The logging delegate is resolved first; if that provider throws, the module is never
        // called.
        return providesShellEventPublisher(module, loggingDelegateProvider.get());
    }

    public static AppModule_ProvidesShellEventPublisherFactory create(AppModule module,
                                                                      Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new AppModule_ProvidesShellEventPublisherFactory(module, loggingDelegateProvider);
    }

    public static ShellEventPublisher providesShellEventPublisher(AppModule instance,
                                                                  ILoggingDelegate loggingDelegate) {
        // A null publisher from the module is rejected with NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.providesShellEventPublisher(loggingDelegate));
    }
}
