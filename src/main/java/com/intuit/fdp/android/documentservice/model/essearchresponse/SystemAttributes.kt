/*
 * Holds a record's system metadata as mutable, nullable properties that all default to null, so
 * any absent value stays null. Dates and timestamps are kept as raw strings with no parsing.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and CREATOR from the constructor properties only, so
 * Owner and the locator element types must be parcelable too.
 */
@Parcelize
data class SystemAttributes(
    var alternateDataLocators: List<AlternateDataLocator>? = null,
    var appCreated: String? = null,
    var appModified: String? = null,
    var assetId: String? = null,
    var channel: String? = null,
    var createDate: String? = null,
    var createdBy: String? = null,
    var id: String? = null,
    var isComposite: Boolean? = null,
    var lastUpdatingAssetId: String? = null,
    var modifiedBy: String? = null,
    var modifyDate: String? = null,
    var offeringId: String? = null,
    var owner: Owner? = null,
    var parentId: String? = null,
    var selfLocator: String? = null,
    var semanticHash: String? = null,
    var semanticSource: String? = null,
    var size: Int? = null,
    var sourceLocators: List<SourceLocator>? = null,
    var userCreateDate: String? = null,
    var modifyDateInString: String ? = null
) : Parcelable
