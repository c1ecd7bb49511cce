/*
 * Parcelable entity reference whose fields read JSON keys "name" and "id", so it can pass between
 * Android components.
 */
package com.intuit.smartdocs.folderdownload.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EntityData(
    @SerializedName("name")
    val entityName: String? = null,
    @SerializedName("id")
    val entityId: String? = null
) : Parcelable
