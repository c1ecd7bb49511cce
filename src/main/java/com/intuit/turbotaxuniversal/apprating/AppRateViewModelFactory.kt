/*
 * Creates the base rating view model from the injected shell data and AppRating.
 */
package com.intuit.turbotaxuniversal.apprating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData

import javax.inject.Inject

class AppRateViewModelFactory @Inject constructor(
    private val unifiedShellData: UnifiedShellData,
    private val appRating: AppRating
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted: every call returns a new AppRateViewModel.
        return AppRateViewModel(unifiedShellData, appRating) as T
    }
}
