/*
 * Builds a ShellPostfileRepository by resolving the logging delegate and passing it to AppModule's
 * providesShellPostfileRepository. Each get() repeats the module call, since no instance is stored
 * here.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.postfile.ShellPostfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesShellPostfileRepositoryFactory implements Factory<ShellPostfileRepository> {
    private final AppModule module;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public AppModule_ProvidesShellPostfileRepositoryFactory(AppModule module,
                                                            Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public ShellPostfileRepository get() {
        // The delegate is read on every call, so the module always gets whatever the provider
        // returns at that moment.
        return providesShellPostfileRepository(module, loggingDelegateProvider.get());
    }

    public static AppModule_ProvidesShellPostfileRepositoryFactory create(AppModule module,
                                                                          Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new AppModule_ProvidesShellPostfileRepositoryFactory(module, loggingDelegateProvider);
    }

    public static ShellPostfileRepository providesShellPostfileRepository(AppModule instance,
                                                                          ILoggingDelegate loggingDelegate) {
        // Turns a null result from the module into a NullPointerException; any other result is
        // returned unchanged.
        return Preconditions.checkNotNullFromProvides(instance.providesShellPostfileRepository(loggingDelegate));
    }
}
