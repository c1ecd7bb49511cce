/*
 * Supplies the PushNotificationPromptViewModel key string for Dagger by delegating to
 * KeyModule.provide(), using a single shared stateless factory instance.
 */
package com.intuit.turbotaxuniversal.pushnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PushNotificationPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException if KeyModule.provide() returns null, so null never enters
        // the key set.
        return Preconditions.checkNotNullFromProvides(PushNotificationPromptViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holder idiom: the single INSTANCE is created when create() first loads this class.
     */
    private static final class InstanceHolder {
        private static final PushNotificationPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationPromptViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
