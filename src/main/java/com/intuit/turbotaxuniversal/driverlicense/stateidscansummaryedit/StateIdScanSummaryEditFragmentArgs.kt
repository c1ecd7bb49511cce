/*
 * Carries the two navigation arguments of the state ID scan summary edit screen: a required person
 * type and an optional person scan model. toBundle writes each one into a Bundle under a fixed
 * key, and fromBundle reads the same keys back, so the key strings in both methods must stay
 * identical. Both methods choose between Parcelable and Serializable by checking the declared
 * class at runtime, not the value. fromBundle throws when personType is missing or null, while a
 * missing personScanModel simply becomes null.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import java.io.Serializable

data class StateIdScanSummaryEditFragmentArgs(
    val personType: PersonType,
    val personScanModel: IDCardPersonScanModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. Because every Java enum is Serializable, an enum PersonType reaches the
        // second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PersonType::class.java)) {
            result.putParcelable("personType", this.personType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
            result.putSerializable("personType", this.personType as Serializable)
        } else {
            throw UnsupportedOperationException(PersonType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no throwing else here, unlike personType: if the model class were neither
        // Parcelable nor Serializable, the key would not be written and fromBundle would return
        // null for it.
        if (Parcelable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
            result.putParcelable("personScanModel", this.personScanModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
            result.putSerializable("personScanModel", this.personScanModel as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StateIdScanSummaryEditFragmentArgs {
            // Setting the class loader lets the Bundle rebuild instances of this app's own classes
            // when it unparcels the stored values.
            bundle.classLoader = StateIdScanSummaryEditFragmentArgs::class.java.classLoader
            val __personType : PersonType?
            if (bundle.containsKey("personType")) {
                if (Parcelable::class.java.isAssignableFrom(PersonType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
                    // A key that is present but holds null reaches the null check below and is
                    // rejected, the same as a missing key.
                    __personType = bundle.get("personType") as PersonType?
                    if (__personType == null) {
                        throw IllegalArgumentException("Argument \"personType\" is marked as non-null but was " +
                                "passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PersonType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personType\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __personScanModel : IDCardPersonScanModel?
            if (bundle.containsKey("personScanModel")) {
                if (Parcelable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
                    // Here a null stored under the key is accepted and gives the same result as an
                    // absent key.
                    __personScanModel = bundle.get("personScanModel") as IDCardPersonScanModel?
                } else {
                    throw UnsupportedOperationException(IDCardPersonScanModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __personScanModel = null
            }
            return StateIdScanSummaryEditFragmentArgs(__personType, __personScanModel)
        }
    }
}
