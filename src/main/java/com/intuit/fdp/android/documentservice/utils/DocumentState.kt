/*
 * Holds the read-only fields shared by document action states: action type, name, status,
 * progress, error, document id, and the common attributes before and after an edit.
 */
package com.intuit.fdp.android.documentservice.utils

import com.intuit.fdp.android.documentservice.model.essearchresponse.CommonAttributes

/**
 * progressPercent defaults to 0 and every other optional field defaults to null.
 */
open class DocumentState(val documentStateType: DocumentStateType,
                         val name: String,
                         val documentApiStatus: DocumentApiStatus,
                         val progressPercent: Int? = 0,
                         val error: String? = null,
                         val docId: String? = null,
                         val editPreviousCommonAttributes: CommonAttributes? = null,
                         val editNewCommonAttributes: CommonAttributes? = null)
