/*
 * Supplies the Android main-thread scheduler and the standard RxJava schedulers through the
 * SchedulerProvider interface. Each method delegates to the library's factory method, so callers
 * that depend on the interface can be given different schedulers.
 */
package com.intuit.conversation.v2.core.common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {

    /**
     * Provide Android Main Thread
     */
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * [Schedulers.io] Provider
     */
    override fun io(): Scheduler = Schedulers.io()

    /**
     * [Schedulers.computation] Provider
     */
    override fun computation(): Scheduler = Schedulers.computation()

    /**
     * [Schedulers.trampoline] Provider
     */
    override fun trampoline(): Scheduler = Schedulers.trampoline()

    /**
     * [Schedulers.newThread] Provider
     */
    override fun newThread(): Scheduler = Schedulers.newThread()
}
