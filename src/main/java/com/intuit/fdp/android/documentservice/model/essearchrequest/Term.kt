/*
 * Holds the values for one match clause in a search request body, and Gson writes each property
 * under the dotted JSON key in its annotation, which names a document field. With Gson's default
 * settings, null properties are left out, so the written object carries only the fields that were
 * set.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be passed in a Bundle or Intent.
 */
@Parcelize
data class Term(
    @SerializedName("authorization.sharedToAuth.authId.keyword")
    var authorizationSharedToAuthAuthIdKeyword: String? = null,
    @SerializedName("authorization.sharedToAuth.authType.keyword")
    var authorizationSharedToAuthAuthTypeKeyword: String? = null,
    @SerializedName("commonAttributes.applicationAttributes.relationshipList.relationshipId.keyword")
    var commonAttributesApplicationAttributesRelationshipListIdKeyword: String? = null,
    @SerializedName("commonAttributes.applicationAttributes.relationshipList.relationshipType.keyword")
    var commonAttributesApplicationAttributesRelationshipListTypeKeyword: String? = null,
    @SerializedName("commonAttributes.offeringAttributes.offeringId.keyword")
    var commonAttributesOfferingAttributesOfferingIdKeyword: String? = null,
    @SerializedName("commonAttributes.offeringAttributes.externalAssociations.keyword")
    var commonAttributesOfferingAttributesExternalAssociationsKeyword: String? = null) : Parcelable
