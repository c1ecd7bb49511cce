/*
 * Blocks the calling thread until the fetch helper's suggestions flow emits, then wraps each
 * suggestion in an autocomplete item with the flag set to false.
 */
package com.intuit.player.android.cg.assets.input

import com.intuit.android.cgDesignSystemsAndroid.components.input.CGDSAutoCompleteItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

internal object AutocompleteRemoteFilter {
    fun waitForRemoteFilteredResults(
        autocompleteFetchHelper: AutocompleteFetchHelper,
    ): List<CGDSAutoCompleteItem> {
        return runBlocking {
            // first() takes only the next emission and then stops collecting; if the flow
            // completes without emitting, it throws NoSuchElementException.
            val mapped = autocompleteFetchHelper.suggestions.first()
            mapped.map { item ->
                CGDSAutoCompleteItem(
                    item,
                    false
                )
            }
        }
    }
}
