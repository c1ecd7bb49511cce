/*
 * Reads the URL to load from the navigation saved state once, at creation, through the route's own
 * parser. The value stays fixed afterwards.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.intuit.fullservice.ui.composable.UrlWebviewContainerRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hold the url to be loaded
 */
@HiltViewModel
class UrlWebviewContainerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) :
    ViewModel() {
    val url: String = UrlWebviewContainerRoute.getUrlFrom(savedStateHandle)
}
