/*
 * Bootstrap task that asks the in-app update manager to fetch update info; it reports success in
 * all cases because nothing about the fetch is checked here.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager

class TaskFetchInAppUpdateStatus(
    private val inAppUpdateManager: InAppUpdateManager
) : BootstrapTask {

    /**
     * The getter returns the constant on each read instead of storing it in a backing field.
     */
    override val identifier: String
        get() = IDENTIFIER

    override suspend fun run(): Boolean {
        inAppUpdateManager.fetchAppUpdateInfo()
        return true
    }

    companion object {
        const val IDENTIFIER = "FetchInAppUpdateStatus"
    }
}
