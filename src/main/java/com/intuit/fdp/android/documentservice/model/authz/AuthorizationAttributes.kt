package com.intuit.fdp.android.documentservice.model.authz

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This class represents the Authorization attributes payload as required by the authorization service
 *
 * @param allowDuplicateFolders whether duplicate folders are allowed
 * @param resourceId the resource id as a string
 * @param resourceAttributes meta-data about this resource
 * @param environment specification of the resource in a given state at the time of request
 */
@Parcelize
data class AuthorizationAttributes(
    val allowDuplicateFolders: Boolean = false,
    @SerializedName("resourceId") val resourceId: String,
    @SerializedName("resourceAttributes") val resourceAttributes: List<AuthZData> = emptyList(),
    @SerializedName("environment") val environment: List<AuthZData> = emptyList()
) : Parcelable
