/*
 * Checks that TaskCaaS.run returns true with no failure reason when the configuration refresh ends
 * FINISHED, and returns false with SERVICE_FAILURE when it ends FAILED. The configuration is a
 * proxy that accepts only refreshFromRemoteSource and passes its statuses to the progress callback
 * before returning.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.UpdateStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/** Start-up bootstrap: the remote configuration refresh passes on FINISHED and fails the start on FAILED. */
class TaskCaaSTest {

    /** A configuration whose refresh reports the given statuses in order. */
    @Suppress("UNCHECKED_CAST")
    private fun configurationReporting(vararg statuses: UpdateStatus): ConfigurationInterface =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigurationInterface::class.java)) { _, method, args ->
            check(method.name == "refreshFromRemoteSource") { "unexpected call ${method.name}" }
            // The first argument is taken as the progress callback. Every status is sent to it in
            // order, so the task sees UPDATING before the final status.
            val onProgress = args[0] as (UpdateStatus) -> Unit
            statuses.forEach { onProgress(it) }
            Unit
        } as ConfigurationInterface

    @Test
    fun refreshThatFinishesPassesAndFailedRefreshFailsWithServiceFailure() = runBlocking {
        val finished = TaskCaaS(configurationReporting(UpdateStatus.UPDATING, UpdateStatus.FINISHED))
        assertTrue(finished.run())
        assertNull(finished.failureReason())

        val failed = TaskCaaS(configurationReporting(UpdateStatus.UPDATING, UpdateStatus.FAILED))
        assertFalse(failed.run())
        // failureReason gives a pair whose first element is the reason; the safe call turns a null
        // result into a failed comparison instead of an exception.
        assertEquals(BootstrapTask.FailureReason.SERVICE_FAILURE, failed.failureReason()?.first)
    }
}
