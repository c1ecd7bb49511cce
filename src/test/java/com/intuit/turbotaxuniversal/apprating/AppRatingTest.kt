/*
 * Checks that AppRating picks the legacy rating flow for a screen whose screen-info id is in the
 * app config's enabled list, and picks no flow once AppRateViewModel reports that screen
 * dismissed. AppRating reads the shared UnifiedShellData singleton, so the test sets its screen
 * info, and the teardown clears it afterwards.
 */
package com.intuit.turbotaxuniversal.apprating

import com.intuit.mobile.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.appshell.unified.model.ScreenInfoObj
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData
import com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The legacy rating prompt of a listed screen stops for the session once the user dismisses it there. */
class AppRatingTest {

    private val shell = UnifiedShellData.getInstance()

    /**
     * Builds a dynamic proxy of T that returns the paired value for each method named in answers.
     * Any other method returns false, 0 or null by its return type, because a null returned for a
     * primitive return type fails when it is unboxed.
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, _ ->
        mapOf(*answers)[method.name] ?: when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            else -> null
        }
    } as T

    @After
    fun reset() {
        // The singleton outlives the test, so the page id and screen info set here are cleared for
        // later tests.
        shell.pageId = ""
        shell.screenInfoObj = null
    }

    @Test
    fun dismissingThePromptOfAScreenListedByItsScreenInfoIdStopsIt() {
        val appRating = AppRating(
            fake<AppConfigInterface>("getAppRatingEnabledScreens" to listOf("filing-complete")),
            fake<FeatureFlagConfigInterface>("isAppRatingEnabled" to true),
            shell,
            fake<PreferencesStoreInterface>()
        )
        shell.screenInfoObj = ScreenInfoObj(id = "filing-complete")
        assertEquals(AppRating.RatingFlow.LEGACY_FLOW, appRating.shouldShowRatingFlow())
        // The dismissal on the listed screen is what turns the next answer from LEGACY_FLOW into
        // NONE.
        AppRateViewModel(shell, appRating).onScreenDismissed()
        assertEquals(AppRating.RatingFlow.NONE, appRating.shouldShowRatingFlow())
    }
}
