/*
 * Bootstrap task, flagged critical, that sets up push notifications through the injected
 * initializer. It reports success whenever the initializer call returns without throwing.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface

class TaskPushNotificationInitialization(private val pushNotificationInitializer: PushNotificationInitializerInterface) :
    BootstrapTask {
    companion object {
        const val IDENTIFIER = "TaskPushNotificationInitialization"
    }

    override val identifier: String
        get() = IDENTIFIER

    override fun criticalTaskFlag(): BootstrapTask.CriticalTaskFlag {
        return BootstrapTask.CriticalTaskFlag.CRITICAL
    }

    /**
     * The scope function run ignores the result of initialize and yields true, so the task's
     * outcome depends only on whether initialize throws.
     */
    override suspend fun run(): Boolean =
        pushNotificationInitializer.initialize(TAG()).run { true }

}
