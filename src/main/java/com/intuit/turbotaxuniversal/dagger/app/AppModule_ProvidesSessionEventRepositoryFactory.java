/*
 * Builds a SessionEventRepository from three dependencies: a shell action deserializer, a config
 * interface and a logging delegate. get() resolves all three and passes them to AppModule's
 * providesSessionEventRepository. The constructor and create() only store the providers, so no
 * dependency is touched until get() runs, and nothing is cached between calls.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSessionEventRepositoryFactory implements Factory<SessionEventRepository> {
    private final AppModule module;

    private final Provider<ShellActionDeserializer> deserializerProvider;

    private final Provider<MyTtConfigInterface> myTtConfigInterfaceProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    /**
     * Stores the providers without reading them. A null provider is not caught here and surfaces
     * only as a NullPointerException in get().
     */
    public AppModule_ProvidesSessionEventRepositoryFactory(AppModule module,
                                                           Provider<ShellActionDeserializer> deserializerProvider,
                                                           Provider<MyTtConfigInterface> myTtConfigInterfaceProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
        this.deserializerProvider = deserializerProvider;
        this.myTtConfigInterfaceProvider = myTtConfigInterfaceProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public SessionEventRepository get() {
        // Arguments resolve left to right, deserializer first, then config, then logging delegate,
        // all before the module is called. If one provider throws, the later ones are not called.
        return providesSessionEventRepository(module, deserializerProvider.get(), myTtConfigInterfaceProvider.get(), loggingDelegateProvider.get());
    }

    public static AppModule_ProvidesSessionEventRepositoryFactory create(AppModule module,
                                                                         Provider<ShellActionDeserializer> deserializerProvider,
                                                                         Provider<MyTtConfigInterface> myTtConfigInterfaceProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new AppModule_ProvidesSessionEventRepositoryFactory(module, deserializerProvider, myTtConfigInterfaceProvider, loggingDelegateProvider);
    }

    public static SessionEventRepository providesSessionEventRepository(AppModule instance,
                                                                        ShellActionDeserializer deserializer, MyTtConfigInterface myTtConfigInterface, ILoggingDelegate loggingDelegate) {
        // Rejects a null repository from the module with NullPointerException; the module's result
        // is otherwise returned unchanged.
        return Preconditions.checkNotNullFromProvides(instance.providesSessionEventRepository(deserializer, myTtConfigInterface, loggingDelegate));
    }
}
