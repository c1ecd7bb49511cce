/*
 * Kotlin extensions for RxJava 2 streams that set threading and add retry with exponential
 * backoff. Each scheduler helper subscribes upstream on the provider's io() scheduler and delivers
 * results on its ui() scheduler. The Observable backoff holds the retry logic. The Single and
 * Completable versions convert to an Observable, reuse it, then convert back.
 */
package com.intuit.conversation.v2.core.dsl

import com.intuit.conversation.v2.core.common.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import timber.log.Timber

fun <T> Observable<T>.applyDefaultSchedulers(
    schedulerProvider: SchedulerProvider
): Observable<T> {
    return this.subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
}

fun <T> Single<T>.applyDefaultSchedulers(
    schedulerProvider: SchedulerProvider
): Single<T> {
    return this.subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
}

fun Completable.applyDefaultSchedulers(
    schedulerProvider: SchedulerProvider
): Completable {
    return this.subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
}

// Retries with an exponentially growing delay; the retry count resets once an item is emitted.
fun <T> Observable<T>.retryWithBackoff(
    initialDelayInMillis: Long,
    maxRetries: Int,
    scheduler: Scheduler
): Observable<T> {
    val atomicRetryCount = AtomicInteger(0)

    return this.retryWhen { errorObservable ->
        errorObservable.flatMap { error ->
            val retryCount = atomicRetryCount.getAndIncrement()

            // The delay doubles with each attempt: with an initial 500 ms, attempts 0, 1 and 2
            // wait 500, 1000 and 2000 ms.
            val delayInMillis =
                initialDelayInMillis * (2.0.pow(retryCount.toDouble())).toLong()

            // With maxRetries 3, the fourth error has retryCount 3 and is rethrown. RxJava turns
            // an exception thrown in the flatMap mapper into onError, which ends the retries.
            if (retryCount < maxRetries) {
                Timber.d("Scheduling retry #${retryCount + 1}" + delayInMillis + error)
                Observable.timer(delayInMillis, TimeUnit.MILLISECONDS, scheduler)
            } else {
                throw error
            }
        }
    }.doOnNext { atomicRetryCount.set(0) }
}

fun <T> Single<T>.retryWithBackoff(
    initialDelayInMillis: Long,
    maxRetries: Int,
    scheduler: Scheduler
): Single<T> {
    return this.toObservable().retryWithBackoff(
        initialDelayInMillis,
        maxRetries,
        scheduler
    ).firstOrError()
}

fun Completable.retryWithBackoff(
    initialDelayInMillis: Long,
    maxRetries: Int,
    scheduler: Scheduler
): Completable {
    // The Completable emits no items, so doOnNext never clears the counter and retries stay
    // counted across the whole stream.
    return this.toObservable<Int>().retryWithBackoff(
        initialDelayInMillis,
        maxRetries,
        scheduler
    ).ignoreElements()
}
