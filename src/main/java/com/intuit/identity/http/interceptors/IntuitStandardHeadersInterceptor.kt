/*
 * Adds a fixed set of Intuit headers to each outgoing request, then passes it down the interceptor
 * chain. The user agent and device-info JSON are built lazily on first use and reused afterwards.
 * The locale is read again on every request, and intuit_tid gets a new value from the UUID factory
 * each time. An intuit_test header is added only when the testing configuration enables it.
 */
package com.intuit.identity.http.interceptors

import com.intuit.identity.AssetAlias
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IntuitAppGroup
import com.intuit.identity.Logger
import com.intuit.identity.telemetry.data.BuildInfo
import com.intuit.identity.telemetry.data.DeviceIdentifier
import com.intuit.identity.telemetry.data.DeviceInfo
import com.intuit.identity.telemetry.data.UniqueIdentifier
import com.intuit.identity.telemetry.data.UuidFactory
import com.intuit.iip.common.getFormattedLocale
import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

internal class IntuitStandardHeadersInterceptor(
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val deviceIdentifier: DeviceIdentifier,
    private val uniqueIdentifier: UniqueIdentifier,
    private val assetAlias: AssetAlias,
    private val appGroup: IntuitAppGroup,
    private val uuidFactory: UuidFactory,
    private val testingConfiguration: IdentityConfiguration.TestingConfiguration
) :
    NetworkInterceptor {

    /**
     * Three space-separated tokens: library name/version, app name/version with the version code
     * in parentheses, and platform/OS version code, e.g. "lib/1.2 app/3.4 (56) Android/33".
     */
    private val userAgentHeader: String by lazy {
        listOf(
            "${buildInfo.libraryPackageName}/${buildInfo.libraryVersionName}",
            "${buildInfo.appPackageName}/${buildInfo.appVersionName} (${buildInfo.appVersionCode})",
            "${deviceInfo.platformName}/${deviceInfo.osVersionCode}"
        ).joinToString(" ")
    }

    /**
     * Builds the JSON sent as intuit_device_info. It embeds userAgentHeader, so building it also
     * forces the user agent to be computed.
     */
    private val deviceInfoHeader: String by lazy {
        val json = JSONObject()

        try {
            json.put("userAgent", userAgentHeader)
            json.put("platform", "Android")
            json.put("make", deviceInfo.manufacturerName)
            json.put("model", deviceInfo.modelName)
            json.put("os", "Android ${deviceInfo.osVersionName} (${deviceInfo.osVersionCode})")
        } catch (e: JSONException) {
            Logger.getInstance().log(e)
        }

        json.toString()
    }

    override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
        // Read on every call rather than cached, so a change to the default locale shows up in the
        // next request.
        val locale = Locale.getDefault()
        val formattedLocale = locale.getFormattedLocale(false)

        // The formatted locale feeds both Accept-Language and intuit_locale, and the asset alias
        // value is sent as both intuit_assetalias and intuit_intentassetalias.
        val builder =
            chain.request.buildUpon()
                .appendHeader("Accept", "application/json")
                .appendHeader("Accept-Language", formattedLocale)
                .appendHeader("Cache-Control", "no-cache, no-store")
                .appendHeader("User-Agent", userAgentHeader)
                .appendHeader("intuit_country", locale.country)
                .appendHeader("intuit_device_info", deviceInfoHeader)
                .appendHeader("intuit_deviceid", deviceIdentifier.identifier)
                .appendHeader("intuit_locale", formattedLocale)
                .appendHeader("intuit_assetalias", assetAlias.value)
                .appendHeader("intuit_intentassetalias", assetAlias.value)
                .appendHeader("intuit_identity_routing", appGroup.routingAppGroup.routing)
                .appendHeader("intuit_tid", uuidFactory.createRandom())
                .appendHeader("intuit_visitorid", uniqueIdentifier.identifier)
                .appendHeader("intuit_appgroup", appGroup.text)

        if (testingConfiguration.enableIntuitTestRequestHeader) {
            builder.appendHeader("intuit_test", "true")
        }

        return chain.proceed(builder.build())
    }
}
