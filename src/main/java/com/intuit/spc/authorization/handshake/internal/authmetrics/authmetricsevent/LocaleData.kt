/*
 * Records the current locale's country and language codes, plus the default time zone's short name
 * and its present UTC offset, all read once at construction.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.intuit.iip.common.util.CommonUtil

import java.util.Date
import java.util.TimeZone

class LocaleData(context: Context) {

    @SerializedName("countryCode")
    val countryCode: String

    @SerializedName("languageCode")
    val languageCode: String

    @SerializedName("timeZone")
    val timeZone: String

    @SerializedName("offsetFromUtc")
    val offsetFromUtc: Int

    init {
        val currentLocale = CommonUtil.getCurrentLocale(context)
        val timeZone = TimeZone.getDefault()

        this.countryCode = currentLocale.country
        this.languageCode = currentLocale.language
        // Chooses the daylight or the standard short name, depending on whether the present moment
        // falls in daylight time.
        this.timeZone = timeZone.getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT)
        // The offset comes in milliseconds, so dividing by 1000 gives seconds; UTC+5:30 yields
        // 19800.
        this.offsetFromUtc = timeZone.getOffset(System.currentTimeMillis()) / 1000
    }
}
