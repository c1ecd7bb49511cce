/*
 * Builds a SessionRepository from eight dependencies via AppModule's providesSessionRepository.
 * Each get() eagerly resolves the pre-login service, feature flags, app config, tax config, auth
 * manager and logging delegate. It passes the SessionManager provider through unresolved and wraps
 * the entitlement provider in a fresh Lazy. The static method calls the module and rejects a null
 * result. The constructor and create() store providers only, and no repository is cached here.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginServiceInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionRepository;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSessionRepositoryFactory implements Factory<SessionRepository> {
    private final AppModule module;

    private final Provider<TTOPreLoginServiceInterface> ttoPreLoginServiceProvider;

    /**
     * Passed into the module as a Provider, not a SessionManager. get() never calls it, so when,
     * and how often, a SessionManager is obtained is left to the code behind the module.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

    private final Provider<AppConfigInterface> appConfigProvider;

    private final Provider<TaxConfigInterface> taxConfigProvider;

    private final Provider<AuthManager> authManagerProvider;

    /**
     * Wrapped in a new Lazy on each get(), so the entitlement manager is created only on that
     * Lazy's first get() and reused through it afterwards.
     */
    private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    /**
     * Field assignment only, with no provider read and no null check.
     */
    public AppModule_ProvidesSessionRepositoryFactory(AppModule module,
                                                      Provider<TTOPreLoginServiceInterface> ttoPreLoginServiceProvider,
                                                      Provider<SessionManager> sessionManagerProvider,
                                                      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
                                                      Provider<AppConfigInterface> appConfigProvider,
                                                      Provider<TaxConfigInterface> taxConfigProvider,
                                                      Provider<AuthManager> authManagerProvider,
                                                      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
        this.module = module;
        this.ttoPreLoginServiceProvider = ttoPreLoginServiceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.featureFlagConfigProvider = featureFlagConfigProvider;
        this.appConfigProvider = appConfigProvider;
        this.taxConfigProvider = taxConfigProvider;
        this.authManagerProvider = authManagerProvider;
        this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
    }

    @Override
    public SessionRepository get() {
        // The eager providers run in argument order before the module is called, starting with the
        // pre-login service and ending with the logging delegate. The SessionManager provider sits
        // between them but is forwarded, not called. If any eager provider throws, later ones
        // never run and the module is not reached.
        return providesSessionRepository(module, ttoPreLoginServiceProvider.get(), sessionManagerProvider, featureFlagConfigProvider.get(), appConfigProvider.get(), taxConfigProvider.get(), authManagerProvider.get(), DoubleCheck.lazy(entitlementSkuManagerProvider), loggingDelegateProvider.get());
    }

    public static AppModule_ProvidesSessionRepositoryFactory create(AppModule module,
                                                                    Provider<TTOPreLoginServiceInterface> ttoPreLoginServiceProvider,
                                                                    Provider<SessionManager> sessionManagerProvider,
                                                                    Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
                                                                    Provider<AppConfigInterface> appConfigProvider,
                                                                    Provider<TaxConfigInterface> taxConfigProvider,
                                                                    Provider<AuthManager> authManagerProvider,
                                                                    Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
        // Same as the constructor with the same nine arguments.
        return new AppModule_ProvidesSessionRepositoryFactory(module, ttoPreLoginServiceProvider, sessionManagerProvider, featureFlagConfigProvider, appConfigProvider, taxConfigProvider, authManagerProvider, entitlementSkuManagerProvider, loggingDelegateProvider);
    }

    /**
     * Direct entry point that needs no factory instance. The caller supplies resolved values plus
     * the SessionManager Provider and the entitlement Lazy itself.
     */
    public static SessionRepository providesSessionRepository(AppModule instance,
                                                             TTOPreLoginServiceInterface ttoPreLoginServiceInterface,
                                                             Provider<SessionManager> sessionManagerProvider,
                                                             FeatureFlagConfigInterface featureFlagConfigInterface,
                                                             AppConfigInterface appConfig, TaxConfigInterface taxConfig,
                                                             AuthManager authManager,
                                                             Lazy<EntitlementSkuManagerInterface> entitlementSkuManagerLazy, ILoggingDelegate loggingDelegate) {
        // A null repository from the module becomes a NullPointerException; a non-null one is
        // returned as is.
        return Preconditions.checkNotNullFromProvides(instance.providesSessionRepository(ttoPreLoginServiceInterface, sessionManagerProvider, featureFlagConfigInterface, appConfig, taxConfig, authManager, entitlementSkuManagerLazy, loggingDelegate));
    }
}
