/*
 * Builds PushNotificationPromptViewModel objects for Dagger from four providers: animation
 * capabilities, navigation typed to the prompt's navigation actions, the prompt repository and the
 * beacons. The repository and beacons providers are typed by their interfaces, so any binding of
 * those interfaces can feed this factory. get() resolves the providers, and newInstance() makes
 * the constructor call.
 */
package com.intuit.turbotaxuniversal.pushnotification;

import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationPromptViewModel_Factory implements Factory<PushNotificationPromptViewModel> {
    private final Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider;

    /**
     * The generic type must match exactly: a provider of Navigation over any other action type
     * cannot be passed here.
     */
    private final Provider<Navigation<PushNotificationPromptNavigationActions>> navigationProvider;

    private final Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider;

    private final Provider<PushNotificationBeaconsInterface> pushNotificationBeaconsProvider;

    public PushNotificationPromptViewModel_Factory(
            Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider,
            Provider<Navigation<PushNotificationPromptNavigationActions>> navigationProvider,
            Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider,
            Provider<PushNotificationBeaconsInterface> pushNotificationBeaconsProvider) {
        this.animationCapabilitiesProvider = animationCapabilitiesProvider;
        this.navigationProvider = navigationProvider;
        this.pushNotificationPromptRepositoryProvider = pushNotificationPromptRepositoryProvider;
        this.pushNotificationBeaconsProvider = pushNotificationBeaconsProvider;
    }

    @Override
    public PushNotificationPromptViewModel get() {
        // Providers are resolved in declaration order, from animation capabilities to beacons, and
        // each call returns a new view model.
        return newInstance(animationCapabilitiesProvider.get(), navigationProvider.get(), pushNotificationPromptRepositoryProvider.get(), pushNotificationBeaconsProvider.get());
    }

    public static PushNotificationPromptViewModel_Factory create(
            Provider<AnimationCapabilitiesInterface> animationCapabilitiesProvider,
            Provider<Navigation<PushNotificationPromptNavigationActions>> navigationProvider,
            Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider,
            Provider<PushNotificationBeaconsInterface> pushNotificationBeaconsProvider) {
        return new PushNotificationPromptViewModel_Factory(animationCapabilitiesProvider, navigationProvider, pushNotificationPromptRepositoryProvider, pushNotificationBeaconsProvider);
    }

    /**
     * Parameter order follows the view model constructor. The last parameter's name differs from
     * the field name, but it receives the value from the beacons provider.
     */
    public static PushNotificationPromptViewModel newInstance(
            AnimationCapabilitiesInterface animationCapabilities,
            Navigation<PushNotificationPromptNavigationActions> navigation,
            PushNotificationPromptRepositoryInterface pushNotificationPromptRepository,
            PushNotificationBeaconsInterface pushNotificationBeaconsInterface) {
        return new PushNotificationPromptViewModel(animationCapabilities, navigation, pushNotificationPromptRepository, pushNotificationBeaconsInterface);
    }
}
