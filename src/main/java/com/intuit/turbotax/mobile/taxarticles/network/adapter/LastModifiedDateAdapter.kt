/*
 * Reads a JSON number of epoch milliseconds into a java.util.Date; this adapter only decodes.
 */
package com.intuit.turbotax.mobile.taxarticles.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Date

class LastModifiedDateAdapter : JsonAdapter<Date>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Date {
        // A JSON null or a fractional value makes nextLong throw; 86400000 yields one day after
        // the epoch.
        val milliseconds = reader.nextLong()
        return Date(milliseconds)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        throw UnsupportedOperationException()
    }
}
