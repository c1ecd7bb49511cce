/*
 * Supplies an AnimationCapabilitiesInterface computed by AppModule.providesAnimationCapabilities
 * from a Context. Each get resolves the Context anew and calls the module again, and this class
 * stores no earlier result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAnimationCapabilitiesFactory implements Factory<AnimationCapabilitiesInterface> {
    private final AppModule module;

    /**
     * Whatever Context the provider returns is passed to the module untouched.
     */
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesAnimationCapabilitiesFactory(AppModule module,
                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnimationCapabilitiesInterface get() {
        return providesAnimationCapabilities(module, contextProvider.get());
    }

    public static AppModule_ProvidesAnimationCapabilitiesFactory create(AppModule module,
                                                                        Provider<Context> contextProvider) {
        return new AppModule_ProvidesAnimationCapabilitiesFactory(module, contextProvider);
    }

    /**
     * Static helper that can be called with a Context already resolved. A null capabilities object
     * from the module throws NullPointerException.
     */
    public static AnimationCapabilitiesInterface providesAnimationCapabilities(AppModule instance,
                                                                               Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesAnimationCapabilities(context));
    }
}
