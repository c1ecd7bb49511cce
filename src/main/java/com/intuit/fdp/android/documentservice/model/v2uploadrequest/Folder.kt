package com.intuit.fdp.android.documentservice.model.v2uploadrequest

import android.os.Parcelable
import com.google.gson.Gson
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import com.intuit.fdp.android.documentservice.model.essearchresponse.ApplicationAttributes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Folder(
    var name: String,
    var applicationAttributes: ApplicationAttributes? = null,
    var authorizationAttributes: AuthorizationAttributes? = null
) : Parcelable {
    /**
     * This function creates a deep copy of the v2uploadrequest.
     * As a precondition, all objects must be serializable. This is handles by ensuring properties are data classes.
     *  */
    fun deepCopy(): Folder {
        // Round-tripping through JSON makes the nested attribute objects independent of this
        // folder. Fields Gson cannot write or read back will not survive the copy.
        return Gson().fromJson(Gson().toJson(this), Folder::class.java)
    }
}
