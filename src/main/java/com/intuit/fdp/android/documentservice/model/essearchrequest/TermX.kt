/*
 * Defines a second, larger set of match values for the same kind of search request, next to
 * top-level constants that hold field path strings. Gson writes each TermX property under the
 * dotted key in its annotation. Every property is nullable and defaults to null, so a caller sets
 * only the fields it filters on. authorizationIsPci is the only Boolean, so it is written as a
 * JSON true or false rather than as a string.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Three of these strings (tax year, document type, name) equal TermX annotation keys, and the
 * created-date string equals the key of systemAttributesUserCreateDate, so code can refer to these
 * fields without building a TermX.
 */
const val KEYWORD_COMMON_ATTRIBUTES_TAX_YEAR = "commonAttributes.taxYear.keyword"
const val KEYWORD_COMMON_ATTRIBUTES_DOCUMENT_TYPE = "commonAttributes.documentType.keyword"
const val KEYWORD_COMMON_ATTRIBUTES_NAME = "commonAttributes.name.keyword"
/**
 * The two date keys have no keyword suffix, unlike the three above.
 */
const val KEYWORD_SYSTEM_ATTRIBUTES_CREATED_DATE = "systemAttributes.userCreateDate"
/**
 * No TermX property uses this modified-date key.
 */
const val KEYWORD_SYSTEM_ATTRIBUTE_MODIFIED_DATE = "systemAttributes.modifyDate"


/**
 * Some property names shorten their paths: orgAttributesFolderPathIdKeyWord maps to
 * organizationAttributes, and commonAttributesDocumentNameKeyword maps to commonAttributes.name.
 * The annotation, not the name, sets the JSON key.
 */
@Parcelize
data class TermX(
    @SerializedName("authorization.isPci")
    var authorizationIsPci: Boolean? = null,
    @SerializedName("entityType.keyword")
    var entityTypeKeyword: String? = null,
    @SerializedName("authorization.ownershipType.keyword")
    var authorizationOwnershipTypeKeyword: String? = null,
    @SerializedName("authorization.sharedByAuth.authId.keyword")
    var authorizationSharedByAuthAuthIdKeyword: String? = null,
    @SerializedName("authorization.sharedByAuth.authType.keyword")
    var authorizationSharedByAuthAuthTypeKeyword: String? = null,
    @SerializedName("commonAttributes.applicationAttributes.accountNumber.keyword")
    var commonAttributesApplicationAttributesAccountNumberKeyword: String? = null,
    @SerializedName("commonAttributes.applicationAttributes.category.keyword")
    var commonAttributesApplicationAttributesCategoryKeyword: String? = null,
    @SerializedName("commonAttributes.applicationAttributes.relationshipId.keyword")
    var commonAttributesApplicationAttributesRelationshipIdKeyword: String? = null,
    @SerializedName("commonAttributes.applicationAttributes.relationshipType.keyword")
    var commonAttributesApplicationAttributesRelationshipTypeKeyword: String? = null,
    @SerializedName("commonAttributes.applicationAttributes.subcategory.keyword")
    var commonAttributesApplicationAttributesSubcategoryKeyword: String? = null,
    @SerializedName("commonAttributes.companyRealmId.keyword")
    var commonAttributesCompanyRealmIdKeyword: String? = null,
    @SerializedName("commonAttributes.credentialSetId.keyword")
    var commonAttributesCredentialSetIdKeyword: String? = null,
    @SerializedName("commonAttributes.documentType.keyword")
    var commonAttributesDocumentTypeKeyword: String? = null,
    @SerializedName("commonAttributes.providerId.keyword")
    var commonAttributesProviderIdKeyword: String? = null,
    @SerializedName("commonAttributes.taxYear.keyword")
    var commonAttributesTaxYearKeyword: String? = null,
    @SerializedName("systemAttributes.offeringId.keyword")
    var systemAttributesOfferingIdKeyword: String? = null,
    @SerializedName("systemAttributes.parentId.keyword")
    var systemAttributesParentIdKeyword: String? = null,
    @SerializedName("systemAttributes.id.keyword")
    var systemAttributesIdKeyword: String? = null,
    @SerializedName("organizationAttributes.folderPathIds.keyword")
    var orgAttributesFolderPathIdKeyWord: String? = null,
    @SerializedName("commonAttributes.name.keyword")
    var commonAttributesDocumentNameKeyword: String? = null,
    @SerializedName("systemAttributes.userCreateDate")
    var systemAttributesUserCreateDate: String? = null,
    @SerializedName("systemAttributes.createdBy.keyword")
    var systemAttributesCreatedByKeyword: String? = null
) : Parcelable
