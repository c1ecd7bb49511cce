/*
 * Runs two RefundMonitorRepository instances over preferences built on the same Robolectric
 * application. The first gets a federal and a state refund from a shell that answers getRefunds at
 * once and keeps the clear-data callback. The second gets null from its shell, yet must still show
 * the refunds stored by the first. Invoking the kept callback with true must set the first
 * repository's refunds to null and leave an empty list in preferences.
 */
package com.intuit.turbotax.mobile.refundMonitor

import android.os.Looper
import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The refund monitor shows the refunds the shell sends, keeps them for the next start, and drops
 * them when the shell clears the data.
 */
@RunWith(RobolectricTestRunner::class)
class RefundMonitorRepositoryTest {

    private val logger = object : RefundMonitorLoggerInterface {
        override fun logError(event: String, errorMessage: String) {}
    }

    private val actionDelegate = Proxy.newProxyInstance(
        IActionDelegate::class.java.classLoader, arrayOf(IActionDelegate::class.java)
    ) { _, _, _ -> null } as IActionDelegate

    /**
     * getRefunds calls back synchronously with the list given at construction. getClearData only
     * stores its callback, so the test decides when clearing happens. The remaining callbacks are
     * never invoked.
     */
    private class Shell(val refunds: List<Refund>?) : DashboardDataProviderInterface {
        var clearData: ((Boolean?) -> Unit)? = null
        override fun getIncome(result: (income: Int?) -> Unit) {}
        override fun getRefunds(result: (refunds: List<Refund>?) -> Unit) = result(refunds)
        override fun getAuthId(result: (authId: String?) -> Unit) {}
        override fun getClearData(result: (clearData: Boolean?) -> Unit) { clearData = result }
        override fun onNativeRefundMonitorEnabled(result: (Boolean?) -> Unit) {}
        override fun onConfigurationChanged(result: (Boolean?) -> Unit) {}
        override fun onCanPresentDashboard(result: (Boolean?) -> Unit) {}
        override fun onVisualizeTaxesWidgetEnabled(result: (Boolean?) -> Unit) {}
    }

    /**
     * Builds a new preferences object on every call; the restarted check shows that what one
     * instance stored is read back through a fresh one.
     */
    private fun preferences() = RefundMonitorPreferences(RuntimeEnvironment.getApplication(), logger)

    @Test
    fun refundsAreShownKeptAndCleared() {
        val refunds = listOf(Refund.Federal(1200, true), Refund.State(300, false, "CA"))
        val shell = Shell(refunds)
        val repository = RefundMonitorRepository(shell, preferences(), actionDelegate)
        // Idles the main looper so that anything the repository posted there has run before
        // refunds.value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(refunds, repository.refunds.value)

        // A later start shows the kept refunds before the shell answers.
        val restarted = RefundMonitorRepository(Shell(null), preferences(), actionDelegate)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(refunds, restarted.refunds.value)

        // The !! fails the test if the repository never registered for clear data. Invoking with
        // true then clears the refunds.
        shell.clearData!!.invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(repository.refunds.value)
        // Cleared storage reads back as an empty list, not null.
        assertEquals(emptyList<Refund>(), preferences().getRefunds())
    }
}
