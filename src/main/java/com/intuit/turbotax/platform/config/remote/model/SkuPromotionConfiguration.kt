/*
 * Holds a product id, an active flag and two optional button texts, and is made Parcelable through
 * a custom Parceler.
 */
package com.intuit.turbotax.platform.config.remote.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuPromotionConfiguration(

    var productId: Int = 0,

    var isActive: Boolean = false,

    var startButtonSubtitle: String? = null,

    var startButtonTitle: String? = null

): Parcelable {

    /**
     * Because no field is parceled, a copy read back from a Parcel always has the default values.
     */
    private companion object : Parceler<SkuPromotionConfiguration> {

        // Nothing is written to the parcel.
        override fun SkuPromotionConfiguration.write(parcel: Parcel, flags: Int) {
        }

        override fun create(parcel: Parcel): SkuPromotionConfiguration = SkuPromotionConfiguration()
    }
}
