/*
 * Parcelable holder for one optional full-name string, passable through Bundles.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeName(var personFullName: String? = null): Parcelable
