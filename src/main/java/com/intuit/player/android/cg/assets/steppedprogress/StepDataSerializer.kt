/*
 * Converts StepData to and from a form holding either a bare asset or a compound step. Reading
 * tries each shape and keeps the first that does not throw, and writing picks the shape from the
 * value's subtype.
 */
package com.intuit.player.android.cg.assets.steppedprogress

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

class StepDataSerializer : KSerializer<StepData> {

    override fun deserialize(decoder: Decoder): StepData {
        // Order matters: the simple shape is tried before the compound one, so any input that
        // decodes as a RenderableAsset becomes a SimpleStepData.
        val decoders: List<() -> StepData> = listOf(
            { StepData.SimpleStepData(decoder.decodeSerializableValue(serializer<RenderableAsset?>())) },
            { decoder.decodeSerializableValue(serializer<StepData.CompoundStepData>()) },
        )

        // Try each shape in turn; fall back to an empty simple step if none decodes
        decoders.forEach { decoder ->
            try {
                return decoder.invoke()
            } catch (_: Exception) {}
        }

        // Reached only when both attempts threw; the exceptions are dropped and a default
        // SimpleStepData is returned in their place.
        return StepData.SimpleStepData()
    }

    override fun serialize(encoder: Encoder, value: StepData) {
        if (value is StepData.CompoundStepData) {
            encoder.encodeSerializableValue(serializer<StepData.CompoundStepData>(), value)
        } else if (value is StepData.SimpleStepData) {
            // A simple step is written as its bare asset, with no wrapper, which matches the first
            // shape the reader tries.
            encoder.encodeSerializableValue(serializer<RenderableAsset?>(), value.asset)
        }
    }

    /**
     * Names the fields of both shapes: asset for the simple form, and image, title and content for
     * the compound form.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("StepData") {
            element("asset", serializer<RenderableAsset>().descriptor)
            element("image", serializer<RenderableAsset>().descriptor)
            element("title", serializer<RenderableAsset>().descriptor)
            element("content", serializer<RenderableAsset>().descriptor)
        }
}
