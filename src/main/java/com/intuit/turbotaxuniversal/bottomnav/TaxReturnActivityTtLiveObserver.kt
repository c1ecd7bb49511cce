package com.intuit.turbotaxuniversal.bottomnav

import androidx.lifecycle.Observer

/**
 * Observer that ignores its values
 */
internal object TaxReturnActivityTtLiveObserver : Observer<String?> {
    /**
     * Null values are accepted and ignored as well.
     */
    override fun onChanged(t: String?) {}
}
