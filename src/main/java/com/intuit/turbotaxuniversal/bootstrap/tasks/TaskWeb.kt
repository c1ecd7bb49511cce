/*
 * Critical bootstrap task whose run clears the injected cookie repository and then reports
 * success.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface
import javax.inject.Inject

/**
 * Init and configure web
 */
class TaskWeb @Inject constructor(
    private val cookieRepository: CookieRepositoryInterface
) : BootstrapTask {

    companion object {
        const val IDENTIFIER = "WebViewInit"
    }

    override val identifier: String
        get() = IDENTIFIER

    override fun criticalTaskFlag(): BootstrapTask.CriticalTaskFlag {
        return BootstrapTask.CriticalTaskFlag.CRITICAL
    }

    /**
     * Every run clears cookies and checks no result from clear, so any run that returns normally
     * reports true.
     */
    override suspend fun run(): Boolean {
        cookieRepository.clear()

        return true
    }
}
