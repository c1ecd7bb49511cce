package com.intuit.trayandroidlib.tray.repo

import com.intuit.trayandroidlib.network.Result
import com.intuit.trayandroidlib.network.ServiceProvider
import com.intuit.trayandroidlib.network.ServiceProviderHelper
import com.intuit.trayandroidlib.network.model.Badge
import com.intuit.trayandroidlib.tray.util.isPositiveDigit

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * BadgeRepository class which is responsible for making api calls through the service provider to get badge count.
 * @param serviceProvider used to fetch the badge count
 * @param coroutineScope the coroutine scope that the Badge Repository should use
 */
class BadgeRepository(
    private val serviceProvider: ServiceProvider = ServiceProviderHelper.getServiceProvider(),
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : BadgeCounter {

    /**
     * Holds the current badge count, which starts at 0 and is kept non-negative by the decrement
     * methods.
     */
    private var badgeCounter: AtomicInteger = AtomicInteger() // default value 0

    /**
     * MutableSharedFlow with no replay, so a collector that subscribes after an emit misses that
     * value.
     */
    private val _badgeCountSharedFlow = MutableSharedFlow<Int>()
    private val badgeCountSharedFlow: SharedFlow<Int> = _badgeCountSharedFlow

    /**
     * @return A [SharedFlow] which will emit the badge count that needs to be showed on the tray icon
     * @see [SharedFlow]
     */
    fun getBadgeCountSharedFlow(): SharedFlow<Int> = badgeCountSharedFlow

    /**
     * Method which fetches the Badge Count through the service provider
     * @see [ServiceProvider.getBadge]
     */
    suspend fun initBadgeCount() {
        // fetch the badge count
        when (val badgeResult: Result<Badge> = serviceProvider.getBadge()) {
            is Result.Success -> {
                // The fetched count is added to the current value, not assigned, so increments
                // made before the fetch are kept; for example 2 local plus 5 fetched gives 7.
                badgeResult.data.let {
                    badgeCounter.addAndGet(it.count)
                    // notify the consumer with the updated badge count
                    _badgeCountSharedFlow.emit(
                        badgeCounter.get()
                    )
                }
            }
            else -> {
                // On failure the current count is still emitted, so collectors always receive a
                // value after init.
                _badgeCountSharedFlow.emit(
                    badgeCounter.get()
                )
            }
        }
    }

    /**
     * @see [BadgeCounter.onIncrement]
     */
    override fun onIncrement(increment: Int) {
        // Check if the increment value is not an edge case
        if (increment.isPositiveDigit()) {

            // The read and the set happen as one atomic step, so concurrent updates are kept.
            badgeCounter.addAndGet(increment)

            // emit suspends, so it runs in a launched coroutine and each change emits its value
            // asynchronously.
            coroutineScope.launch {
                _badgeCountSharedFlow.emit(
                    badgeCounter.get()
                )
            }
        }
    }

    /**
     * @see [BadgeCounter.onDecrementByOne]
     */
    override fun onDecrementByOne() {
        // From a count of 0 this gives -1, and no update or emit happens.
        var current = badgeCounter.get()
        while (current > 0 && !badgeCounter.compareAndSet(current, current - 1)) current = badgeCounter.get()
        val decrementValue = current - 1
        // Only step down if the badge is not negative
        if(decrementValue >= 0) {

            coroutineScope.launch {
                _badgeCountSharedFlow.emit(
                    badgeCounter.get()
                )
            }
        }

    }

    /**
     * @see [BadgeCounter.onDecrement]
     */
    override fun onDecrement(decrementCount: Int) {
        // Check if the decrement count is not an edge case
        if (decrementCount.isPositiveDigit()) {

            // For example, a count of 3 decremented by 5 gives -2, which is clamped to 0.
            var current = badgeCounter.get()
            while (!badgeCounter.compareAndSet(current, maxOf(current - decrementCount, 0))) current = badgeCounter.get()

            // This emits even when the count was already 0 and stays unchanged.
            coroutineScope.launch {
                _badgeCountSharedFlow.emit(
                    badgeCounter.get()
                )
            }
        }
    }

}
