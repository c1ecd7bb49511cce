/*
 * Builds a PdfRendererViewModel from the values given to this factory, whatever ViewModel class is
 * requested.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.caching.CacheHelper

open class PdfRendererViewModelFactory(
    val widgetId: String,
    val source: Source,
    private val shouldStartLoadOnInit: Boolean = true,
    private val cacheHelper: CacheHelper? = null,
    private val shouldDisplayFirstPage: Boolean = false
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model takes shouldDisplayFirstPage before shouldStartLoadOnInit, the reverse of
        // this factory's parameter order.
        return PdfRendererViewModel(widgetId, source, shouldDisplayFirstPage, shouldStartLoadOnInit, cacheHelper) as T
    }
}
