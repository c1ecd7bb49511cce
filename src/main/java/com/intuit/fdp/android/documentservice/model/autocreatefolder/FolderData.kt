/*
 * Mutable holder for a folder's name, tax year and optional application and authorization
 * attributes, where strings default to empty and attributes to null.
 */
package com.intuit.fdp.android.documentservice.model.autocreatefolder

import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.ApplicationAttributes

data class FolderData(
    var name: String="",
    var applicationAttributes: ApplicationAttributes?=null,
    var taxYear: String="",
    var authorizationAttributes: AuthorizationAttributes?=null
)
