/*
 * Checks StateIdScanPromptNavigation.determineNavigation for both prompt actions. GoToScanSummary
 * must become a NavDirection whose action id and argument bundle carry the filer flag and the
 * model. SkipScan must become FlowComplete carrying a DriverLicense flow. Robolectric provides the
 * Android Bundle and the resource ids these directions use.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotaxuniversal.navigation.Flow
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Licence scan prompt: a scan goes to the summary with the filer and model; a skip ends the scan flow with the model. */
@RunWith(RobolectricTestRunner::class)
class StateIdScanPromptNavigationTest {

    /**
     * Proxy for T whose every method returns null.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val navigation = StateIdScanPromptNavigation(unused<ILoggingDelegate>(), unused<NavigationActionHandler>())

    @Test
    fun scanGoesToSummaryAndSkipEndsTheFlow() {
        val model = IDCardScanModel()

        val summary = navigation.determineNavigation(StateIdScanPromptNavigationActions.GoToScanSummary(false, model))
                as NavigationDestination.NavDirection
        assertEquals(R.id.action_stateIdScanPromptFragment_to_stateIdScanSummaryFragment, summary.navDirection.actionId)
        // With the default set to true, false comes back only if the bundle really holds
        // isTaxPayer = false.
        assertEquals(false, summary.navDirection.arguments.getBoolean("isTaxPayer", true))
        // assertSame requires the bundle to return the very model instance that was passed in, not
        // an equal copy.
        assertSame(model, summary.navDirection.arguments.getParcelable<IDCardScanModel>("idCardScanModel"))

        // The comparison uses equals, with isTaxPayer = true taken from the SkipScan action.
        assertEquals(
            NavigationDestination.FlowComplete(Flow.DriverLicense(isTaxPayer = true, idCardScanModel = model)),
            navigation.determineNavigation(StateIdScanPromptNavigationActions.SkipScan(true, model))
        )
    }
}
