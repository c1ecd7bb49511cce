/*
 * Plugs the upload screens' view models into ViewModelProvider, which needs a factory to build a
 * class whose constructor takes arguments. The provider calls create with the class it was asked
 * for, and the factory hands back a new view model holding its analytics delegate.
 */
package com.intuit.android.datax.upload.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate

/**
 * Factories of the upload screens' view models; each builds its view model with the analytics
 * delegate it is given and refuses any other view model class.
 */
class DocumentSelectionViewModelFactory(private val analytics: IAnalyticsDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of the built class, so ViewModel::class.java
        // passes; an unrelated view model class makes require throw IllegalArgumentException.
        require(modelClass.isAssignableFrom(DocumentSelectionViewModel::class.java)) { "Unknown ViewModel class ${modelClass.name}" }
        // The unchecked cast holds because the check above makes T the built class or one of its
        // supertypes.
        return DocumentSelectionViewModel(analytics) as T
    }
}

class UploadSuccessViewModelFactory(private val analytics: IAnalyticsDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(UploadSuccessViewModel::class.java)) { "Unknown ViewModel class ${modelClass.name}" }
        return UploadSuccessViewModel(analytics) as T
    }
}

class UploadErrorViewModelFactory(private val analytics: IAnalyticsDelegate) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(UploadErrorViewModel::class.java)) { "Unknown ViewModel class ${modelClass.name}" }
        return UploadErrorViewModel(analytics) as T
    }
}
