package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.CallBackConfirmationData

import timber.log.Timber

/**
 * logs whether the callback confirmation data was saved to the cache
 */
class CacheCallbackConfirmationDataCallback(private val callbackData: CallBackConfirmationData): (Boolean) -> Unit {

    /**
     * Both outcomes log at error level; a successful save also logs the full callback data through
     * its string form.
     */
    override fun invoke(saved: Boolean) {

        if (saved) {
            Timber.e("data saved: $callbackData")
        } else {
            Timber.e("error while saving data")
        }
    }

}
