/*
 * Builds the view model factories for the document selection, upload success and upload error
 * screens, each given the analytics delegate taken from DataXWidgetManager.sandbox.
 */
package com.intuit.android.datax.upload.utils

import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.ui.viewmodels.DocumentSelectionViewModelFactory
import com.intuit.android.datax.upload.ui.viewmodels.UploadErrorViewModelFactory
import com.intuit.android.datax.upload.ui.viewmodels.UploadSuccessViewModelFactory

internal object InjectorUtils {

    fun provideDocumentSelectionViewModelFactory(): DocumentSelectionViewModelFactory {
        // Each call reads the delegate again, and this object stores no copy of it.
        return DocumentSelectionViewModelFactory(DataXWidgetManager.sandbox.analyticsDelegate)
    }

    fun provideUploadSuccessViewModelFactory(): UploadSuccessViewModelFactory {
        return UploadSuccessViewModelFactory(DataXWidgetManager.sandbox.analyticsDelegate)
    }

    fun provideUploadErrorViewModelFactory(): UploadErrorViewModelFactory {
        return UploadErrorViewModelFactory(DataXWidgetManager.sandbox.analyticsDelegate)
    }
}
