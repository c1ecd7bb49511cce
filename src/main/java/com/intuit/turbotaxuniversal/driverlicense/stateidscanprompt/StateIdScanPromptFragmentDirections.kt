/*
 * Builds the navigation action from the state ID scan prompt to its summary screen. It packs the
 * taxpayer flag and scanned model into a Bundle, using the same keys and the same type checks as
 * StateIdScanPromptFragmentArgs. Callers use only the companion factories, because the private
 * constructor stops the outer class from being created. popToStateIdPrompt just forwards to
 * DlScanNavGraphDirections.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.DlScanNavGraphDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import java.io.Serializable

class StateIdScanPromptFragmentDirections private constructor() {

    /**
     * As a data class, two actions with equal arguments compare equal and share a hash code.
     */
    private data class ActionStateIdScanPromptFragmentToStateIdScanSummaryFragment(
        val isTaxPayer: Boolean,
        val idCardScanModel: IDCardScanModel?
    ) : NavDirections {

        override val actionId: Int get() =
            R.id.action_stateIdScanPromptFragment_to_stateIdScanSummaryFragment

        /**
         * The getter builds a new Bundle on every read, so changes to the returned Bundle are not
         * kept.
         */
        @get:SuppressWarnings("CyclomaticComplexMethod")
        override val arguments: Bundle get() {
            return Bundle().also { output ->
                output.putBoolean("isTaxPayer", isTaxPayer)

                // This makes the same type-based choice as StateIdScanPromptFragmentArgs.toBundle.
                // Here, though, a model type that is neither Parcelable nor Serializable throws
                // instead of being dropped, so the error shows up each time arguments is read.
                if (Parcelable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
                    output.putParcelable(
                        "idCardScanModel",
                        idCardScanModel as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(IDCardScanModel::class.java)) {
                    output.putSerializable(
                        "idCardScanModel",
                        idCardScanModel as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(
                        IDCardScanModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so the private class never leaks to
         * callers.
         */
        fun actionStateIdScanPromptFragmentToStateIdScanSummaryFragment(
            isTaxPayer: Boolean,
            idCardScanModel: IDCardScanModel?
        ): NavDirections = ActionStateIdScanPromptFragmentToStateIdScanSummaryFragment(
            isTaxPayer,
            idCardScanModel
        )

        fun popToStateIdPrompt(): NavDirections =
            DlScanNavGraphDirections.popToStateIdPrompt()
    }
}
