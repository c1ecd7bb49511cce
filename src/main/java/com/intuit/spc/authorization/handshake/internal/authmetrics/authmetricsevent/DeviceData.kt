/*
 * Takes a snapshot of the device once, at construction: model, manufacturer, OS release, night
 * mode, scaled font size and whether spoken-feedback accessibility is active. A settings change
 * made later does not reach an existing instance.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

import com.google.gson.annotations.SerializedName

class DeviceData(
    context: Context,
    uniqueIdentifier: String) {

    @SerializedName("identifier")
    val identifier: String = uniqueIdentifier

    @SerializedName("modelName")
    val modelName: String = Build.MODEL

    @SerializedName("manufacturer")
    val manufacturer: String = Build.MANUFACTURER

    @SerializedName("platform")
    val platform: String = "Android"

    @SerializedName("osVersion")
    val osVersion : String = Build.VERSION.RELEASE

    /**
     * Masks uiMode down to its night bits, and falls back to false when resources or configuration
     * is null.
     */
    @SerializedName("darkMode")
    val darkMode: Boolean = context.resources?.configuration?.let {
        (it.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    } ?: false

    @SerializedName("preferredBodyFontPointSize")
    private val preferredBodyFontPointSize: Float? = try {
        Settings.System.getFloat(context.contentResolver, Settings.System.FONT_SCALE) * 14f
    } catch (e: Exception) { null }

    @SerializedName("voiceOver")
    val voiceOver: Boolean  = run {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // True only when accessibility is on and at least one enabled service gives spoken
        // feedback.
        if (!am.isEnabled)
            false
        else {
            am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
        }
    }
}
