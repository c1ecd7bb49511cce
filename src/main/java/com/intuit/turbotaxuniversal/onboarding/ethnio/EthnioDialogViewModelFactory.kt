/*
 * Builds EthnioViewModel from an injected analytics client plus a screener target supplied at
 * runtime. Dagger generates Factory, so callers pass only the target, and the resulting provider
 * factory then serves view model requests.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

// Assisted injection for the Ethnio ViewModel in order
// to use the SegmentAnalyticsInterface object within the ViewModel.
class EthnioDialogViewModelFactory @AssistedInject constructor(
    private val segmentAnalytics: SegmentAnalyticsInterface,
    @Assisted private val ethnioScreenerTarget: EthnioScreenerTarget
) : ViewModelProvider.NewInstanceFactory() {

    @AssistedFactory
    interface Factory {
        fun create(ethnioScreenerTarget: EthnioScreenerTarget): EthnioDialogViewModelFactory
    }

    /**
     * Only EthnioViewModel is supported; a request for any other class through this factory throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass == EthnioViewModel::class.java) {
            return EthnioViewModel(ethnioScreenerTarget, segmentAnalytics) as T
        }
        throw IllegalArgumentException("This type of view model is not provided by this factory")
    }
}
