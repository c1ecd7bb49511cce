/*
 * View helpers: a debounced search-query flow tied to a lifecycle, enabled state with dimming, and
 * display height. The search flow replaces the component's query listener. Each text change
 * cancels the pending job and publishes the text after a 500 ms delay, so only the last text in a
 * quick burst reaches the flow.
 */
package com.intuit.smartdocs.extensions

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.intuit.uicomponents.IDSSearch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private const val DURATION_DEBOUNCE = 500L

/**
 * Returns [StateFlow] on IDSSearch Component for query change
 */
internal fun IDSSearch.getQueryTextChangeStateFlow(lifeCycle: Lifecycle): StateFlow<String> {
    val query = MutableStateFlow("")
    this.setOnQueryTextListener(null)
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        private var searchJob: Job? = null
        // Jobs run in the lifecycle's scope, so a pending publish is cancelled when that lifecycle
        // is destroyed.
        private val coroutineScope = lifeCycle.coroutineScope

        override fun onQueryTextSubmit(query: String?): Boolean {
            // Submitting is consumed but does not touch the flow; only text changes publish.
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Cancelling the previous job means typing "a" then "ab" within 500 ms emits only
            // "ab".
            searchJob?.cancel()
            searchJob = coroutineScope.launch {
                // Null text launches a job that emits nothing.
                newText?.let {
                    delay(DURATION_DEBOUNCE)
                    query.value = it
                }
            }
            return true
        }

    })
    // Starts at "" and, as a StateFlow, does not re-emit a value equal to the current one.
    return query
}

/**
 * Set View Enable and disable with alpha
 */
internal fun View.isEnabledWithAlpha(isEnable: Boolean) {
    isEnabled = isEnable
    // Disabled views are drawn at 30% opacity.
    alpha = if (isEnable) 1f else 0.3f
}

/**
 * Returns device display height
 */
@Suppress("DEPRECATION")
internal fun Activity.getDisplayHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}
