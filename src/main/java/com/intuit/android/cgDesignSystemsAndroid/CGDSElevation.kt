package com.intuit.android.cgDesignSystemsAndroid

import com.intuit.android.cgDesignSystemsAndroid.components.R

/**
 * The list of CGDS elevations to be used within widgets.
 */
enum class CGDSElevation(internal val elevationRes: Int) {
    /**
     * These are theme attributes, not dimensions; each must be resolved against the current theme.
     */
    Level0(R.attr.ids_elevation_0),
    Level1(R.attr.ids_elevation_1),
    Level2(R.attr.ids_elevation_2),
    Level3(R.attr.ids_elevation_3),
    Level4(R.attr.ids_elevation_4),
}
