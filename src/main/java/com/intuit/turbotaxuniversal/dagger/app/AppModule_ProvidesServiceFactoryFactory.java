/*
 * Builds a ServiceFactory from AppModule's providesServiceFactory, which takes no dependencies.
 * Each get() calls the module afresh.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesServiceFactoryFactory implements Factory<ServiceFactory> {
    private final AppModule module;

    public AppModule_ProvidesServiceFactoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ServiceFactory get() {
        return providesServiceFactory(module);
    }

    public static AppModule_ProvidesServiceFactoryFactory create(AppModule module) {
        return new AppModule_ProvidesServiceFactoryFactory(module);
    }

    public static ServiceFactory providesServiceFactory(AppModule instance) {
        // A null result from the module throws NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.providesServiceFactory());
    }
}
