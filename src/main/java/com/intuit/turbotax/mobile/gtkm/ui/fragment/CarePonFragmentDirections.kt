/*
 * Exposes the navigation actions reachable from this fragment, each delegating to the matching
 * GtkmDirections factory with its argument passed through unchanged; the private constructor
 * leaves only the companion functions usable.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.gtkm.GtkmDirections
import com.intuit.turbotax.mobile.gtkm.model.PointOfNeed

class CarePonFragmentDirections private constructor() {
  companion object {
    fun popUptoGtkmPlayerFragment(): NavDirections =
        GtkmDirections.popUptoGtkmPlayerFragment()

    fun actionShowGtkmPon(pon: PointOfNeed): NavDirections =
        GtkmDirections.actionShowGtkmPon(pon)

    fun actionGlobalWebView(pointOfNeed: PointOfNeed): NavDirections =
        GtkmDirections.actionGlobalWebView(pointOfNeed)
  }
}
