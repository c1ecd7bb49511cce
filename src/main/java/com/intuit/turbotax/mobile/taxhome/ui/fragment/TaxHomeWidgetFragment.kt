/*
 * Hilt entry-point fragment whose only setting is the tax home widget layout.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment

import com.intuit.turbotax.mobile.taxhome.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxHomeWidgetFragment : Hilt_TaxHomeWidgetFragment(R.layout.fragment_tax_home_widget) {
}
