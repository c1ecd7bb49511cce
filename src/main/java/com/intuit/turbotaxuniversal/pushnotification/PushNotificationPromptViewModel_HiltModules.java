/*
 * Registers PushNotificationPromptViewModel with Hilt's view model lookup through two modules.
 * BindsModule maps the view model under its class name, and KeyModule adds that same name to the
 * key set, so the two strings must be kept equal.
 */
package com.intuit.turbotaxuniversal.pushnotification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushNotificationPromptViewModel_HiltModules {
    private PushNotificationPromptViewModel_HiltModules() {}

    @Module
    public static abstract class BindsModule {
        private BindsModule() {}

        /**
         * Binds the injected view model into the map, keyed by its fully qualified class name.
         */
        @Binds
        @IntoMap
        @StringKey("com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(PushNotificationPromptViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the @StringKey in BindsModule exactly; a rename or package move requires
            // changing both.
            return "com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptViewModel";
        }
    }
}
