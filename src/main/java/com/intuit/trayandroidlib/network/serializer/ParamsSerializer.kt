/*
 * Decodes Params from JSON by hand and encodes it with the generated serializer. Without a "data"
 * key, it reads only url and newTab. With one, it needs a known eventName. It then decodes data
 * from an embedded JSON string or from a nested element.
 */
package com.intuit.trayandroidlib.network.serializer

import com.intuit.trayandroidlib.network.model.Params
import com.intuit.trayandroidlib.network.model.PubSubData
import com.intuit.trayandroidlib.network.model.PubsubType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ParamsSerializer: KSerializer<Params> {
    override val descriptor: SerialDescriptor
        get() = SerialDescriptor("Params", delegateSerializer.descriptor)
    override fun deserialize(decoder: Decoder): Params {
        // Only JSON decoders work here, because any other decoder fails this cast.
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        return parseJson(jsonElement)
    }

    override fun serialize(encoder: Encoder, value: Params) {
        return encoder.encodeSerializableValue(delegateSerializer, value)
    }

    private val delegateSerializer = Params.serializer()


    private fun parseJson(json: JsonObject): Params {
        // Any value for "data" counts, even JSON null, so that case still goes through the
        // eventName check.
        return when (val theType = json["data"]) {
            null -> {
                Params(
                    url = json["url"]?.jsonPrimitive?.content,
                    newTab = json["newTab"]?.jsonPrimitive?.boolean
                )
            }
            else -> {
                val pubsubType = json["eventName"]?.jsonPrimitive?.content?.let {
                    try {
                        // An unknown event name becomes null instead of throwing.
                        PubsubType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                when (pubsubType) {
                    // A missing or unknown eventName gives an all-null Params and drops url and
                    // newTab too.
                    null -> Params(
                        eventName = null,
                        data = null,
                        url = null,
                        newTab = null
                    )
                    // A string literal carries the data as encoded JSON text
                    else -> when (theType::class.simpleName) {
                        "JsonNull" -> Params(
                            eventName = pubsubType,
                            data = null
                        )
                        "JsonLiteral" -> {
                            // The inner text is parsed with the default Json, so it must be valid
                            // JSON for PubSubData. The string "abc" would throw here.
                            Params(
                                eventName = pubsubType,
                                data = Json.decodeFromString<PubSubData>(theType.jsonPrimitive.content)
                            )
                        }
                        else -> Params(
                            eventName = pubsubType,
                            data = Json.decodeFromJsonElement<PubSubData>(theType)
                        )
                    }
                }
            }
        }
    }
}
