/*
 * Parcelable US address with three street lines, city, state and zipcode, each an optional string
 * defaulting to null.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeUSAddress(
        var addressLine1: String? = null,
        var addressLine2: String? = null,
        var addressLine3: String? = null,
        var city: String? = null,
        var state: String? = null,
        var zipcode: String? = null
) : Parcelable
