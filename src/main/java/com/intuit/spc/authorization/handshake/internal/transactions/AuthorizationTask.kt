/*
 * Runs authorization AsyncTasks one at a time, in submission order, on the platform thread pool. A
 * lazily created executor shared by the whole process queues each task and starts the next one
 * only when the previous one finishes. executeTask logs the first parameter before submitting the
 * task to that executor.
 */
package com.intuit.spc.authorization.handshake.internal.transactions

import android.os.AsyncTask

import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal

import java.util.ArrayDeque
import java.util.concurrent.Executor

internal abstract class AuthorizationTask<Params, Progress, Result> : AsyncTask<Params, Progress, Result>() {

    companion object {

        private var sExecutor: Executor? = null

        /**
         * Synchronized on the companion, so concurrent first calls create only one executor, which
         * every later caller shares.
         */
        @Synchronized
        fun getExecutor(): Executor {

            if (sExecutor == null)
                sExecutor = AuthorizationTask.SerialExecutor()

            return sExecutor!!
        }
    }

    private open class SerialExecutor : Executor {

        val mTasks = ArrayDeque<Runnable>()

        var mActive: Runnable? = null

        override
        @Synchronized
        fun execute(r: Runnable) {

            // Wrapping the runnable lets the finally block start the next queued task even when
            // this one throws, so one failure does not stall the queue.
            mTasks.offer(Runnable {

                try {

                    r.run()

                } finally {

                    scheduleNext()
                }
            })

            // Starts the queue only when nothing is running; otherwise the active task's wrapper
            // picks this task up when it finishes.
            if (mActive == null)
                scheduleNext()
        }

        @Synchronized
        protected fun scheduleNext() {
            mActive = mTasks.poll()
            if (mActive != null)
                THREAD_POOL_EXECUTOR.execute(mActive)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun executeTask(vararg params: Params): AsyncTask<Params, Progress, Result> {

        log(params)

        return this.executeOnExecutor(AuthorizationTask.getExecutor(), *params as Array<out Params>)
    }

    private fun log(params: Array<out Params>) {

        try {

            val className: String = this::class.java.toString()

            // Indexing params[0] throws when no parameters are given; the catch logs the error and
            // the task is still submitted.
            Logger.getInstance().logInfo("AuthorizationTask ($className) executing with params: ${params[0]}")
        }
        catch (e: Exception) {

            Logger.getInstance().log(e)
        }
    }

    protected val synchronization: Any
        get() {

            return AuthorizationClientInternal.synchronizationInternal
        }
}
