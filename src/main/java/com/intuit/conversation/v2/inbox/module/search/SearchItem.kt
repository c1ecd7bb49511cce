/*
 * Data for one search row: hint resource, starting query, magnifier visibility, and a callback
 * given every query change.
 */
package com.intuit.conversation.v2.inbox.module.search

import androidx.annotation.StringRes
import com.intuit.conversation.v2.R
import com.intuit.modulus.item.ModuleItem

data class SearchItem(
    @StringRes val hintText: Int = R.string.cf_search_hint_default,
    val initialQuery: String = "",
    val showSearchIcon: Boolean = true,
    val textChangedListener: (String) -> Unit
) : ModuleItem
