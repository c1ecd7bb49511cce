/*
 * Builds a ShellActionDeserializer by resolving the logging delegate and passing it to AppModule's
 * providesShellActionDeserializer. No result is kept between calls, so every get() goes back to
 * the module.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesShellActionDeserializerFactory implements Factory<ShellActionDeserializer> {
    private final AppModule module;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public AppModule_ProvidesShellActionDeserializerFactory(AppModule module,
                                                            Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public ShellActionDeserializer get() {
        // The logging delegate is fetched anew on each call, before the module method runs.
        return providesShellActionDeserializer(module, loggingDelegateProvider.get());
    }

    public static AppModule_ProvidesShellActionDeserializerFactory create(AppModule module,
                                                                          Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new AppModule_ProvidesShellActionDeserializerFactory(module, loggingDelegateProvider);
    }

    public static ShellActionDeserializer providesShellActionDeserializer(AppModule instance,
                                                                          ILoggingDelegate loggingDelegate) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, and
        // otherwise returns its object unchanged.
        return Preconditions.checkNotNullFromProvides(instance.providesShellActionDeserializer(loggingDelegate));
    }
}
