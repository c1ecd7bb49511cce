/*
 * Provides the GeoLocationServiceInterface chosen by AppModule, built from a Context, the URL
 * configuration and the app shell sandbox. get resolves those three providers in that order and
 * passes them, with the module, to provideGeoLocationService. That method calls the module and
 * null-checks the result through Preconditions.checkNotNullFromProvides. Which concrete service
 * comes back, and whether it is reused, is up to the module method.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.geoLocationDetails.GeoLocationServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeoLocationServiceFactory implements Factory<GeoLocationServiceInterface> {
    private final AppModule module;

    /**
     * The factory does not check which kind of Context the provider returns; it forwards whatever
     * it receives.
     */
    private final Provider<Context> applicationContextProvider;

    private final Provider<UrlConfigInterface> urlConfigurationProvider;

    private final Provider<ISandbox> appShellSandboxProvider;

    public AppModule_ProvideGeoLocationServiceFactory(AppModule module,
                                                      Provider<Context> applicationContextProvider,
                                                      Provider<UrlConfigInterface> urlConfigurationProvider,
                                                      Provider<ISandbox> appShellSandboxProvider) {
        this.module = module;
        this.applicationContextProvider = applicationContextProvider;
        this.urlConfigurationProvider = urlConfigurationProvider;
        this.appShellSandboxProvider = appShellSandboxProvider;
    }

    @Override
    public GeoLocationServiceInterface get() {
        // Resolution happens on each get, so a provider that returns a new Context or
        // configuration per call yields a service built from those new values.
        return provideGeoLocationService(module, applicationContextProvider.get(), urlConfigurationProvider.get(), appShellSandboxProvider.get());
    }

    public static AppModule_ProvideGeoLocationServiceFactory create(AppModule module,
                                                                    Provider<Context> applicationContextProvider,
                                                                    Provider<UrlConfigInterface> urlConfigurationProvider,
                                                                    Provider<ISandbox> appShellSandboxProvider) {
        return new AppModule_ProvideGeoLocationServiceFactory(module, applicationContextProvider, urlConfigurationProvider, appShellSandboxProvider);
    }

    /**
     * A null from the module method throws NullPointerException here rather than reaching the
     * caller.
     */
    public static GeoLocationServiceInterface provideGeoLocationService(AppModule instance,
                                                                        Context applicationContext,
                                                                        UrlConfigInterface urlConfiguration,
                                                                        ISandbox appShellSandbox) {
        return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationService(applicationContext, urlConfiguration, appShellSandbox));
    }
}
