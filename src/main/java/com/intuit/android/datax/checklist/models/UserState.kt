/*
 * Immutable snapshot of a user's name, filing history, return type and milestone, with defaults
 * for a user nothing is known about.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.android.datax.checklist.network.model.ReturnType

data class UserState(
    val firstName: String? = null,
    val lastName: String? = null,
    val isPriorYearFiled: Boolean = false,
    val isReturningCustomer: Boolean  = false,
    val returnType: ReturnType = ReturnType.US_IND_FS,
    val mileStone: MileStone = MileStone.ClientUnassigned
)
