/*
 * Builds a RootNavigation over a real SignInNavigationRepository and checks what back presses
 * resolve to. One screen is marked as reached from sign-in: the first back press from it yields
 * the special BackToSignIn destination and the second a plain Back, so the mark counts once. A
 * back press from the post-auth screen yields None. The collaborators the test does not exercise
 * are dynamic proxies.
 */
package com.intuit.turbotaxuniversal.onboarding

import org.robolectric.RuntimeEnvironment
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Onboarding back navigation: a screen reached from sign-in goes back to sign-in (once), others go back. */
@RunWith(RobolectricTestRunner::class)
class RootNavigationTest {

    /**
     * Makes a dynamic proxy of interface T whose every call returns null. Proxy accepts only
     * interfaces, and a call to a method returning a primitive would throw, so this suits
     * collaborators the test never calls.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun backFromAScreenReachedFromSignInReturnsToSignIn() {
        val signInRepo = SignInNavigationRepository(RuntimeEnvironment.getApplication(), unused<PreferencesStoreInterface>())
        val navigation = RootNavigation(signInRepo, unused<ILoggingDelegate>(), unused<NavigationActionHandler>())
        signInRepo.addCameFromSignIn(R.id.openSurveyCompleteFragment)

        assertEquals(
            NavigationDestination.Other(SpecialNavigations.BackToSignIn),
            navigation.determineNavigation(RootNavigationActions.OnBackPressed(R.id.openSurveyCompleteFragment))
        )
        // Same screen, same action, different result: the first back press used up the sign-in
        // mark.
        assertEquals(
            NavigationDestination.Back(),
            navigation.determineNavigation(RootNavigationActions.OnBackPressed(R.id.openSurveyCompleteFragment))
        )
        // postAuthFragment was never marked, and its back press resolves to None rather than Back.
        assertEquals(
            NavigationDestination.None,
            navigation.determineNavigation(RootNavigationActions.OnBackPressed(R.id.postAuthFragment))
        )
    }
}
