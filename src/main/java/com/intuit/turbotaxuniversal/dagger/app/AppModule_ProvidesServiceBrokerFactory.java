/*
 * Builds a ServiceBroker by resolving the logging delegate and passing it to AppModule's
 * providesServiceBroker. No result is cached here, so each get() calls the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesServiceBrokerFactory implements Factory<ServiceBroker> {
    private final AppModule module;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public AppModule_ProvidesServiceBrokerFactory(AppModule module,
                                                  Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public ServiceBroker get() {
        // The logging delegate is resolved on every call, before the module method runs.
        return providesServiceBroker(module, loggingDelegateProvider.get());
    }

    public static AppModule_ProvidesServiceBrokerFactory create(AppModule module,
                                                                Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new AppModule_ProvidesServiceBrokerFactory(module, loggingDelegateProvider);
    }

    public static ServiceBroker providesServiceBroker(AppModule instance,
                                                      ILoggingDelegate loggingDelegate) {
        // A null return from the module is turned into a NullPointerException rather than handed
        // to the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesServiceBroker(loggingDelegate));
    }
}
