package com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog

/**
 * Defines the interface for deleting the State Id scan data of the user
 */
interface StateIdSummaryDataDeleteDialogInterface {
    /**
     * Called with the option the user confirmed; may be called more than once if the dialog is
     * shown again.
     */
    fun delete(deleteType: DeleteType)
}
