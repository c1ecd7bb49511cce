/*
 * Turns a page-event JSON object into a PageEvent by reading its "evt" tag and decoding the
 * payload into the matching event class. Moshi calls the @FromJson method with the object already
 * read as a generic map. A private Moshi then maps that value onto BrandingInfoEvent,
 * UserInfoEvent, ProductInfoEvent or RefundInfoEvent, and any other tag yields an event with no
 * payload.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.adapter

import com.intuit.turbotax.platform.network.service.tto.postLogin.model.BrandingInfoEvent
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.PageEvent
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.PageEventData
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.ProductInfoEvent
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.RefundInfoEvent
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.UserInfoEvent
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class PageEventAdapter {
    /**
     * Separate from the Moshi this adapter is registered with, so payload classes are decoded by
     * Kotlin reflection without going back through this adapter.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    @FromJson
    fun fromJson(pageEventData: Any): PageEvent {
        // pageEventData is a map holding the event type under "evt" and its payload
        val map = pageEventData as Map<*, *>
        // A missing or non-string "evt" gives null, which falls to the else branch and produces
        // PageEvent(null, null).
        val eventType = map["evt"] as? String
        when (eventType) {
            "setBranding" -> {
                val adapter = moshi.adapter(BrandingInfoEvent::class.java)
                // The casts are non-nullable, so fromJson throws if a conversion fails or yields
                // null, rather than returning an event with an empty payload; the earlier cast to
                // Map likewise throws when the event JSON is not an object.
                val pageEventValueData = adapter.fromJsonValue(map["data"])
                    as BrandingInfoEvent
                return PageEvent(eventType, pageEventValueData as PageEventData)
            }
            "setUserInfo" -> {
                val adapter = moshi.adapter(UserInfoEvent::class.java)
                val pageEventValueData = adapter.fromJsonValue(map["data"])
                    as UserInfoEvent
                return PageEvent(eventType, pageEventValueData as PageEventData)
            }
            "setProduct" -> {
                val adapter = moshi.adapter(ProductInfoEvent::class.java)
                val pageEventValueData = adapter.fromJsonValue(map["data"])
                    as ProductInfoEvent
                return PageEvent(eventType, pageEventValueData as PageEventData)
            }
            "refundInfo" -> {
                // refund info is read from the whole map, not from "data"
                val adapter = moshi.adapter(RefundInfoEvent::class.java)
                val pageEventValueData = adapter.fromJsonValue(map)
                    as RefundInfoEvent
                return PageEvent(eventType, pageEventValueData as PageEventData)
            }
            else -> return PageEvent(eventType, null)
        }
    }
}
