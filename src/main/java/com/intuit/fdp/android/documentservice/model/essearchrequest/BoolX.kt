/*
 * Narrower bool clause holding only a nullable, mutable must list, whose entries are MustX items
 * rather than Must.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BoolX(
        @SerializedName("must")
        var must: MutableList<MustX>? = null
) : Parcelable
