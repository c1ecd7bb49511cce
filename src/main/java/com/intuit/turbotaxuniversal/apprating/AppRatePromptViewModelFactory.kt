/*
 * Builds the rating view models with the injected context, shell data and AppRating, choosing the
 * constructor by the exact requested class.
 */
package com.intuit.turbotaxuniversal.apprating

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData

import javax.inject.Inject

class AppRatePromptViewModelFactory @Inject constructor(
    private val context: Context,
    private val unifiedShellData: UnifiedShellData,
    private val appRating: AppRating
)
    : ViewModelProvider.NewInstanceFactory() {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching is by class equality, so a subclass of a listed view model is not matched, and
        // any other class falls back to NewInstanceFactory's no-argument construction. Each cast
        // to T holds because the built instance's class equals modelClass.
        return when (modelClass) {
            AppRatePromptViewModel::class.java -> {
                AppRatePromptViewModel(context, unifiedShellData, appRating) as T
            }
            FeedbackFormViewModel::class.java -> {
                FeedbackFormViewModel(context, unifiedShellData, appRating) as T
            }
            FeedbackPromptViewModel::class.java -> {
                FeedbackPromptViewModel(context, unifiedShellData, appRating) as T
            }
            // Gets no context, because the base view model's constructor takes only shell data and
            // AppRating.
            AppRateViewModel::class.java -> {
                AppRateViewModel(unifiedShellData, appRating) as T
            }
            else -> super.create(modelClass)
        }
    }
}
