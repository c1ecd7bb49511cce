/*
 * Defines the three marital-status tiles as singleton TileView subtypes, each supplying an icon
 * drawable, a title string resource and an analytics id. The view model lists them as Single,
 * Married, Complicated, which makes their indices 0, 1 and 2. The analytics ids are what tile taps
 * and Continue report.
 */
package com.intuit.turbotaxuniversal.onboarding.maritalstatus

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.ui.tileview.TileView

sealed class MaritalStatusTile : TileView() {
    object Single : MaritalStatusTile(){

        override val iconDrawableRes: Int
            get() = R.drawable.icn_single

        override val titleStringRes: Int
            get() = R.string.marital_status_single

        /**
         * This id is also the tile text logged in TileSelected events.
         */
        override val analyticsId: String
            get() = "single"
    }
    object Married : MaritalStatusTile(){

        override val iconDrawableRes: Int
            get() = R.drawable.icn_married

        override val titleStringRes: Int
            get() = R.string.marital_status_married

        override val analyticsId: String
            get() = "married"
    }
    object Complicated: MaritalStatusTile(){

        override val iconDrawableRes: Int
            get() = R.drawable.ic_not_so_good

        override val titleStringRes: Int
            get() = R.string.marital_status_complicated

        override val analyticsId: String
            get() = "complicated"
    }
}
