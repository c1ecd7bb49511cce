/*
 * Builds the NavDirections used to leave the state ID scanner screen. One action goes to the
 * summary screen and carries isTaxPayer and the scanned model in its arguments Bundle, under the
 * same keys StateIdScannerFragmentArgs.fromBundle reads. The two pop actions are taken from
 * DlScanNavGraphDirections. The private constructor leaves the companion factories as the only
 * entry points.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.driverslicense.DlScanNavGraphDirections
import com.intuit.turbotax.mobile.driverslicense.R
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import java.io.Serializable

class StateIdScannerFragmentDirections private constructor() {
    /**
     * The class is private, so callers only see NavDirections. As a data class, two instances with
     * equal arguments compare equal.
     */
    private data class StateIdScannerFragmentToStateIdScanSummaryFragment(
        val isTaxPayer: Boolean,
        val idCardScanModel: IDCardScanModel? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.stateIdScannerFragment_to_stateIdScanSummaryFragment

        /**
         * The Bundle is rebuilt on every access, so it reflects the current field values.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isTaxPayer", this.isTaxPayer)
                if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
                    // A null model is still written here as a null Parcelable, so the key exists
                    // and the reader yields null.
                    result.putParcelable("idCardScanModel", this.idCardScanModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
                    result.putSerializable("idCardScanModel", this.idCardScanModel as Serializable?)
                }

                return result
            }
    }

    companion object {
        fun stateIdScannerFragmentToStateIdScanSummaryFragment(
            isTaxPayer: Boolean,
            idCardScanModel: IDCardScanModel? = null
        ): NavDirections {
            return StateIdScannerFragmentToStateIdScanSummaryFragment(isTaxPayer, idCardScanModel)
        }

        fun popUptoStateIdScanSummary(): NavDirections {
            return DlScanNavGraphDirections.popUptoStateIdScanSummary()
        }

        fun popScannerFragment(): NavDirections {
            return DlScanNavGraphDirections.popScannerFragment()
        }
    }
}
