/*
 * Holds the details a remote sign-in template is filled with, such as the requester's network,
 * account, postal address and device data, mapped by Gson; every property is nullable, so a key
 * absent from the JSON leaves that value null.
 */
package com.intuit.iip.remotesignin

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TemplateParameters(
    @SerializedName("ipAddr")
    val ipAddress: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("addressCity")
    val city: String?,
    @SerializedName("addressRegion")
    val region: String?,
    @SerializedName("addressCountryCode")
    val countryCode: String?,
    @SerializedName("addressPostalCode")
    val postalCode: String?,
    @SerializedName("addressNumber")
    val number: String?,
    @SerializedName("addressStreet")
    val street: String?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("userAgent")
    val userAgent: String?,
    @SerializedName("initializationTime")
    val initTime: Date?,
    @SerializedName("intuitDeviceId")
    val deviceId: String?)
