/*
 * Reads a number, whole or fractional, as a Double and writes it back with encodeDouble.
 */
package com.intuit.player.android.cg.assets.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object NumberToDoubleSerializer : KSerializer<Double> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NumberToDouble", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Double) {
        encoder.encodeDouble(value)
    }

    // Accepts integer input as well, falling back to a double
    override fun deserialize(decoder: Decoder): Double = try {
        // A whole number such as 3 decodes here and widens to 3.0.
        decoder.decodeInt().toDouble()
    } catch (e: SerializationException) {
        // Reached only when decodeInt throws SerializationException, for example on 2.5; a failure
        // here propagates to the caller.
        decoder.decodeDouble()
    }
}
