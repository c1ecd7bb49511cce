/*
 * Carries the state ID scan summary screen's two arguments, a required isTaxPayer flag and an
 * optional IDCardScanModel, into and out of a Bundle or a SavedStateHandle under the keys
 * "isTaxPayer" and "idCardScanModel". toBundle pairs with fromBundle, and toSavedStateHandle pairs
 * with fromSavedStateHandle, because each pair uses the same keys. The model is stored as
 * Parcelable or Serializable, depending on which interface IDCardScanModel implements; this is
 * checked by reflection at run time. Both readers throw when isTaxPayer is absent, and both give a
 * null model when its key is missing.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import java.io.Serializable

data class StateIdScanSummaryFragmentArgs(
    val isTaxPayer: Boolean,
    val idCardScanModel: IDCardScanModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, the key is not written and fromBundle reads the
        // model back as null.
        if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            result.putParcelable("idCardScanModel", this.idCardScanModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            result.putSerializable("idCardScanModel", this.idCardScanModel as Serializable?)
        }
        // isTaxPayer is always written because fromBundle treats a missing key as an error.
        result.putBoolean("isTaxPayer", this.isTaxPayer)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            result.set("idCardScanModel", this.idCardScanModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            result.set("idCardScanModel", this.idCardScanModel as Serializable?)
        }
        result.set("isTaxPayer", this.isTaxPayer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StateIdScanSummaryFragmentArgs {
            // The bundle gets this class's loader before any read so that the IDCardScanModel
            // class can be found when the bundle is unparcelled.
            bundle.classLoader = StateIdScanSummaryFragmentArgs::class.java.classLoader
            val __idCardScanModel : IDCardScanModel?
            if (bundle.containsKey("idCardScanModel")) {
                if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
                    __idCardScanModel = bundle.get("idCardScanModel") as IDCardScanModel?
                } else {
                    throw UnsupportedOperationException(IDCardScanModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __idCardScanModel = null
            }
            // isTaxPayer has no fallback; for example, a bundle holding only "idCardScanModel"
            // ends in IllegalArgumentException.
            if (bundle.containsKey("isTaxPayer")) {
                val __isTaxPayer : Boolean
                __isTaxPayer = bundle.getBoolean("isTaxPayer")
                return StateIdScanSummaryFragmentArgs(__isTaxPayer, __idCardScanModel)
            } else {
                throw IllegalArgumentException("Required argument \"isTaxPayer\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StateIdScanSummaryFragmentArgs {
            val __idCardScanModel : IDCardScanModel?
            if (savedStateHandle.contains("idCardScanModel")) {
                if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
                    // No class loader step is needed here because the handle returns the object it
                    // holds.
                    __idCardScanModel = savedStateHandle.get<IDCardScanModel?>("idCardScanModel")
                } else {
                    throw UnsupportedOperationException(IDCardScanModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __idCardScanModel = null
            }
            val __isTaxPayer : Boolean?
            if (savedStateHandle.contains("isTaxPayer")) {
                // A SavedStateHandle can hold an explicit null under a key, so contains alone does
                // not guarantee a usable Boolean; the next check rejects null.
                __isTaxPayer = savedStateHandle["isTaxPayer"]
                if (__isTaxPayer == null) {
                    throw IllegalArgumentException("Argument \"isTaxPayer\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isTaxPayer\" is missing and does not have an android:defaultValue")
            }
            return StateIdScanSummaryFragmentArgs(__isTaxPayer, __idCardScanModel)
        }
    }
}
