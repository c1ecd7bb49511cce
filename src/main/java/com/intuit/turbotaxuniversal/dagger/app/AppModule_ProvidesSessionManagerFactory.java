/*
 * Builds a SessionManager from AppModule's providesSessionManager, which needs no other
 * dependency. Every get() calls the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
    private final AppModule module;

    public AppModule_ProvidesSessionManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SessionManager get() {
        return providesSessionManager(module);
    }

    public static AppModule_ProvidesSessionManagerFactory create(AppModule module) {
        return new AppModule_ProvidesSessionManagerFactory(module);
    }

    public static SessionManager providesSessionManager(AppModule instance) {
        // A null SessionManager from the module causes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providesSessionManager());
    }
}
