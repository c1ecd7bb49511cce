/*
 * Builds ConsentManager objects for Dagger by pairing five Provider fields with a direct
 * constructor call. The graph obtains the factory through create. Each call to get then asks every
 * provider for its current value and passes the values to newInstance, which calls the
 * ConsentManager constructor. newInstance can also be called by hand with collaborators that
 * already exist, skipping the providers. The class holds no built instance, so each get call
 * constructs a new ConsentManager.
 */
package com.intuit.turbotaxuniversal.consent;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface;
import com.intuit.turbotaxuniversal.dialog.DialogCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentManager_Factory implements Factory<ConsentManager> {
    /**
     * Providers are stored unresolved, so creating the factory builds none of the collaborators;
     * nothing is fetched until get runs.
     */
    private final Provider<DialogCoordinator> dialogCoordinatorProvider;

    private final Provider<ILoggingDelegate> loggingDelegateProvider;

    private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

    private final Provider<ConsentRepositoryInterface> consentRepositoryProvider;

    private final Provider<ConsentConfigInterface> consentConfigInterfaceProvider;

    public ConsentManager_Factory(Provider<DialogCoordinator> dialogCoordinatorProvider,
                                  Provider<ILoggingDelegate> loggingDelegateProvider,
                                  Provider<SegmentAnalyticsInterface> eventPublisherProvider,
                                  Provider<ConsentRepositoryInterface> consentRepositoryProvider,
                                  Provider<ConsentConfigInterface> consentConfigInterfaceProvider) {
        this.dialogCoordinatorProvider = dialogCoordinatorProvider;
        this.loggingDelegateProvider = loggingDelegateProvider;
        this.eventPublisherProvider = eventPublisherProvider;
        this.consentRepositoryProvider = consentRepositoryProvider;
        this.consentConfigInterfaceProvider = consentConfigInterfaceProvider;
    }

    @Override
    public ConsentManager get() {
        // Java evaluates arguments left to right, so the dialog coordinator is requested first and
        // the consent config last. If any provider throws, the providers after it are not asked
        // and no ConsentManager is made.
        return newInstance(dialogCoordinatorProvider.get(), loggingDelegateProvider.get(), eventPublisherProvider.get(), consentRepositoryProvider.get(), consentConfigInterfaceProvider.get());
    }

    public static ConsentManager_Factory create(Provider<DialogCoordinator> dialogCoordinatorProvider,
                                                Provider<ILoggingDelegate> loggingDelegateProvider,
                                                Provider<SegmentAnalyticsInterface> eventPublisherProvider,
                                                Provider<ConsentRepositoryInterface> consentRepositoryProvider,
                                                Provider<ConsentConfigInterface> consentConfigInterfaceProvider) {
        return new ConsentManager_Factory(dialogCoordinatorProvider, loggingDelegateProvider, eventPublisherProvider, consentRepositoryProvider, consentConfigInterfaceProvider);
    }

    /**
     * Arguments go straight to the constructor with no null check, unlike the module-backed
     * factories here, which wrap results in Preconditions.
     */
    public static ConsentManager newInstance(DialogCoordinator dialogCoordinator,
                                             ILoggingDelegate loggingDelegate,
                                             SegmentAnalyticsInterface eventPublisher,
                                             ConsentRepositoryInterface consentRepository,
                                             ConsentConfigInterface consentConfigInterface) {
        return new ConsentManager(dialogCoordinator, loggingDelegate, eventPublisher, consentRepository, consentConfigInterface);
    }
}
