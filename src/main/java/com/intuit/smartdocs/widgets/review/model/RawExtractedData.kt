/*
 * Carries optional document details and a schema map, plus a flag, as a BaseResponse; these
 * default to null and false.
 */
package com.intuit.smartdocs.widgets.review.model

import com.intuit.fdp.android.documentservice.BaseResponse
import com.intuit.smartdocs.widgets.review.response.DocumentDetailsResponse

data class RawExtractedData(val isIdx3Document: Boolean = false, val documentDetailsResponse: DocumentDetailsResponse? = null, val schemaResponse: Map<String, Any?>? = null) : BaseResponse()
