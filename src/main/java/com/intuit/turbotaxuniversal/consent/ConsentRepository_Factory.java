/*
 * Supplies ConsentRepository instances to the dependency graph by resolving eight providers and
 * forwarding their values to the repository constructor. create wraps the providers once. get then
 * resolves them in parameter order on each call and delegates to newInstance, which makes the
 * plain constructor call with no null checks. The factory keeps no built repository, so repeated
 * get calls produce separate repositories. Each one receives whatever CoroutineScope the scope
 * provider hands out at that moment.
 */
package com.intuit.turbotaxuniversal.consent;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface;
import com.intuit.turbotax.platform.network.service.consent.ConsentServiceInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.CustomerLoginEventRepositoryInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentRepository_Factory implements Factory<ConsentRepository> {
    private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

    private final Provider<ConsentConfigInterface> consentConfigInterfaceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ConsentServiceInterface> consentServiceProvider;

    private final Provider<IPerformanceDelegate> performanceDelegateProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    private final Provider<CustomerLoginEventRepositoryInterface> customerLoginEventRepositoryProvider;

    /**
     * The CoroutineScope is resolved on each get call like every other dependency. Whether
     * repositories share one scope depends on what this provider returns, not on the factory.
     */
    private final Provider<CoroutineScope> scopeProvider;

    /**
     * Only stores references. The same Provider objects may be shared with other factories, so
     * resolution cost and lifetime are governed by the providers themselves.
     */
    public ConsentRepository_Factory(Provider<PreferencesStoreInterface> preferencesStoreProvider,
                                     Provider<ConsentConfigInterface> consentConfigInterfaceProvider,
                                     Provider<SessionManager> sessionManagerProvider,
                                     Provider<ConsentServiceInterface> consentServiceProvider,
                                     Provider<IPerformanceDelegate> performanceDelegateProvider,
                                     Provider<ILoggingDelegate> loggingDelegateProvider,
                                     Provider<CustomerLoginEventRepositoryInterface> customerLoginEventRepositoryProvider,
                                     Provider<CoroutineScope> scopeProvider) {
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.consentConfigInterfaceProvider = consentConfigInterfaceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.consentServiceProvider = consentServiceProvider;
        this.performanceDelegateProvider = performanceDelegateProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
        this.customerLoginEventRepositoryProvider = customerLoginEventRepositoryProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public ConsentRepository get() {
        // All eight get calls run before the constructor, left to right from the preferences store
        // to the scope. An exception from any provider aborts construction and leaves the later
        // providers unasked.
        return newInstance(preferencesStoreProvider.get(), consentConfigInterfaceProvider.get(), sessionManagerProvider.get(), consentServiceProvider.get(), performanceDelegateProvider.get(), loggingDelegateProvider.get(), customerLoginEventRepositoryProvider.get(), scopeProvider.get());
    }

    /**
     * Static entry point the graph uses instead of the constructor. It adds nothing beyond calling
     * the constructor, so both routes give identical factories.
     */
    public static ConsentRepository_Factory create(Provider<PreferencesStoreInterface> preferencesStoreProvider,
                                                   Provider<ConsentConfigInterface> consentConfigInterfaceProvider,
                                                   Provider<SessionManager> sessionManagerProvider,
                                                   Provider<ConsentServiceInterface> consentServiceProvider,
                                                   Provider<IPerformanceDelegate> performanceDelegateProvider,
                                                   Provider<ILoggingDelegate> loggingDelegateProvider,
                                                   Provider<CustomerLoginEventRepositoryInterface> customerLoginEventRepositoryProvider,
                                                   Provider<CoroutineScope> scopeProvider) {
        return new ConsentRepository_Factory(preferencesStoreProvider, consentConfigInterfaceProvider, sessionManagerProvider, consentServiceProvider, performanceDelegateProvider, loggingDelegateProvider, customerLoginEventRepositoryProvider, scopeProvider);
    }

    /**
     * Argument order mirrors the ConsentRepository constructor. A new dependency needs a matching
     * slot in the field list, constructor, get, create and here. The eight parameter types are all
     * distinct, so a misplaced argument fails to compile rather than silently swapping values.
     */
    public static ConsentRepository newInstance(PreferencesStoreInterface preferencesStore,
                                                ConsentConfigInterface consentConfigInterface,
                                                SessionManager sessionManager, ConsentServiceInterface consentService,
                                                IPerformanceDelegate performanceDelegate,
                                                ILoggingDelegate loggingDelegate,
                                                CustomerLoginEventRepositoryInterface customerLoginEventRepositoryInterface,
                                                CoroutineScope scope) {
        return new ConsentRepository(preferencesStore, consentConfigInterface, sessionManager, consentService, performanceDelegate, loggingDelegate, customerLoginEventRepositoryInterface, scope);
    }
}
