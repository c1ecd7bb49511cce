/*
 * Builds the navigation requests that the life-events selection screen can issue, each as a
 * NavDirections value holding an action id and an argument Bundle. Callers use only the companion
 * factory functions, which pick a private data class for actions with arguments or return a ready
 * value for argument-free ones. The global actions are forwarded to OnboardingNavGraphDirections.
 * Each argument Bundle is built only when `arguments` is read, and the serialization path is
 * picked by checking the declared argument type with reflection.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.driverlicense.model.IDCardScanModel
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuProducts
import com.intuit.turbotaxuniversal.onboarding.tileview.PonTileData
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated and is reached only through its
 * companion functions.
 */
class LifeEventsSelectionFragmentDirections private constructor() {
  companion object {
    /**
     * Both arguments have defaults, so calling with no arguments produces isTaxPayer false and a
     * null idCardScanModel in the resulting bundle.
     */
    fun actionPopFromLifeEventToSpouseStateIdPrompt(
      isTaxPayer: Boolean = false,
      idCardScanModel: IDCardScanModel? = null,
    ): NavDirections = ActionPopFromLifeEventToSpouseStateIdPrompt(isTaxPayer, idCardScanModel)

    /**
     * With no arguments to pass, ActionOnlyNavDirections carries just the action id and an empty
     * Bundle.
     */
    fun actionPopFromLifeEventToMaritalStatusSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_Pop_From_LifeEvent_To_MaritalStatusSelectionFragment)

    /**
     * If the caller passes no SKU, DELUXE_SKU_PRODID is sent as the recommendation.
     */
    fun actionLifeEventsSelectionFragmentToSkuSelectorFragment(recommendedSKU: SkuProducts =
        SkuProducts.DELUXE_SKU_PRODID): NavDirections = ActionLifeEventsSelectionFragmentToSkuSelectorFragment(recommendedSKU)

    fun actionLifeEventsSelectionFragmentToLifeEventsPonFragment(ponData: PonTileData):
        NavDirections = ActionLifeEventsSelectionFragmentToLifeEventsPonFragment(ponData)

    /**
     * These global actions delegate to OnboardingNavGraphDirections, so their ids and arguments
     * are defined by that class rather than here.
     */
    fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

    fun actionGlobalPreviousYearFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

    fun actionGlobalPostAuthFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

    fun actionGlobalMaritalStatusSelectionFragment(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

    fun actionGlobalDlScanNavGraph(): NavDirections =
        OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

    fun actionNavigateToStaticWebViewFragment(): NavDirections =
        OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
  }

  /**
   * As data classes, two directions with equal arguments compare equal.
   */
  private data class ActionPopFromLifeEventToSpouseStateIdPrompt(
    val isTaxPayer: Boolean = false,
    val idCardScanModel: IDCardScanModel? = null,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_Pop_From_LifeEvent_To_Spouse_StateId_Prompt

    override val arguments: Bundle
      get() {
        // A new Bundle is created on every read of `arguments`, so changing the returned bundle
        // does not affect later reads.
        val result = Bundle()
        result.putBoolean("isTaxPayer", this.isTaxPayer)
        // The check looks at the declared class, not the runtime value, so a null idCardScanModel
        // is still written under its key through the nullable cast.
        if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
          result.putParcelable("idCardScanModel", this.idCardScanModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
          result.putSerializable("idCardScanModel", this.idCardScanModel as Serializable?)
        }
        // If IDCardScanModel were neither Parcelable nor Serializable, the bundle would hold only
        // isTaxPayer.
        return result
      }
  }

  private data class ActionLifeEventsSelectionFragmentToSkuSelectorFragment(
    val recommendedSKU: SkuProducts = SkuProducts.DELUXE_SKU_PRODID,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_lifeEventsSelectionFragment_to_sku_selector_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SkuProducts::class.java)) {
          // The cast is non-nullable because recommendedSKU can never be null.
          result.putParcelable("recommendedSKU", this.recommendedSKU as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkuProducts::class.java)) {
          result.putSerializable("recommendedSKU", this.recommendedSKU as Serializable)
        }
        return result
      }
  }

  private data class ActionLifeEventsSelectionFragmentToLifeEventsPonFragment(
    val ponData: PonTileData,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_lifeEventsSelectionFragment_to_lifeEventsPonFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PonTileData::class.java)) {
          result.putParcelable("ponData", this.ponData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PonTileData::class.java)) {
          result.putSerializable("ponData", this.ponData as Serializable)
        } else {
          throw UnsupportedOperationException(PonTileData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
