/*
 * Hands out the PreferencesMigrationManager that AppModule creates, with no dependencies other
 * than the module. Each get calls the module method again and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.preferences.migration.PreferencesMigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PreferencesMigrationManagerFactory implements Factory<PreferencesMigrationManager> {
    private final AppModule module;

    public AppModule_PreferencesMigrationManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PreferencesMigrationManager get() {
        return preferencesMigrationManager(module);
    }

    public static AppModule_PreferencesMigrationManagerFactory create(AppModule module) {
        return new AppModule_PreferencesMigrationManagerFactory(module);
    }

    /**
     * Throws instead of returning null, so injection sites never receive a missing manager.
     */
    public static PreferencesMigrationManager preferencesMigrationManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.preferencesMigrationManager());
    }
}
