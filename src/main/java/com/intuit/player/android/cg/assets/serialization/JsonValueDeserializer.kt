/*
 * Decodes a primitive value that may arrive as a string, an int or a double into a String, and
 * writes it back as a plain string, so a number such as 5 is re-encoded as "5".
 */
package com.intuit.player.android.cg.assets.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object JsonValueDeserializer : KSerializer<String> {

    // Tries string, then int, then double, and returns the first that decodes
    override fun deserialize(decoder: Decoder): String = listOf<() -> String>(
        { decoder.decodeString() },
        { decoder.decodeInt().toString() },
        { decoder.decodeDouble().toString() },
    ).firstNotNullOfOrNull { readNumberOrNull(it) } ?: throw SerializationException("Unable to decode value! Was none of string/int/double")

    /**
     * Turns a failed read into null so firstNotNullOfOrNull moves on to the next reader; only
     * SerializationException is caught, and any other exception propagates.
     */
    private fun readNumberOrNull(read: () -> String) = try {
        read()
    } catch (_: SerializationException) {
        null
    }

    /**
     * Declared as a STRING primitive to match serialize, which always emits the value with
     * encodeString.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("value", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

}
