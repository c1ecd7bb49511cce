/*
 * Bootstrap task, flagged critical, whose only work is forcing creation of the Dagger Lazy
 * Smartlook.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotaxuniversal.smartlook.Smartlook
import dagger.Lazy
import javax.inject.Inject

class TaskSmartlook @Inject constructor(private val smartlook: Lazy<Smartlook>): BootstrapTask {

    companion object {
        const val IDENTIFIER = "Smartlook"
    }

    override val identifier: String
        get() = IDENTIFIER

    override fun criticalTaskFlag(): BootstrapTask.CriticalTaskFlag {
        return BootstrapTask.CriticalTaskFlag.CRITICAL
    }

    override suspend fun run(): Boolean {
        // The first get() builds the instance and its value is unused, so creation itself is the
        // effect; the task reports true unless construction throws.
        smartlook.get()
        return true
    }
}
