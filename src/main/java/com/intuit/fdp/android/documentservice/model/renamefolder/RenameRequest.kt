/*
 * Gson-mapped request body that carries a folder's id, its new name and optional application
 * attributes under the JSON keys id, name and applicationAttributes.
 */
package com.intuit.fdp.android.documentservice.model.renamefolder

import com.google.gson.annotations.SerializedName
import com.intuit.fdp.android.documentservice.model.essearchresponse.ApplicationAttributes

data class RenameRequest(
    @SerializedName("id")
    val folderId: String = "",

    @SerializedName("name")
    val newFolderName : String? = null,

    @SerializedName("applicationAttributes")
    val applicationAttributes : ApplicationAttributes? = null
)
