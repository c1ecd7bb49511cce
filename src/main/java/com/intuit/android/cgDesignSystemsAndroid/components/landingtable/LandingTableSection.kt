/*
 * Groups an optional header with its item views and a flag for showing the chevron.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.landingtable

import android.view.View

data class LandingTableSection(
    val header: LandingTableHeader? = null,
    val items: List<View> = emptyList(),
    val showChevron: Boolean = true
)
