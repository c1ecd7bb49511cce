package com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog

/**
 * Defines the delete options for the State Id Scan Summary User Delete Dialog
 */
enum class DeleteType {
    /**
     * Each constant reaches the dialog through its navigation argument; only ALL changes the
     * dialog's wording.
     */
    PRIMARY,
    SPOUSE,
    PRIMARY_ALL,
    SPOUSE_ALL,
    ALL,
    BACK_PRIMARY,
    BACK_SPOUSE
}
