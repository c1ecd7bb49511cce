/*
 * Holds the rotate success flag; modifiedTime and errMsg are set on it after construction.
 */
package com.intuit.smartdocs.rotate.model

import com.intuit.fdp.android.documentservice.BaseResponse

data class DocumentRotateResponse(val isRotateSuccessful: Boolean) : BaseResponse()
