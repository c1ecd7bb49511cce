package com.intuit.spc.authorization.handshake.internal.http.data.credentials

import com.google.gson.annotations.SerializedName

internal data class EngagedSubjectContext(
    /**
     * The device data
     */
    @SerializedName("device")
    val device: DeviceData,

    /**
     * The application data
     */
    @SerializedName("application")
    val application: ApplicationData,
) {

    /**
     * FIDO UAF flags for the device. It is carried by DeviceData.fidoUaf, which may be null when
     * the capabilities are unavailable.
     */
    data class FidoUaf(
        /**
         * Whether or not FIDO UAF is capable
         */
        @SerializedName("capable")
        val capable: Boolean,

        /**
         * Whether or not FIDO user verification is enabled
         */
        @SerializedName("userVerification")
        val userVerification: Boolean,
    )

    /**
     * Device-side Android block, serialized as "androidData" inside "device". The application
     * block uses a separate type that also serializes under the "androidData" key.
     */
    data class AndroidData(
        @SerializedName("applicationId")
        val applicationId: String,
    )

    /**
     * The device data that will be sent in a registration request.
     *
     * @param manufacturer the optional device manufacturer
     * @param displayName the optional device display name
     */
    data class DeviceData internal constructor(

        /**
         * The unique id for the device
         */
        @SerializedName("intuitDeviceId")
        val intuitDeviceId: String,

        /**
         * The platform this library is running on
         */
        @SerializedName("platform")
        val platform: String,

        /**
         * The Android OS version, for example, "10"
         */
        @SerializedName("platformVersion")
        val platformVersion: String,

        /**
         * The device's model
         */
        @SerializedName("model")
        val model: String,

        /**
         * The device's manufacturer if provided
         */
        @SerializedName("manufacturer")
        val manufacturer: String?,

        /**
         * The device type
         */
        @SerializedName("type")
        val type: String,

        @SerializedName("androidData")
        val androidData: AndroidData,

        /**
         * The display name of the device if provided
         */
        @SerializedName("displayName")
        val displayName: String?,

        /**
         * The FIDO UAF capabilities if available
         */
        @SerializedName("fidoUaf")
        val fidoUaf: FidoUaf?,
    )

    /**
     * The application data that will be sent in a registration request.
     *
     * @param clientId the optional client id
     */
    data class ApplicationData internal constructor(

        /**
         * The optional facet id
         */
        @SerializedName("facetId")
        val facetId: String?,

        /**
         * The offering id
         */
        @SerializedName("offeringId")
        val offeringId: String,

        /**
         * The asset type
         */
        @SerializedName("type")
        val type: String,

        /**
         * The Android application identifier
         */
        @SerializedName("androidData")
        val androidData: AndroidApplicationIdentifier,

        /**
         * The instance id
         */
        @SerializedName("instanceId")
        val instanceId: String,

        /**
         * The optional asset alias
         */
        @SerializedName("assetAlias")
        val assetAlias: String?,

        @SerializedName("identityLibVersion")
        val identityLibVersion: String,

        @SerializedName("authnLibVersion")
        val authnLibVersion: String?,

        @SerializedName("verifierLibVersion")
        val verifierLibVersion: String?,

        /**
         * The client id
         */
        @SerializedName("clientId")
        val clientId: String?,
    )

    /**
     * Application-side Android block, serialized under the "androidData" key in "application". Its
     * inner key is "applicationIdentifier", not the "applicationId" used by AndroidData, so the
     * two types cannot be merged.
     */
    data class AndroidApplicationIdentifier(
        @SerializedName("applicationIdentifier")
        val applicationIdentifier: String,
    )
}
