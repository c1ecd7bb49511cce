package com.intuit.turbotaxuniversal.tax.activity

/**
 * TurboTax Live observer that ignores the received value.
 */
internal object TTLiveObserver : Function1<String, Unit> {
    /**
     * Intentionally empty; the value is accepted only to satisfy the observer type.
     */
    override fun invoke(value: String) { // no-op
    }
}
