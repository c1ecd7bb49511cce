/*
 * Gson-mapped form of a push payload's consentDisplay JSON: template name plus template
 * parameters.
 */
package com.intuit.iip.remotesignin

import com.google.gson.annotations.SerializedName

data class ConsentDisplay (
    @SerializedName("templateName")
    val templateName: String,

    @SerializedName("templateParameters")
    val templateParameters: TemplateParameters
)
