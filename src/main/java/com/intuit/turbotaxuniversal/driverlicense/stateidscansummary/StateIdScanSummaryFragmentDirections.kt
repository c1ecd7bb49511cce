/*
 * Builds the navigation actions that leave the state ID scan summary screen: a dialog for deleting
 * user data, an edit screen, and a pop back to the ID prompt. Callers reach them only through the
 * companion factory functions. Each factory returns a private NavDirections data class that pairs
 * a fixed action id with a Bundle. Values in that Bundle are written as Parcelable or
 * Serializable, depending on which interface their type implements.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.DlScanNavGraphDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog
import java.io.Serializable

/**
 * With a private constructor and no instances, the companion functions are the only entry point.
 */
class StateIdScanSummaryFragmentDirections private constructor() {
    /**
     * As a data class, two of these directions with equal isTaxPayer and deleteType compare equal.
     */
    private data class StateIdScanSummaryFragmentToDeleteUserDataDialogFragment(
            val isTaxPayer: Boolean,
            val deleteType: StateIdSummaryUserDataDeleteDialog.Type = StateIdSummaryUserDataDeleteDialog.Type.All
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.stateIdScanSummaryFragment_to_deleteUserDataDialogFragment

        /**
         * A new Bundle is built on every read of arguments. isTaxPayer is always written.
         * deleteType is written as Parcelable if its type implements that, otherwise as
         * Serializable. If its type implements neither, the key is left out and no error is
         * raised.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isTaxPayer", this.isTaxPayer)
            if (Parcelable::class.java.isAssignableFrom(StateIdSummaryUserDataDeleteDialog.Type::class.java)) {
                result.putParcelable("deleteType", this.deleteType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StateIdSummaryUserDataDeleteDialog.Type::class.java)) {
                result.putSerializable("deleteType", this.deleteType as Serializable)
            }
            return result
        }
    }

    private data class ActionSummaryFragmentToSummaryEditFragment(
            val personType: PersonType,
            val personScanModel: IDCardPersonScanModel? = null
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_summaryFragment_to_summaryEditFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable. Unlike deleteType, a personType whose type implements neither makes
            // reading arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PersonType::class.java)) {
                result.putParcelable("personType", this.personType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
                result.putSerializable("personType", this.personType as Serializable)
            } else {
                throw UnsupportedOperationException(PersonType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
                // A null personScanModel is still written, so the key is present with a null
                // value. This matches the factory's null default.
                result.putParcelable("personScanModel", this.personScanModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
                result.putSerializable("personScanModel", this.personScanModel as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * deleteType defaults to Type.All, so callers may pass only isTaxPayer.
         */
        fun stateIdScanSummaryFragmentToDeleteUserDataDialogFragment(
                isTaxPayer: Boolean,
                deleteType: StateIdSummaryUserDataDeleteDialog.Type = StateIdSummaryUserDataDeleteDialog.Type.All
        ): NavDirections =
                StateIdScanSummaryFragmentToDeleteUserDataDialogFragment(isTaxPayer, deleteType)

        fun actionSummaryFragmentToSummaryEditFragment(
                personType: PersonType,
                personScanModel: IDCardPersonScanModel? = null
        ): NavDirections =
                ActionSummaryFragmentToSummaryEditFragment(personType, personScanModel)

        /**
         * Reuses the pop action from DlScanNavGraphDirections instead of defining one for this
         * fragment.
         */
        fun popToStateIdPrompt(): NavDirections = DlScanNavGraphDirections.popToStateIdPrompt()
    }
}
