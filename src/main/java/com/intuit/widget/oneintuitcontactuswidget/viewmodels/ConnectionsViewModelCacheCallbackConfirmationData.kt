package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.CallBackConfirmationData
import com.intuit.widget.oneintuitcontactuswidget.foundation.datastore.CacheProvider

/**
 * saves the callback confirmation data through the cache provider, if there is one
 */
suspend fun cacheCallbackConfirmationData(cacheProvider: CacheProvider?, callbackData: CallBackConfirmationData) {

    // With no cache provider the data is silently not saved and no callback runs, so nothing is
    // logged.
    if (cacheProvider != null) {

        // The callback keeps its own reference to the data so the success log can print what was
        // saved.
        cacheProvider.saveConfirmationCallbackData(callbackData, CacheCallbackConfirmationDataCallback(callbackData))
    }
}
