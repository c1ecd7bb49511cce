/*
 * Builds the navigation actions from the tax home screen, each carrying one TileModel, to either
 * the unlock prompt dialog or the section topic fragment. The companion factories return the
 * private data classes typed as NavDirections, so callers see only an action id and an argument
 * bundle. Each bundle stores the tile under the key "tileModel", choosing Parcelable or
 * Serializable storage by checking TileModel's class at run time.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.taxhome.R
import com.intuit.turbotax.mobile.taxhome.model.TileModel
import java.io.Serializable

class TaxHomeFragmentDirections private constructor() {
  private data class ActionTaxHomeFragmentToUnlockPromptDialog(
    val tileModel: TileModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_taxHomeFragment_to_unlockPromptDialog

    /**
     * A new Bundle is built on every read. The Parcelable check runs first, so a TileModel
     * implementing both interfaces is stored as Parcelable. One implementing neither throws here,
     * when the arguments are read, not when the action is created.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TileModel::class.java)) {
        result.putParcelable("tileModel", this.tileModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
        result.putSerializable("tileModel", this.tileModel as Serializable)
      } else {
        throw UnsupportedOperationException(TileModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionTaxHomeFragmentToSectionTopicFragment(
    val tileModel: TileModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_taxHomeFragment_to_sectionTopicFragment

    /**
     * This getter uses the same key and type rules as the unlock prompt action, so the two actions
     * differ only in actionId.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TileModel::class.java)) {
        result.putParcelable("tileModel", this.tileModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TileModel::class.java)) {
        result.putSerializable("tileModel", this.tileModel as Serializable)
      } else {
        throw UnsupportedOperationException(TileModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionTaxHomeFragmentToUnlockPromptDialog(tileModel: TileModel): NavDirections =
        ActionTaxHomeFragmentToUnlockPromptDialog(tileModel)

    fun actionTaxHomeFragmentToSectionTopicFragment(tileModel: TileModel): NavDirections =
        ActionTaxHomeFragmentToSectionTopicFragment(tileModel)
  }
}
