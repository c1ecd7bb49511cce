/*
 * Supplies NavDirections objects for the GTKM navigation graph. The class constructor and both
 * action classes are private, so callers outside it reach these objects only through the
 * companion's three factory methods. Two actions carry a PointOfNeed, which is packed into a new
 * Bundle under the key "pointOfNeed" or "pon" each time arguments is read. The pop action carries
 * no arguments.
 */
package com.intuit.turbotax.mobile.gtkm

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.intuit.turbotax.mobile.gtkm.model.PointOfNeed

import java.io.Serializable

class GtkmDirections private constructor() {
  private data class ActionGlobalWebView(val pointOfNeed: PointOfNeed) :
      NavDirections {
    override val actionId: Int = R.id.action_global_webView

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. If neither applies, reading arguments throws instead of returning an empty
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
          result.putParcelable("pointOfNeed", this.pointOfNeed as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
          result.putSerializable("pointOfNeed", this.pointOfNeed as Serializable)
        } else {
          throw UnsupportedOperationException(PointOfNeed::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionShowGtkmPon(val pon: PointOfNeed) : NavDirections {
    override val actionId: Int = R.id.action_show_gtkmPon

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
          result.putParcelable("pon", this.pon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PointOfNeed::class.java)) {
          result.putSerializable("pon", this.pon as Serializable)
        } else {
          throw UnsupportedOperationException(PointOfNeed::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Carries only the action ID, so the destination receives no arguments.
     */
    fun popUptoGtkmPlayerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.pop_upto_gtkm_player_fragment)

    fun actionShowGtkmPon(pon: PointOfNeed): NavDirections = ActionShowGtkmPon(pon)

    fun actionGlobalWebView(pointOfNeed: PointOfNeed): NavDirections =
        ActionGlobalWebView(pointOfNeed)
  }
}
