/*
 * Holds a multi-match clause: one query string matched across the listed fields and combined by
 * operator.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MultiMatch(
		var query: String? = null,
		var fields: List<String> = listOf(),
		var operator: String = ""
) : Parcelable
