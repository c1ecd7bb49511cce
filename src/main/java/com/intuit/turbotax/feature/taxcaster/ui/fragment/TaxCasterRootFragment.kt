/*
 * Hosts the TaxCaster feature by inflating R.layout.fragment_entry, with no behavior of its own.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment

import com.intuit.turbotax.feature.taxcaster.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxCasterRootFragment : Hilt_TaxCasterRootFragment(R.layout.fragment_entry) {

}
