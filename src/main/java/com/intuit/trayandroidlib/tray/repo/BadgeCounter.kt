package com.intuit.trayandroidlib.tray.repo

/**
 * Badge Counter interface for changing the badge count.
 */
interface BadgeCounter {

    /**
     * Only a positive increment changes the count.
     */
    fun onIncrement(increment: Int)

    fun onDecrementByOne()

    /**
     * The count never drops below zero.
     */
    fun onDecrement(decrementCount: Int)
}
