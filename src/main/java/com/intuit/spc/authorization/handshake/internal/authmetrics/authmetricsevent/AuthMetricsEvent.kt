/*
 * Holds one metrics record as a Gson-serializable object, with the JSON keys taken from the
 * @SerializedName annotations. Only component has to be supplied. The other sections default to an
 * empty map or null, and event and error are set after construction.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import com.google.gson.annotations.SerializedName

data class AuthMetricsEvent(
    @SerializedName("oilProps")
    private val oilProps: Map<String, String> = mapOf(),

    @SerializedName("component")
    private val component: String,

    @SerializedName("identification")
    private val identification: IdentificationData? = null,

    @SerializedName("device")
    private val device: DeviceData? = null,

    @SerializedName("network")
    private val network: NetworkData? = null,

    @SerializedName("hostApp")
    private val hostApp: HostAppData? = null,

    @SerializedName("library")
    private val library: LibraryData? = null,

    @SerializedName("locale")
    private val locale: LocaleData? = null,

    @SerializedName("user")
    private val user: UserData? = null) {

    /**
     * Left null unless assigned after construction, and a default Gson instance then omits the
     * key.
     */
    @SerializedName("event")
    var event: EventData? = null

    @SerializedName("error")
    var error: ErrorData? = null
}
