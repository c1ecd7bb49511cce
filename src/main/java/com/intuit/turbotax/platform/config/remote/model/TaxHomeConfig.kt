/*
 * Describes tax home settings read with Gson: an enabled flag, which version to use, and optional
 * V2 feature switches. The Version constants map from the JSON strings v1 and v2.
 */
package com.intuit.turbotax.platform.config.remote.model

import com.google.gson.annotations.SerializedName

data class TaxHomeConfig(
    val enabled: Boolean = false,
    @SerializedName("version") val version: Version? = Version.V1,
    val v2: V2? = null
) {
    enum class Version {
        @SerializedName("v1") V1,
        @SerializedName("v2") V2
    }

    data class V2(
        val lockEnabled: Boolean = true,
        val nextBestActionEnabled: Boolean = true,
        val timeEstimateEnabled: Boolean = false,
        val progressEnabled: Boolean = false,
        val sectionTopicUiEnabled: Boolean = false,
        val excludedWaypoints: List<String> = emptyList()
    )
}
