/*
 * Lazily builds one FoundationViewModel from the AndroidViewModelFactory for the application held
 * in SmartlookInfo and caches it, so every caller shares the same instance.
 */
package com.intuit.smartlook.foundation.base

import androidx.lifecycle.ViewModelProvider
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.viewModel.FoundationViewModel

/**
 * FoundationViewModelProvider is a helper class that can return a FoundationViewModel and keep a reference to it.
 */
internal object FoundationViewModelProvider {

    private lateinit var mFoundationViewModel: FoundationViewModel

    val foundationViewModel: FoundationViewModel
        get() {
            if (!::mFoundationViewModel.isInitialized) {
                // If application is null nothing is assigned, and the return below throws
                // UninitializedPropertyAccessException. A later call tries again.
                SmartlookInfo.application?.let { application ->
                    mFoundationViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                        .create(FoundationViewModel::class.java)
                }
            }
            return mFoundationViewModel
        }

}
