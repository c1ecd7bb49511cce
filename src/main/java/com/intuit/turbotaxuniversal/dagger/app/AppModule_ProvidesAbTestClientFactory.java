/*
 * Returns the ABTestInterface client built by AppModule.providesAbTestClient, needing only the
 * module. Each get calls that method again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.abtest.ABTestInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAbTestClientFactory implements Factory<ABTestInterface> {
    private final AppModule module;

    public AppModule_ProvidesAbTestClientFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ABTestInterface get() {
        return providesAbTestClient(module);
    }

    public static AppModule_ProvidesAbTestClientFactory create(AppModule module) {
        return new AppModule_ProvidesAbTestClientFactory(module);
    }

    public static ABTestInterface providesAbTestClient(AppModule instance) {
        // Preconditions.checkNotNullFromProvides makes a null client fail at injection time rather
        // than at first use.
        return Preconditions.checkNotNullFromProvides(instance.providesAbTestClient());
    }
}
