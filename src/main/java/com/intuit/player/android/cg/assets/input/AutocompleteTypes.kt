/*
 * Wraps plain strings as auto-complete detail items with empty maps.
 */
package com.intuit.player.android.cg.assets.input

internal fun List<String>.toAutoCompleteServiceDetailItems(): List<AutoCompleteServiceDetailItem> =
    map { AutoCompleteServiceDetailItem(it, mapOf()) }
