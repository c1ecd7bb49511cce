/*
 * Builds a ShellWidgetEventDelegate from a set of ShellActionListeners, a UnifiedShellData and a
 * logging delegate. get() resolves all three and hands them to AppModule's
 * providesShellWidgetEventDelegate. The constructor and create() store providers only, and the
 * static method rejects a null result from the module. No delegate is cached here.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener;
import com.intuit.turbotaxuniversal.appshell.unified.delegate.ShellWidgetEventDelegate;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppModule_ProvidesShellWidgetEventDelegateFactory implements Factory<ShellWidgetEventDelegate> {
    private final AppModule module;

    /**
     * Yields the whole listener set in one get(). The set handed to the module is whatever this
     * provider returns at call time, and an empty set is passed on as is.
     */
    private final Provider<Set<ShellActionListener>> listenersProvider;

    private final Provider<UnifiedShellData> unifiedShellDataProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    public AppModule_ProvidesShellWidgetEventDelegateFactory(
            AppModule module,
            Provider<Set<ShellActionListener>> listenersProvider,
            Provider<UnifiedShellData> unifiedShellDataProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
        this.listenersProvider = listenersProvider;
        this.unifiedShellDataProvider = unifiedShellDataProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public ShellWidgetEventDelegate get() {
        // Listeners resolve first, then shell data, then logging delegate, all before the module
        // method runs. A failure in an earlier provider stops the later ones.
        return providesShellWidgetEventDelegate(
                module, listenersProvider.get(), unifiedShellDataProvider.get(), loggingDelegateProvider.get());
    }

    public static AppModule_ProvidesShellWidgetEventDelegateFactory create(
            AppModule module,
            Provider<Set<ShellActionListener>> listenersProvider,
            Provider<UnifiedShellData> unifiedShellDataProvider,
            Provider<ILoggingDelegate> loggingDelegateProvider) {
        return new AppModule_ProvidesShellWidgetEventDelegateFactory(module, listenersProvider, unifiedShellDataProvider, loggingDelegateProvider);
    }

    public static ShellWidgetEventDelegate providesShellWidgetEventDelegate(AppModule instance,
            Set<ShellActionListener> listeners,
            UnifiedShellData unifiedShellData,
            ILoggingDelegate loggingDelegate) {
        // A null delegate from the module causes NullPointerException; otherwise the module's
        // object is returned unchanged.
        return Preconditions.checkNotNullFromProvides(instance.providesShellWidgetEventDelegate(listeners, unifiedShellData, loggingDelegate));
    }
}
