/*
 * A ContentFragment page defined only by its definition file and page-view beacon.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment.page

import android.os.Bundle
import android.view.View
import com.intuit.turbotax.feature.taxcaster.base.utils.Beacons
import com.intuit.turbotax.feature.taxcaster.base.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

/**
 * The page drawn from the screen definition Constants.TAX_BREAK_JSON_FILENAME.
 */
@AndroidEntryPoint
class TaxBreaksFragment : Hilt_TaxBreaksFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is called only after super.onViewCreated has finished, so the base view setup
        // precedes building the screen.
        inflateTheScreen(Constants.TAX_BREAK_JSON_FILENAME, Beacons.PageView.TAX_BREAK)
    }
}
