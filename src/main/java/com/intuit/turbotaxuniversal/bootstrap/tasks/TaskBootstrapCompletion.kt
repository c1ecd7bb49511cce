/*
 * Runs as a critical bootstrap task that refreshes A/B test data under the app-start label and
 * always reports success.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask.CriticalTaskFlag
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.model.Label
import dagger.Lazy
import javax.inject.Inject

class TaskBootstrapCompletion @Inject constructor(
    private val abTestInterface: Lazy<ABTestInterface>
): BootstrapTask {

    override suspend fun run(): Boolean {
        // The Lazy wrapper means the A/B test object is only obtained here, when the task runs,
        // not when the task is injected.
        abTestInterface.get().refresh(Label.APP_START)
        return true
    }

    override fun criticalTaskFlag(): CriticalTaskFlag = CriticalTaskFlag.CRITICAL

    override val identifier: String
        get() = IDENTIFIER

    companion object {
        const val IDENTIFIER = "BootstrapCompletion"
    }
}
