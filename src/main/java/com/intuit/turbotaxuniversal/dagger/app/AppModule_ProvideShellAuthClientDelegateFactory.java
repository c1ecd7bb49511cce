/*
 * Exposes the IShellAuthClientDelegate that AppModule returns, with no dependency other than the
 * module itself. get forwards to the static helper, which null-checks the module's result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.intuitappshelllib.IShellAuthClientDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideShellAuthClientDelegateFactory implements Factory<IShellAuthClientDelegate> {
    private final AppModule module;

    public AppModule_ProvideShellAuthClientDelegateFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IShellAuthClientDelegate get() {
        return provideShellAuthClientDelegate(module);
    }

    public static AppModule_ProvideShellAuthClientDelegateFactory create(AppModule module) {
        return new AppModule_ProvideShellAuthClientDelegateFactory(module);
    }

    /**
     * The module method is called on every invocation, and a null return throws
     * NullPointerException.
     */
    public static IShellAuthClientDelegate provideShellAuthClientDelegate(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideShellAuthClientDelegate());
    }
}
