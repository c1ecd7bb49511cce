/*
 * Parcelable result of a delete call, reporting whether the document was deleted and its id.
 */
package com.intuit.fdp.android.documentservice.model.delete

import android.os.Parcelable

import com.intuit.fdp.android.documentservice.BaseResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteResponse(val isDeleted: Boolean, val docId: String): BaseResponse(), Parcelable
