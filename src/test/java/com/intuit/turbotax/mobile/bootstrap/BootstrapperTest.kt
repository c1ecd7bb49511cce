/*
 * Builds Bootstrapper directly from small task graphs and checks what it does before any task
 * runs. Every task succeeds at once, and the logging and performance delegates do nothing. The
 * cycle a→b→a must make construction throw IllegalArgumentException. An acyclic graph must report
 * UNSTARTED for known ids and null for unknown ones. start must return false when the dependency
 * map is empty.
 */
package com.intuit.turbotax.mobile.bootstrap

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.platform.common.util.TimeMeasurements
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bootstrapper checks its task graph up front and reports the status of each task. */
@RunWith(RobolectricTestRunner::class)
class BootstrapperTest {

    /**
     * Creates a JDK dynamic proxy for interface T whose every method returns null, so calls to it
     * do nothing. A method with a primitive return type would throw when called, because null
     * cannot be unboxed.
     */
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun task(id: String) = object : BootstrapTask {
        override val identifier = id
        override suspend fun run() = true
    }

    private fun bootstrapper(tasks: List<BootstrapTask>, dependencies: Map<String, List<String>>) = Bootstrapper(
        RuntimeEnvironment.getApplication(), tasks, dependencies,
        TimeMeasurements, noOp<ILoggingDelegate>(), noOp<IPerformanceDelegate>()
    )

    /**
     * The exception is expected from the constructor itself, so the test never calls start.
     */
    @Test(expected = IllegalArgumentException::class)
    fun circularDependenciesAreRejected() {
        bootstrapper(listOf(task("a"), task("b")), mapOf("a" to listOf("b"), "b" to listOf("a")))
    }

    @Test
    fun tasksStartUnstartedAndUnknownTasksHaveNoStatus() {
        val bootstrapper = bootstrapper(listOf(task("a"), task("b")), mapOf("a" to emptyList(), "b" to listOf("a")))

        assertEquals(TaskStatus.UNSTARTED, bootstrapper.getTaskStatus("a"))
        assertNull(bootstrapper.getTaskStatus("missing"))
        assertFalse(bootstrapper.hasTaskSucceeded("a"))
    }

    @Test
    fun startIsRefusedWithoutDependencies() {
        // A single task is still refused when the dependency map has no entry for it.
        assertFalse(bootstrapper(listOf(task("a")), emptyMap()).start())
    }
}
