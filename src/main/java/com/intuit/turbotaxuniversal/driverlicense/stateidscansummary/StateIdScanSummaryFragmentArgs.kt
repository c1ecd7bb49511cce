/*
 * Carries the summary screen's two navigation arguments, the scan model and the taxpayer flag, and
 * converts them to and from a Bundle under the keys "idCardScanModel" and "isTaxPayer". toBundle
 * and fromBundle must agree on these keys, and both arguments are required when reading.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import java.io.Serializable

data class StateIdScanSummaryFragmentArgs(
  val idCardScanModel: IDCardScanModel?,
  val isTaxPayer: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is picked by the model class's type at run time; a null model is still stored
    // under the key, so fromBundle finds it present.
    if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
      result.putParcelable("idCardScanModel", this.idCardScanModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
      result.putSerializable("idCardScanModel", this.idCardScanModel as Serializable?)
    } else {
      throw UnsupportedOperationException(IDCardScanModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isTaxPayer", this.isTaxPayer)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StateIdScanSummaryFragmentArgs {
      // Sets the class loader so the stored model can be restored with this app's classes.
      bundle.classLoader = StateIdScanSummaryFragmentArgs::class.java.classLoader
      val __idCardScanModel : IDCardScanModel?
      if (bundle.containsKey("idCardScanModel")) {
        if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java) ||
            Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
          // A key that is present with a null value yields a null model rather than an error.
          __idCardScanModel = bundle.get("idCardScanModel") as IDCardScanModel?
        } else {
          throw UnsupportedOperationException(IDCardScanModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idCardScanModel\" is missing and does not have an android:defaultValue")
      }
      val __isTaxPayer : Boolean
      // A missing flag throws instead of defaulting to false.
      if (bundle.containsKey("isTaxPayer")) {
        __isTaxPayer = bundle.getBoolean("isTaxPayer")
      } else {
        throw IllegalArgumentException("Required argument \"isTaxPayer\" is missing and does not have an android:defaultValue")
      }
      return StateIdScanSummaryFragmentArgs(__idCardScanModel, __isTaxPayer)
    }
  }
}
