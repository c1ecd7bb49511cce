/*
 * Defines the fixed set of answers for how last year's taxes were prepared. Each answer is an
 * object that supplies an icon, a title string resource and the analyticsId that identifies it in
 * logs and click analytics. Because the class is sealed, no options can be added outside this
 * file, and the display order comes from the tiles list in the ViewModel, not from the order here.
 */
package com.intuit.turbotaxuniversal.onboarding.previousyear

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.ui.tileview.TileView

sealed class PreviousYearTile : TileView() {

    object TurboTax : PreviousYearTile() {
        override val iconDrawableRes: Int = R.drawable.icn_turbotax
        override val titleStringRes: Int = R.string.used_turbotax
        /**
         * analyticsId values are sent verbatim as event text, so changing one changes what reports
         * record for that answer.
         */
        override val analyticsId: String = "TurboTax"
    }

    object OtherSoftware : PreviousYearTile() {
        override val iconDrawableRes: Int = R.drawable.icn_other_software
        override val titleStringRes: Int = R.string.used_other_software
        override val analyticsId: String = "Other tax software"
    }

    object Accountant : PreviousYearTile() {
        override val iconDrawableRes: Int = R.drawable.icn_accountant
        override val titleStringRes: Int = R.string.used_accountant
        override val analyticsId: String = "Accountant/tax pro"
    }

    object TaxService : PreviousYearTile() {
        override val iconDrawableRes: Int = R.drawable.icn_business
        override val titleStringRes: Int = R.string.used_tax_service
        override val analyticsId: String = "Tax service"
    }

    object NewFiler : PreviousYearTile() {
        override val iconDrawableRes: Int = R.drawable.icn_new_filer
        override val titleStringRes: Int = R.string.first_time_filer
        override val analyticsId: String = "First time filing"
    }

    object Other : PreviousYearTile() {
        override val iconDrawableRes: Int = R.drawable.icn_other
        override val titleStringRes: Int = R.string.used_other
        override val analyticsId: String = "Other/I don't know"
    }

}
