/*
 * Builds the ShellActionPublisher by passing the sandbox and a set of ShellActionListener objects
 * to AppModule.providesActionProvider. The listeners arrive as one Set value, which the factory
 * neither inspects nor iterates before handing the same reference to the module. get resolves both
 * providers on every call. The static helper null-checks the publisher the module returns.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.tto.shell.ShellActionPublisher;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppModule_ProvidesActionProviderFactory implements Factory<ShellActionPublisher> {
    private final AppModule module;

    private final Provider<ISandbox> sandboxProvider;

    private final Provider<Set<ShellActionListener>> listenersProvider;

    public AppModule_ProvidesActionProviderFactory(AppModule module,
                                                   Provider<ISandbox> sandboxProvider,
                                                   Provider<Set<ShellActionListener>> listenersProvider) {
        this.module = module;
        this.sandboxProvider = sandboxProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public ShellActionPublisher get() {
        // Left-to-right argument evaluation means the sandbox is requested before the listener
        // set.
        return providesActionProvider(module, sandboxProvider.get(), listenersProvider.get());
    }

    public static AppModule_ProvidesActionProviderFactory create(AppModule module,
                                                                 Provider<ISandbox> sandboxProvider,
                                                                 Provider<Set<ShellActionListener>> listenersProvider) {
        return new AppModule_ProvidesActionProviderFactory(module, sandboxProvider, listenersProvider);
    }

    /**
     * An empty listener set is passed through unchanged. Only a null publisher from the module is
     * rejected, with a NullPointerException.
     */
    public static ShellActionPublisher providesActionProvider(AppModule instance, ISandbox sandbox,
                                                              Set<ShellActionListener> listeners) {
        return Preconditions.checkNotNullFromProvides(instance.providesActionProvider(sandbox, listeners));
    }
}
