/*
 * Builds a SegmentUtil by handing eleven dependencies to AppModule's providesSegmentUtil method.
 * The constructor and create() only store the module and the providers. Each get() reads seven
 * providers eagerly, in argument order. It passes the two String providers through unread and
 * wraps the entitlement and logging providers in Lazy handles. The static providesSegmentUtil then
 * calls the module and rejects a null result. Nothing here caches the SegmentUtil, so every get()
 * asks the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.SegmentUtil;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface;
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSegmentUtilFactory implements Factory<SegmentUtil> {
    /**
     * The module whose method does the actual construction. It is stored as given and never
     * checked, so a null module fails only when get() runs.
     */
    private final AppModule module;

    private final Provider<AppConfigInterface> appConfigurationProvider;

    private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

    private final Provider<UrlConfigInterface> urlConfigurationProvider;

    /**
     * Kept as a Provider all the way into the module method. No string is read here, so the id is
     * fetched only when code behind the module calls get(), and each such call goes back to this
     * provider.
     */
    private final Provider<String> authIdProvider;

    /**
     * Like authIdProvider, this is forwarded unread, so the pseudonym id is fetched later, not
     * when the SegmentUtil is built.
     */
    private final Provider<String> pseudonymIdProvider;

    private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

    /**
     * Never called directly by this factory: get() wraps it in a fresh Lazy, so the entitlement
     * manager is created only when something first asks that Lazy for it.
     */
    private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    private final Provider<GlobalExperienceInterface> globalExperienceProvider;

    private final Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider;

    private final Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider;

    /**
     * Only assigns fields and calls no get(), so building this factory resolves no dependency and
     * fails on none.
     */
    public AppModule_ProvidesSegmentUtilFactory(
        AppModule module,
        Provider<AppConfigInterface> appConfigurationProvider,
        Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
        Provider<UrlConfigInterface> urlConfigurationProvider,
        Provider<String> authIdProvider,
        Provider<String> pseudonymIdProvider,
        Provider<PreferencesStoreInterface> preferencesStoreProvider,
        Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
        Provider<ILoggingDelegate> loggingDelegateProvider,
        Provider<GlobalExperienceInterface> globalExperienceProvider,
        Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
        Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider) {
        this.module = module;
        this.appConfigurationProvider =
            appConfigurationProvider;
        this.featureFlagConfigurationProvider =
            featureFlagConfigurationProvider;
        this.urlConfigurationProvider =
            urlConfigurationProvider;
        this.authIdProvider = authIdProvider;
        this.pseudonymIdProvider = pseudonymIdProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
        this.globalExperienceProvider = globalExperienceProvider;
        this.codeDurationTrackerProvider = codeDurationTrackerProvider;
        this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    }

    @Override
    public SegmentUtil get() {

        // Java evaluates these arguments left to right, so the eager providers run in this order,
        // from app config through device id repository, before the module method starts. An
        // exception from any of them ends the call with nothing built.
        return
            providesSegmentUtil(
                module,
                appConfigurationProvider.get(),
                featureFlagConfigurationProvider.get(),
                urlConfigurationProvider.get(),
                authIdProvider,
                pseudonymIdProvider,
                preferencesStoreProvider.get(),
                DoubleCheck.lazy(entitlementSkuManagerProvider),
                DoubleCheck.lazy(loggingDelegateProvider),
                globalExperienceProvider.get(),
                codeDurationTrackerProvider.get(),
                deviceIdRepositoryProvider.get());
    }

    /**
     * Same result as calling the constructor with the same twelve arguments in the same order.
     */
    public static AppModule_ProvidesSegmentUtilFactory create(AppModule module,
                                                              Provider<AppConfigInterface> appConfigurationProvider,
                                                              Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
                                                              Provider<UrlConfigInterface> urlConfigurationProvider,
                                                              Provider<String> authIdProvider,
                                                              Provider<String> pseudonymIdProvider,
                                                              Provider<PreferencesStoreInterface> preferencesStoreProvider,
                                                              Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
                                                              Provider<ILoggingDelegate> loggingDelegateProvider,
                                                              Provider<GlobalExperienceInterface> globalExperienceProvider,
                                                              Provider<CodeDurationTrackerInterface> codeDurationTrackerProvider,
                                                              Provider<DeviceIdRepositoryInterface> deviceIdRepositoryProvider) {
        return new AppModule_ProvidesSegmentUtilFactory(
            module, appConfigurationProvider, featureFlagConfigurationProvider, urlConfigurationProvider, authIdProvider, pseudonymIdProvider, preferencesStoreProvider, entitlementSkuManagerProvider, loggingDelegateProvider, globalExperienceProvider, codeDurationTrackerProvider, deviceIdRepositoryProvider);
    }

    /**
     * Callable without a factory instance, but then the caller must supply already resolved
     * values, the two raw String providers and its own Lazy wrappers.
     */
    public static SegmentUtil providesSegmentUtil(
        AppModule instance,
        AppConfigInterface appConfigurationInterface,
        FeatureFlagConfigInterface featureFlagConfigInterface,
        UrlConfigInterface urlConfigInterface,
        Provider<String> authIdProvider,
        Provider<String> pseudonymIdProvider,
        PreferencesStoreInterface preferencesStore,
        Lazy<EntitlementSkuManagerInterface> entitlementSkuManagerLazy,
        Lazy<ILoggingDelegate> loggingDelegateLazy,
        GlobalExperienceInterface globalExperienceInterface,
        CodeDurationTrackerInterface codeDurationTracker,
        DeviceIdRepositoryInterface deviceIdRepository){
            // checkNotNullFromProvides throws NullPointerException if the module returns null;
            // otherwise it returns the module's object as is.
            return Preconditions.checkNotNullFromProvides(instance.providesSegmentUtil(appConfigurationInterface, featureFlagConfigInterface, urlConfigInterface, authIdProvider, pseudonymIdProvider, preferencesStore, entitlementSkuManagerLazy, loggingDelegateLazy, globalExperienceInterface, codeDurationTracker, deviceIdRepository));
    }
}
