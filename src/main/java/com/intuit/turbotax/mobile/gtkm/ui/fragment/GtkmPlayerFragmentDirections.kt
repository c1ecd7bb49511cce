/*
 * Builds navigation directions for the gtkm player fragment. One action is a local data class that
 * packs its two arguments into a Bundle when asked. The other three pass their arguments to
 * GtkmDirections. The Bundle is rebuilt on every read of arguments, so the data class fields are
 * the only state.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.gtkm.GtkmDirections
import com.intuit.turbotax.mobile.gtkm.R
import com.intuit.turbotax.mobile.gtkm.model.PointOfNeed

import java.io.Serializable

class GtkmPlayerFragmentDirections private constructor() {
  private data class ActionGtkmFragmentToDlFragment(
    val isTaxPayer: Boolean = true,
    val idCardScanModel: IDCardScanModel? = null
  ) : NavDirections {
    /**
     * This is the fixed action id taken from the gtkm module's generated resources.
     */
    override val actionId: Int = R.id.action_gtkm_fragment_to_dl_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is made on each read, and isTaxPayer is always stored, even when it holds
        // the default true.
        val result = Bundle()
        result.putBoolean("isTaxPayer", this.isTaxPayer)
        // The put method depends on whether IDCardScanModel's class implements Parcelable, which
        // is checked first, or else Serializable; if it implements neither, the idCardScanModel
        // key is left out. When a branch applies, a null model is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
          result.putParcelable("idCardScanModel",
              this.idCardScanModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
          result.putSerializable("idCardScanModel", this.idCardScanModel as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The defaults match the data class, taxpayer true and no scan model, so calling with no
     * arguments gives isTaxPayer=true in the Bundle.
     */
    fun actionGtkmFragmentToDlFragment(isTaxPayer: Boolean = true,
        idCardScanModel: IDCardScanModel? = null): NavDirections =
        ActionGtkmFragmentToDlFragment(isTaxPayer, idCardScanModel)

    fun popUptoGtkmPlayerFragment(): NavDirections = GtkmDirections.popUptoGtkmPlayerFragment()

    fun actionShowGtkmPon(pon: PointOfNeed): NavDirections = GtkmDirections.actionShowGtkmPon(pon)

    fun actionGlobalWebView(pointOfNeed: PointOfNeed): NavDirections =
        GtkmDirections.actionGlobalWebView(pointOfNeed)
  }
}
