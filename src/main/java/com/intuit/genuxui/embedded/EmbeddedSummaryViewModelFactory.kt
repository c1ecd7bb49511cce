package com.intuit.genuxui.embedded

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.intuit.genuxdataprovider.embeddedsummary.EmbeddedSummaryRepository
import com.intuit.genuxdataprovider.embeddedsummary.data.EmbeddedSummaryRequestBody

/**
 * Internal factory class to create [EmbeddedSummaryViewModel]
 *
 * @param application The application instance passed to the view model
 * @param repository The repository to retrieve embedded summary
 */
@PublishedApi
@Keep
internal class EmbeddedSummaryViewModelFactory(
    private val application: Application,
    private val repository: EmbeddedSummaryRepository,
    private val embeddedSummaryRequestBody: EmbeddedSummaryRequestBody,
    private val embeddedSummaryScope: String
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and extras and always builds an EmbeddedSummaryViewModel with the values
     * given to this factory. The unchecked cast is only valid when the provider asks for that
     * class; any other class fails at the point of use.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return EmbeddedSummaryViewModel(application, repository, embeddedSummaryRequestBody, embeddedSummaryScope) as T
    }
}
