/*
 * Parcelable holder for the recommended Sku, so it can be put in Android bundles.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp

import android.os.Parcelable
import com.intuit.turbotax.platform.common.sku.Sku
import kotlinx.parcelize.Parcelize

@Parcelize
data class FBPInitialProperties(
    val recommendedSku: Sku
) : Parcelable
