/*
 * Exposes the androidx Lifecycle that AppModule.providesAppLifecycle returns. The module is the
 * only input, and each get calls its method again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppLifecycleFactory implements Factory<Lifecycle> {
    private final AppModule module;

    public AppModule_ProvidesAppLifecycleFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Lifecycle get() {
        return providesAppLifecycle(module);
    }

    public static AppModule_ProvidesAppLifecycleFactory create(AppModule module) {
        return new AppModule_ProvidesAppLifecycleFactory(module);
    }

    /**
     * A null Lifecycle from the module is rejected with NullPointerException.
     */
    public static Lifecycle providesAppLifecycle(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppLifecycle());
    }
}
