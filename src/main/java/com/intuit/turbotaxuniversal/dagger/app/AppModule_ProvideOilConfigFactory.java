/*
 * Supplies the String that AppModule.provideOilConfig derives from a Context. Each get resolves
 * the Context again and calls the module again, and nothing is cached between calls.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOilConfigFactory implements Factory<String> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideOilConfigFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return provideOilConfig(module, contextProvider.get());
    }

    public static AppModule_ProvideOilConfigFactory create(AppModule module,
                                                           Provider<Context> contextProvider) {
        return new AppModule_ProvideOilConfigFactory(module, contextProvider);
    }

    /**
     * A null return from the module throws NullPointerException instead of being injected.
     */
    public static String provideOilConfig(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideOilConfig(context));
    }
}
