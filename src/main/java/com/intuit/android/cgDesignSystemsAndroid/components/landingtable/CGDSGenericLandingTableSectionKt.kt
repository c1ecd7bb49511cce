/*
 * Tag string set on every generic landing table section view.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.landingtable

internal const val LANDING_TABLE_SECTION_ID = "LANDING_TABLE_SECTION_ID"
