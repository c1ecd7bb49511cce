/*
 * A ContentFragment page that only picks its own definition and beacon.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment.page

import android.os.Bundle
import android.view.View
import com.intuit.turbotax.feature.taxcaster.base.utils.Beacons
import com.intuit.turbotax.feature.taxcaster.base.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

/**
 * The page drawn from the screen definition Constants.MY_INFO_JSON_FILENAME.
 */
@AndroidEntryPoint
class MyInfoFragment : Hilt_MyInfoFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This file name is also one of the three that TaxCasterViewModel parses up front in
        // initDataStoreAndJsMappingForAllPages.
        inflateTheScreen(Constants.MY_INFO_JSON_FILENAME, Beacons.PageView.MY_INFO)
    }
}
