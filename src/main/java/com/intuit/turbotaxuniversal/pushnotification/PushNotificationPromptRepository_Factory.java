/*
 * Supplies PushNotificationPromptRepository objects for Dagger from a preferences store provider.
 * The provider is stored at construction and resolved on each get(), and its value is handed to
 * newInstance(), the only constructor call.
 */
package com.intuit.turbotaxuniversal.pushnotification;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationPromptRepository_Factory implements Factory<PushNotificationPromptRepository> {
    private final Provider<PreferencesStoreInterface> preferenceStoreProvider;

    public PushNotificationPromptRepository_Factory(
            Provider<PreferencesStoreInterface> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public PushNotificationPromptRepository get() {
        // Returns a new repository per call; whether repositories share one preferences store
        // depends on the provider passed to create() or to the constructor.
        return newInstance(preferenceStoreProvider.get());
    }

    public static PushNotificationPromptRepository_Factory create(
            Provider<PreferencesStoreInterface> preferenceStoreProvider) {
        return new PushNotificationPromptRepository_Factory(preferenceStoreProvider);
    }

    public static PushNotificationPromptRepository newInstance(
            PreferencesStoreInterface preferenceStore) {
        return new PushNotificationPromptRepository(preferenceStore);
    }
}
