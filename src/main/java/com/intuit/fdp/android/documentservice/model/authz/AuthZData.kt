/*
 * Parcelable name/value pair, listed in authorization resource attributes and environment.
 */
package com.intuit.fdp.android.documentservice.model.authz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthZData(
    val name: String,
    val value: String
) : Parcelable
