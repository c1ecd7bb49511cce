package com.intuit.conversation.v2.core.common

import io.reactivex.Scheduler

/**
 * Source of the RxJava schedulers the chat uses, so that tests can run everything on one thread.
 */
interface SchedulerProvider {

    /** Scheduler of the Android main thread. */
    fun ui(): Scheduler

    /** Scheduler for blocking I/O work. */
    fun io(): Scheduler

    /** Scheduler for CPU-bound work. */
    fun computation(): Scheduler

    /** Scheduler that runs work on the current thread, queued. */
    fun trampoline(): Scheduler

    /** Scheduler that starts a new thread for each unit of work. */
    fun newThread(): Scheduler
}
