/*
 * Holds the list of section views for a landing table, empty by default.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.landingtable

import android.view.View

data class LandingTableData(val sections: List<View> = emptyList())
