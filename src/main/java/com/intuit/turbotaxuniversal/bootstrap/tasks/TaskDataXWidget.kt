/*
 * Initializes the DataX widget manager with the injected sandbox wrapped in an AppSandbox,
 * reporting false instead of throwing if initialization fails.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask

class TaskDataXWidget constructor(private val sandbox: ISandbox) : BootstrapTask {
    companion object {
        const val IDENTIFIER = "DataXWidget"
    }

    override suspend fun run(): Boolean {
        return try {
            DataXWidgetManager.initialize(AppSandbox(sandbox))
            true
        } catch (ex: Exception) {
            false
        }
    }

    override val identifier: String
        get() = IDENTIFIER
}
