package com.intuit.identity.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents which identity service API version an asset uses.
 *
 * @property mode Determines the core API version to use. See [Mode]
 * @property percentageIn20Group Sets the percent of devices to be included in a 20-wide % group.
 */
@Serializable
data class IdentityServiceAPIConfiguration(
    @SerialName("version")
    val mode: Mode,
    val percentageIn20Group: Float,
) {
    /**
     * Mode determines which core API will be used for a given asset.
     *
     * [ForceV1] will use the V1 core API.
     *
     * [ForceV2] will use the V2 core API.
     *
     * [RolloutV1ToV2] rolls out from the V1 core API to the V2 core API.
     */
    @Serializable
    enum class Mode {
        /**
         * The serial names are the wire values in config JSON; renaming a constant is safe, but
         * changing a serial name breaks decoding of existing configs.
         */
        @SerialName("forceV1")
        ForceV1,

        @SerialName("forceV2")
        ForceV2,

        @SerialName("rolloutV1ToV2")
        RolloutV1ToV2
    }
}
