/*
 * Fetches autocomplete suggestions for an input asset and applies the chosen one. Each keystroke
 * calls the asset's fetchAutocomplete function off the main thread, then publishes the display
 * strings to the suggestions flow and the input component on the main thread. A click maps the
 * list position back to the matching node and passes it to setAutocompleteFields.
 */
package com.intuit.player.android.cg.assets.input

import android.widget.AdapterView
import com.intuit.android.cgDesignSystemsAndroid.components.input.CGDSInput
import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.Promise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AutocompleteFetchHelper(
    val component: CGDSInput,
    private val scope: CoroutineScope,
    private val asset: Input
) {
    private var prevJob : Job? = null
    val suggestions: MutableSharedFlow<List<CharSequence>> = MutableSharedFlow()

    fun fetchAutocompleteSuggestions(inputString: String) {
        // Cancels an unfinished earlier fetch so its results are not shown after a newer query
        // starts.
        prevJob?.takeIf { !it.isCompleted }?.cancel()

        val node = asset.asset as Node
        val fetchAutocompleteFn: Invokable<Promise>? = node.getInvokable<Promise>("fetchAutocomplete")
        prevJob = scope.launch {
            val matchingResults: List<Node>? = withContext(Dispatchers.Default) {
                // With no fetchAutocomplete function, this yields null, which becomes an empty
                // list below.
                fetchAutocompleteFn?.invoke(inputString)?.toCompletable<List<Node>>()?.await()
            }
            withContext(Dispatchers.Main) {
                // Nodes without display map to an empty string, keeping positions aligned with
                // matchingResults for the click listener.
                val matchingDisplayItems: List<String> = matchingResults?.map { it.getString("display") ?: "" } ?: emptyList()
                suggestions.emit(matchingDisplayItems)
                component.autoCompleteOptions = matchingDisplayItems
                // Replaced on each fetch, so the click resolves against this fetch's results.
                component.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                    component.autoCompleteOptions = emptyList()
                    setAutoCompleteResult(matchingResults?.get(position))
                }
            }
        }
    }

    /**
     * Runs setAutocompleteFields on a background dispatcher without waiting for it.
     */
    private fun setAutoCompleteResult(selectedEntry: Node?) {
        val node = asset.asset as Node
        val setAutocompleteFieldsFn: Invokable<Unit>? = node.getInvokable<Unit>("setAutocompleteFields")
        scope.launch {
            withContext(Dispatchers.Default) {
                setAutocompleteFieldsFn?.invoke(selectedEntry)
            }
        }
    }
}
