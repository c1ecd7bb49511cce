package com.intuit.turbotax.platform.network.service.identity.adapters

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.ScalarType
import com.auth.type.CustomType
import com.intuit.turbotax.platform.network.apollo.ApolloAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class DateTimeAdapter(
    override val type: ScalarType = CustomType.DATETIME,
    override val adapter: CustomTypeAdapter<Date> = object : CustomTypeAdapter<Date> {
        /**
         * Each call builds its own SimpleDateFormat, because that class is not thread-safe and
         * decode may run on several threads. The quoted 'Z' is matched as literal text and the
         * format is set to UTC.
         */
        override fun decode(value: CustomTypeValue<*>): Date {
            val dateString = value.value.toString()
            return SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US
            ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dateString) ?: Date()
        }

        /**
         * Uses the same pattern as decode, so an encoded value such as "2021-03-04T05:06:07.089Z"
         * decodes back to the same Date.
         */
        override fun encode(value: Date): CustomTypeValue<*> {
            val dateString = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US
            ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(value)
            return CustomTypeValue.fromRawValue(dateString)
        }
    }
) : ApolloAdapter<Date>
