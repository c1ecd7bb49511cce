/*
 * Critical bootstrap task that checks whether the device ID repository has a state and, for a
 * signed-in user, asks the deep-link repository for the launch intent when app indexing is
 * enabled. Success depends only on the state being non-null, and the deep-link step does not
 * change the result.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface

import javax.inject.Inject

class TaskDeviceId @Inject constructor(
    private val featureFlagConfig: FeatureFlagConfigInterface,
    private val deviceIdRepositoryInterface: DeviceIdRepositoryInterface,
    private val deepLinkIntentRepository: DeepLinkIntentRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
) : BootstrapTask {
    override val identifier = IDENTIFIER

    override fun criticalTaskFlag(): BootstrapTask.CriticalTaskFlag {
        return BootstrapTask.CriticalTaskFlag.CRITICAL
    }

    override suspend fun run(): Boolean {
        // The state is read before the deep-link step; if it is null, run returns false and
        // reports the task as failed.
        val state = deviceIdRepositoryInterface.state

        if (TTOSessionManager.getInstance().authModel?.userId != null) {
            sendDeepLinkBeacon()
        }
        return state != null
    }

    private fun sendDeepLinkBeacon() {
        if (featureFlagConfig.isAppIndexingEnabled) {
            // The returned intent is not used here; only making the call matters to this task.
            deepLinkIntentRepository.getLaunchIntent()
        }
    }

    companion object {
        const val IDENTIFIER = "DeepLinkCheck"
    }

    /**
     * Returns 2 to the bootstrap framework as this task's retry limit.
     */
    override fun maxRetryCount(): Int {
        return 2
    }
}
