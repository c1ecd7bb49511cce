/*
 * Builds the NavDirections the state ID scan summary screen navigates with: one to a delete user
 * data dialog, one to a summary edit screen, and two pop actions handed off to
 * DlScanNavGraphDirections. The constructor is private, so callers go through the companion
 * functions. Each of those returns a private data class that pairs a fixed action id with an
 * arguments Bundle, built fresh on every read of its getter. Each getter chooses Parcelable or
 * Serializable storage by checking the argument's class at run time.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.driverslicense.DlScanNavGraphDirections
import com.intuit.turbotax.mobile.driverslicense.R
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog.DeleteType
import java.io.Serializable

class StateIdScanSummaryFragmentDirections private constructor() {

    companion object {
        /**
         * When deleteType is omitted it defaults to DeleteType.ALL, which is the same default the
         * data class uses.
         */
        fun stateIdScanSummaryFragmentToDeleteUserDataDialogFragment(
            isTaxPayer: Boolean,
            deleteType: DeleteType = DeleteType.ALL
        ): NavDirections =
            StateIdScanSummaryFragmentToDeleteUserDataDialogFragment(isTaxPayer, deleteType)

        fun actionSummaryFragmentToSummaryEditFragment(
            personType: PersonType,
            personScanModel: IDCardPersonScanModel? = null
        ): NavDirections =
            ActionSummaryFragmentToSummaryEditFragment(personType, personScanModel)

        /**
         * Both pop actions take no arguments and reuse the shared graph's directions instead of a
         * local class.
         */
        fun popScannerFragment(): NavDirections =
            DlScanNavGraphDirections.popScannerFragment()

        fun popUptoStateIdScanSummary(): NavDirections =
            DlScanNavGraphDirections.popUptoStateIdScanSummary()
    }

    /**
     * As a data class, two directions holding equal personType and model compare equal.
     */
    private data class ActionSummaryFragmentToSummaryEditFragment(
        val personType: PersonType,
        val personScanModel: IDCardPersonScanModel? = null
    ) : NavDirections {
        /**
         * The action id is fixed for this class and must match an action declared in the
         * navigation resources.
         */
        override val actionId: Int = R.id.action_summaryFragment_to_summaryEditFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // personType is required, so if its class implemented neither interface this
                // getter would throw rather than drop it. personScanModel, handled below, is
                // simply omitted in that case.
                if (Parcelable::class.java.isAssignableFrom(PersonType::class.java)) {
                    result.putParcelable("personType", this.personType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PersonType::class.java)) {
                    result.putSerializable("personType", this.personType as Serializable)
                } else {
                    throw UnsupportedOperationException(PersonType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable cast lets a null model be stored under its key, so the receiver
                // finds the key present with a null value.
                if (Parcelable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
                    result.putParcelable("personScanModel",
                            this.personScanModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IDCardPersonScanModel::class.java)) {
                    result.putSerializable("personScanModel",
                            this.personScanModel as Serializable?)
                }
                return result
            }
    }

    private data class StateIdScanSummaryFragmentToDeleteUserDataDialogFragment(
        val isTaxPayer: Boolean,
        val deleteType: DeleteType = DeleteType.ALL
    ) : NavDirections {
        override val actionId: Int = R.id.stateIdScanSummaryFragment_to_deleteUserDataDialogFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // isTaxPayer is always written as a primitive. deleteType is skipped without error
                // if its class implements neither interface, leaving the receiver to use its own
                // default.
                result.putBoolean("isTaxPayer", this.isTaxPayer)
                if (Parcelable::class.java.isAssignableFrom(DeleteType::class.java)) {
                    result.putParcelable("deleteType", this.deleteType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeleteType::class.java)) {
                    result.putSerializable("deleteType", this.deleteType as Serializable)
                }
                return result
            }
    }
}
