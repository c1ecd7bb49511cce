package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask.FailureReason
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.UpdateStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Start-up bootstrap: the remote configuration task passes on a finished refresh and fails on a failed one. */
class TaskCaaSTest {

    /** A configuration whose remote refresh reports the given statuses, in order. */
    private fun configurationReporting(vararg statuses: UpdateStatus): ConfigurationInterface =
        Proxy.newProxyInstance(
            ConfigurationInterface::class.java.classLoader,
            arrayOf(ConfigurationInterface::class.java)
        ) { _, method, args ->
            if (method.name == "refreshFromRemoteSource") {
                @Suppress("UNCHECKED_CAST")
                val onProgress = args!![0] as (UpdateStatus) -> Unit
                statuses.forEach(onProgress)
            }
            null
        } as ConfigurationInterface

    @Test
    fun finishedRefreshSucceeds() = runBlocking {
        val task = TaskCaaS(configurationReporting(UpdateStatus.FINISHED))

        assertTrue(task.run())
        assertNull(task.failureReason())
    }

    @Test
    fun failedRefreshFailsWithServiceFailure() = runBlocking {
        val task = TaskCaaS(configurationReporting(UpdateStatus.FAILED))

        assertFalse(task.run())
        assertEquals(FailureReason.SERVICE_FAILURE, task.failureReason()?.first)
    }
}
