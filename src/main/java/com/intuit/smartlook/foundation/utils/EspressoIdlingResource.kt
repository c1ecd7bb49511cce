/*
 * Wraps one global Espresso counting idling resource. increment marks pending work, and decrement
 * lowers the count only while it is non-zero, so extra calls are ignored.
 */
package com.intuit.smartlook.foundation.utils

import androidx.test.espresso.idling.CountingIdlingResource

object EspressoIdlingResource {

    @JvmField
    val countingIdlingResource = CountingIdlingResource(RESOURCE)
    fun increment() {
        countingIdlingResource.increment()
    }

    fun decrement() {
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }

    private const val RESOURCE = "GLOBAL"
}
