/*
 * Implementations hand results to onResultsReady instead of returning them, so they may supply
 * them later.
 */
package com.intuit.player.android.cg.assets.input

interface AutocompleteServiceCallback {
    fun getResults(searchKey: String?, metaData: AutocompleteModifier?, onResultsReady: (List<AutoCompleteServiceDetailItem>)-> Unit)
}
