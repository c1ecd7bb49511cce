// Stands in for the in-house player library (com.intuit.player.jvm.core.bridge.serialization
// .serializers): serializers that read runtime-backed values as they are.
package com.intuit.player.jvm.core.bridge.serialization.serializers

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.format.RuntimeFormat
import com.intuit.player.jvm.core.bridge.serialization.format.RuntimeValueDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlin.reflect.KCallable

private fun Decoder.rawValue(): Any? = (this as? RuntimeValueDecoder)?.decodeValue()
    ?: throw SerializationException("runtime values can only be read from the player's runtime format")

private fun Encoder.writeRaw(value: Any?) {
    val json = RuntimeFormat.toJson(value)
    if (this is JsonEncoder && json != null) encodeJsonElement(json) else encodeString(json.toString())
}

/** Reads a [Node] as it is. */
object NodeSerializer : KSerializer<Node> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.intuit.player.jvm.core.bridge.Node")
    override fun deserialize(decoder: Decoder): Node = decoder.rawValue() as? Node
        ?: throw SerializationException("expected an object")
    override fun serialize(encoder: Encoder, value: Node) = encoder.writeRaw(value)
}

/** Wraps the object under the decoder with [factory]; the wrapper reads its node on demand. */
open class NodeWrapperSerializer<T : NodeWrapper>(
    private val factory: (Node) -> T,
    typeName: String = "NodeWrapper",
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(typeName)
    override fun deserialize(decoder: Decoder): T = factory(NodeSerializer.deserialize(decoder))
    override fun serialize(encoder: Encoder, value: T) = encoder.writeRaw(value.node)
}

/** Reads any runtime value as it is (maps as [Node]s). */
class GenericSerializer(private val typeName: String = "Any") : KSerializer<Any?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Generic<$typeName>", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Any? = decoder.rawValue()
    override fun serialize(encoder: Encoder, value: Any?) = encoder.writeRaw(value)

    /** This serializer as one for a value of any type. */
    fun conform(): KSerializer<Any?> = this
}

/** Reads a function value; [returnSerializer] is the serializer of what it returns. */
class KCallableSerializer(val returnSerializer: KSerializer<*>) : KSerializer<KCallable<*>> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("KCallable", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): KCallable<*> = decoder.rawValue() as? KCallable<*>
        ?: throw SerializationException("expected a function")

    override fun serialize(encoder: Encoder, value: KCallable<*>) = throw SerializationException("functions cannot be written")
}

/** Reads a JSON value of the runtime. */
object RuntimeJsonSerializer : KSerializer<JsonElement> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor
    override fun deserialize(decoder: Decoder): JsonElement = RuntimeFormat.toJson(decoder.rawValue()) as JsonElement
    override fun serialize(encoder: Encoder, value: JsonElement) = JsonElement.serializer().serialize(encoder, value)
}
