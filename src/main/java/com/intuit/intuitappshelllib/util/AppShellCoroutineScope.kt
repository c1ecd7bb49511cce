package com.intuit.intuitappshelllib.util

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

internal class AppShellCoroutineScope : CoroutineScope  {

    private final val APPSHELL_COROUTINE_MAX_THREADS = 10

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    private val _job = SupervisorJob()

    /**
     * CoroutineContext of your own custom coroutine scope
     */
    override val coroutineContext: CoroutineContext
        get() = _coroutineContext

    private val _coroutineContext: CoroutineContext

    private val dispatcher: ExecutorCoroutineDispatcher
    /**
     * Exposed so callers can cancel every coroutine started in this scope through this one job.
     */
    val job : CompletableJob get() = _job

    init {
        // Fixed-size thread pool backing this scope's dispatcher
        val threads = APPSHELL_COROUTINE_MAX_THREADS
        // At most 10 coroutines run at the same time; any others wait for a free thread.
        val pool = Executors.newFixedThreadPool(threads)
        dispatcher = pool.asCoroutineDispatcher()

        val name = AppShellCoroutineScope::class.java.name
        // Coroutines launched in this scope are named after this class
        _coroutineContext = CoroutineName(name)  + _job + dispatcher
    }

}
