/*
 * Supplies PushNotificationPromptBeacons objects for Dagger from one analytics delegate provider.
 * The provider is resolved on each get() and its value passed to newInstance(), which calls the
 * constructor.
 */
package com.intuit.turbotaxuniversal.pushnotification;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationPromptBeacons_Factory implements Factory<PushNotificationPromptBeacons> {
    private final Provider<IAnalyticsDelegate> analyticsProvider;

    public PushNotificationPromptBeacons_Factory(Provider<IAnalyticsDelegate> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PushNotificationPromptBeacons get() {
        // Every call builds a new beacons object; whether the analytics delegate is shared depends
        // on the provider.
        return newInstance(analyticsProvider.get());
    }

    public static PushNotificationPromptBeacons_Factory create(
            Provider<IAnalyticsDelegate> analyticsProvider) {
        return new PushNotificationPromptBeacons_Factory(analyticsProvider);
    }

    public static PushNotificationPromptBeacons newInstance(IAnalyticsDelegate analytics) {
        return new PushNotificationPromptBeacons(analytics);
    }
}
