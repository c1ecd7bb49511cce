/*
 * Picks the chat screen title: the screenTitle customization, or the resource string when that
 * entry is missing or null.
 */
package com.intuit.genuxchatwidget

import android.content.res.Resources
import com.intuit.triton.model.TritonCustomization

fun getTritonScreenTitle(tritonCustomizationMap: Map<TritonCustomization, String?>, resources: Resources): String {
    // An empty string is kept as the title; only a missing or null entry falls back.
    return tritonCustomizationMap[TritonCustomization.screenTitle]
        ?: resources.getString(R.string.genux_intuit_intelligent_expert_name)
}
