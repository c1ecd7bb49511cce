/*
 * Converts the state ID scanner screen's two arguments between a typed object and either a Bundle
 * or a SavedStateHandle, under the keys "isTaxPayer" and "idCardScanModel". The to* methods write
 * both keys, and the from* factories read them back. A missing model key becomes a null model,
 * while a missing isTaxPayer key throws. How the model is stored is chosen at run time by
 * checking, through reflection, whether IDCardScanModel is assignable to Parcelable or to
 * Serializable.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import java.io.Serializable

data class StateIdScannerFragmentArgs(
    val isTaxPayer: Boolean,
    val idCardScanModel: IDCardScanModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model type implementing both is stored as Parcelable.
        // If it implements neither, the model key is never written, and fromBundle later yields a
        // null model.
        if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            result.putParcelable("idCardScanModel", this.idCardScanModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            result.putSerializable("idCardScanModel", this.idCardScanModel as Serializable?)
        }
        // isTaxPayer is always written, so reading this Bundle back with fromBundle never reaches
        // the missing-argument exception.
        result.putBoolean("isTaxPayer", this.isTaxPayer)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            // This mirrors toBundle's Parcelable-first order, so a round trip through either
            // container uses the same storage form.
            result.set("idCardScanModel", this.idCardScanModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            result.set("idCardScanModel", this.idCardScanModel as Serializable?)
        }
        result.set("isTaxPayer", this.isTaxPayer)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): StateIdScannerFragmentArgs {
            // The class loader lets the Bundle resolve IDCardScanModel's class when it unparcels
            // the stored value.
            bundle.setClassLoader(StateIdScannerFragmentArgs::class.java.getClassLoader())
            val isTaxPayer: Boolean
            val idCardScanModel: IDCardScanModel?
            if (bundle.containsKey("idCardScanModel")) {
                // The type check only runs when the key is present. A Bundle without the model key
                // is accepted even if the type could never be stored.
                if (!Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        IDCardScanModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        IDCardScanModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A key stored with a null value gives a null model, the same result as an absent
                // key.
                idCardScanModel = bundle.get("idCardScanModel") as IDCardScanModel?
            } else {
                idCardScanModel = null
            }

            if (bundle.containsKey("isTaxPayer")) {
                // getBoolean returns false rather than throwing if the stored value is not a
                // Boolean, so only a missing key is rejected.
                isTaxPayer = bundle.getBoolean("isTaxPayer")
                return StateIdScannerFragmentArgs(isTaxPayer, idCardScanModel)
            } else {
                throw IllegalArgumentException("Required argument \"isTaxPayer\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StateIdScannerFragmentArgs {
            val isTaxPayer: Boolean
            val idCardScanModel: IDCardScanModel?
            if (savedStateHandle.contains("idCardScanModel")) {
                if (!Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        IDCardScanModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        IDCardScanModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                idCardScanModel = savedStateHandle.get<IDCardScanModel?>("idCardScanModel") as IDCardScanModel?
            } else {
                idCardScanModel = null
            }

            if (savedStateHandle.contains("isTaxPayer")) {
                // A SavedStateHandle can hold the key with a null value. Unlike fromBundle, that
                // case is rejected explicitly with IllegalArgumentException, because a Kotlin
                // Boolean cannot be null.
                val taxPayerValue = savedStateHandle.get<Boolean>("isTaxPayer")
                if (taxPayerValue == null) {
                    throw IllegalArgumentException("Argument \"isTaxPayer\" of type boolean does not support null values")
                } else {
                    isTaxPayer = taxPayerValue
                    return StateIdScannerFragmentArgs(isTaxPayer, idCardScanModel)
                }
            } else {
                throw IllegalArgumentException("Required argument \"isTaxPayer\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
