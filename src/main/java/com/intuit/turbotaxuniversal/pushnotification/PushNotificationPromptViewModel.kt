/*
 * Backs the push notification prompt screen by forwarding each call to an injected collaborator.
 * The seen flag goes to the repository, the sign-in or sign-up choice goes to navigation, and
 * screen views and choices go to the beacons. Apart from the animation setting read at
 * construction, it holds no state.
 */
package com.intuit.turbotaxuniversal.pushnotification

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface
import com.intuit.turbotaxuniversal.navigation.Navigation
import javax.inject.Inject

class PushNotificationPromptViewModel @Inject constructor(
    animationCapabilities: AnimationCapabilitiesInterface,
    private val navigation: Navigation<PushNotificationPromptNavigationActions>,
    private val pushNotificationPromptRepository: PushNotificationPromptRepositoryInterface,
    private val pushNotificationBeacons : PushNotificationBeaconsInterface
) : ViewModel() {

    /**
     * Read once when the view model is built, so this instance does not see a later change to the
     * animation setting.
     */
    val isAnimationEnabled = animationCapabilities.isAnimationEnabled()

    fun setHasSeenPushNotificationPromptScreen(state: Boolean) {
        pushNotificationPromptRepository.setHasSeenPushNotificationPromptScreen(state)
    }

    /**
     * A true value sends PushPromptToSignIn and a false value sends PushPromptToSignUp. The
     * navigation class maps these to the sign-in or sign-up destination.
     */
    fun handleNavigation(signInClicked: Boolean) {
        when (signInClicked) {
            true -> navigation.performNavigation(PushNotificationPromptNavigationActions.PushPromptToSignIn)
            false -> navigation.performNavigation(PushNotificationPromptNavigationActions.PushPromptToSignUp)
        }
    }
    fun pushScreenViewed(){
        pushNotificationBeacons.pageView()
    }
    fun optIn(choice : Boolean){
        pushNotificationBeacons.optIn(choice)
    }
    fun pushPromptPermission(choice : Boolean){
        pushNotificationBeacons.pushPermission(choice)
    }
}
