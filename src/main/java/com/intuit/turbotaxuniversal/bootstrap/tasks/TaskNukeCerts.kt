/*
 * Startup task that replaces the process-wide default SSL socket factory used by
 * HttpsURLConnection. The new factory is a TLSSocketFactory wrapping the socket factory of a
 * freshly initialised SSLContext. The task is flagged CRITICAL. Any exception during setup is
 * logged to the console and becomes a false result instead of being thrown.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.content.Context
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.bootstrap.Bootstrapper
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.tls.TLSSocketFactory
import javax.net.ssl.HttpsURLConnection

class TaskNukeCerts: BootstrapTask {

    companion object {
        const val IDENTIFIER = "NukeCerts"
        @JvmStatic
        val status: Bootstrapper.TaskStatus?
            get() {
                return TurboTaxUniversalApp.getInstance().bootstrapper.getTaskStatus(IDENTIFIER)
            }
    }

    override fun criticalTaskFlag(): BootstrapTask.CriticalTaskFlag {
        return BootstrapTask.CriticalTaskFlag.CRITICAL
    }

    override fun run(context: Context): Boolean {
        return try {
            var sslContext = TLSSocketFactory.getSSLContextInstance()
            // Passing null for the key managers, trust managers and random source makes the
            // context fall back to the installed providers' defaults for each.
            sslContext.init(null, null, null)

            val defaultSSLSocketFactory = sslContext.socketFactory
            // Every later HttpsURLConnection that sets no factory of its own uses this one, so
            // this task has to run before such connections are opened.
            HttpsURLConnection.setDefaultSSLSocketFactory(TLSSocketFactory(defaultSSLSocketFactory))
            true
        } catch (exception: Exception) {
            Logger.d(Logger.Type.CONSOLE, BootstrapTask.LOG_TAG, "Exception in NukeSSLCerts")
            false
        }
    }

    override val identifier: String
        get() = IDENTIFIER
}
