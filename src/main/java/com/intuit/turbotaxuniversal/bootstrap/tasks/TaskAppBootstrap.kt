/*
 * Defines the bootstrap task named TurboTaxInitialization, flagged critical, whose run calls the
 * application's bootstrap on the main dispatcher and then reports success.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.content.Context

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskAppBootstrap(private val context: Context) : BootstrapTask {
    override val identifier: String
        get() = IDENTIFIER

    override fun criticalTaskFlag(): BootstrapTask.CriticalTaskFlag =
        BootstrapTask.CriticalTaskFlag.CRITICAL

    override suspend fun run(): Boolean {
        // The cast requires the injected context to be the TurboTaxUniversalApp instance,
        // otherwise it throws ClassCastException. true is returned only after bootstrap returns.
        return withContext(Dispatchers.Main) {
            (context as TurboTaxUniversalApp).bootstrap()
            true
        }
    }

    companion object {
        const val IDENTIFIER = "TurboTaxInitialization"
    }
}
