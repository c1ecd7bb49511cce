/*
 * Holds sign-in navigation state: an optional onboarding NavController that the caller sets and
 * clears, a returning-user check read from preferences, and a per-destination flag recording
 * whether a destination was reached from sign-in.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import android.content.Context
import androidx.navigation.NavController
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface

class SignInNavigationRepository(
    private val context: Context,
    private val preferenceStore: PreferencesStoreInterface //TODO: why is this here
) {
    // TODO: navigation - how does this work?
    var onboardingNavController: NavController? = null
        private set

    fun isReturningUser(): Boolean {
        // A missing preference counts as not returning.
        return preferenceStore.getBoolean("SKIP_WELCOME_SCREEN") ?: false
    }

    fun setNavController(navController: NavController) {
        onboardingNavController = navController
    }

    fun resetNavController() {
        onboardingNavController = null
    }

    var destinations: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Unknown ids and ids cleared by removeCameFromSignIn both read as false, since removal keeps
     * the key and maps it to false.
     */
    fun hadComeFromSignIn(destinationId: Int): Boolean = destinations[destinationId] == true

    fun addCameFromSignIn(destinationId: Int) {
        destinations[destinationId] = true
    }

    fun removeCameFromSignIn(destinationId: Int) {
        destinations[destinationId] = false
    }
}
