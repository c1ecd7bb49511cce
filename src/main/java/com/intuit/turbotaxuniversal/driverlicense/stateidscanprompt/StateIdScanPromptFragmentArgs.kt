/*
 * Holds the two arguments of the state ID scan prompt screen and converts them to and from an
 * Android Bundle under the keys "isTaxPayer" and "idCardScanModel". toBundle writes both values.
 * fromBundle reads them back and falls back to the constructor defaults (true and null) for any
 * key that is absent.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import java.io.Serializable

data class StateIdScanPromptFragmentArgs(
    val isTaxPayer: Boolean = true,
    val idCardScanModel: IDCardScanModel? = null
) : NavArgs {
    @SuppressWarnings("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isTaxPayer", this.isTaxPayer)
        // The check is on the model's type, not its value, so a null model takes the same branch.
        // Parcelable wins if the type is both. If the type is neither, the key is left out, and
        // fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            result.putParcelable("idCardScanModel", this.idCardScanModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
            result.putSerializable("idCardScanModel", this.idCardScanModel as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StateIdScanPromptFragmentArgs {
            // Setting the class loader lets the bundle rebuild the model class when it is read
            // back.
            bundle.setClassLoader(StateIdScanPromptFragmentArgs::class.java.classLoader)
            val __isTaxPayer: Boolean
            if (bundle.containsKey("isTaxPayer")) {
                __isTaxPayer = bundle.getBoolean("isTaxPayer")
            } else {
                // A missing key means true, to match the constructor default, rather than the
                // false that getBoolean would return.
                __isTaxPayer = true
            }

            val __idCardScanModel: IDCardScanModel?
            if (bundle.containsKey("idCardScanModel")) {
                // Unlike toBundle, this path throws when the key is present but the type could not
                // have been stored either way.
                if (!Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        IDCardScanModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        IDCardScanModel::class.java.getName()
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // get returns the value in whichever form was stored, and a stored null comes back
                // as null.
                __idCardScanModel = bundle.get("idCardScanModel") as IDCardScanModel?
            } else {
                __idCardScanModel = null
            }

            return StateIdScanPromptFragmentArgs(__isTaxPayer, __idCardScanModel)
        }
    }
}
