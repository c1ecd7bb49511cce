/*
 * Provides this fragment's navigation actions by passing each one to the GtkmDirections function
 * of the same name. Callers therefore get the same NavDirections as the shared actions. The
 * private constructor means only the companion functions can be used.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.gtkm.GtkmDirections
import com.intuit.turbotax.mobile.gtkm.model.PointOfNeed

class LocalPonFragmentDirections private constructor() {
  companion object {
    fun popUptoGtkmPlayerFragment(): NavDirections =
        GtkmDirections.popUptoGtkmPlayerFragment()

    fun actionShowGtkmPon(pon: PointOfNeed): NavDirections =
        GtkmDirections.actionShowGtkmPon(pon)

    fun actionGlobalWebView(pointOfNeed: PointOfNeed): NavDirections =
        GtkmDirections.actionGlobalWebView(pointOfNeed)
  }
}
