// Stands in for the in-house player library (com.intuit.player.jvm.core.bridge.serialization):
// turns runtime values (maps, lists, strings, numbers, booleans and functions) into the
// @Serializable classes of the assets and back.
package com.intuit.player.jvm.core.bridge.serialization.format

import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.MapNode
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.runtime.Runtime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

class RuntimeFormat<Value>(override val serializersModule: SerializersModule) : SerialFormat {
    lateinit var runtime: Runtime<*>

    /** Builds the object that an asset of the runtime decodes to (set by the Android player). */
    var decodeAsset: ((Node) -> Any?)? = null

    private val json by lazy { Json { serializersModule = this@RuntimeFormat.serializersModule; encodeDefaults = true } }

    /** Functions stay functions; everything else is written as JSON and read back as plain values. */
    @Suppress("UNCHECKED_CAST")
    fun <T> encodeToRuntimeValue(serializer: SerializationStrategy<T>, value: T): Value = when (value) {
        null -> null
        is Function<*>, is Invokable<*>, is Node, is String, is Number, is Boolean -> value
        is NodeWrapper -> value.node
        else -> fromJson(json.encodeToJsonElement(serializer, value))
    } as Value

    /** Encode [value] with the serializer of its static type. */
    inline fun <reified T> encodeToRuntimeValue(value: T): Value = encodeToRuntimeValue(serializersModule.serializer<T>(), value)

    fun <T> decodeFromRuntimeValue(deserializer: DeserializationStrategy<T>, value: Any?): T =
        ValueDecoder(value, this).decodeSerializableValue(deserializer)

    /** Maps become [Node]s of this runtime (lists are wrapped element by element). */
    fun wrap(value: Any?): Any? = when (value) {
        is Node -> value
        is Map<*, *> -> MapNode(value.entries.associate { it.key.toString() to it.value }, runtime)
        is List<*> -> value.map { wrap(it) }
        is Array<*> -> value.map { wrap(it) }
        else -> value
    }

    /** A function value as an [Invokable], whatever kind of function it is. */
    fun asInvokable(value: Any?): Invokable<Any?>? = when (value) {
        is Invokable<*> -> Invokable { args -> value(*args) }
        is Function0<*> -> Invokable { _ -> value() }
        is Function1<*, *> -> Invokable { args -> (value as Function1<Any?, Any?>)(args.getOrNull(0)) }
        is Function2<*, *, *> -> Invokable { args -> (value as Function2<Any?, Any?, Any?>)(args.getOrNull(0), args.getOrNull(1)) }
        is Function3<*, *, *, *> -> Invokable { args ->
            (value as Function3<Any?, Any?, Any?, Any?>)(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
        }
        else -> null
    }

    companion object {
        /** JSON to runtime values: objects to maps, arrays to lists, numbers to Int/Long/Double. */
        fun fromJson(element: JsonElement?): Any? = when (element) {
            null, JsonNull -> null
            is JsonObject -> element.entries.associateTo(LinkedHashMap()) { it.key to fromJson(it.value) }
            is JsonArray -> element.mapTo(ArrayList()) { fromJson(it) }
            is JsonPrimitive -> when {
                element.isString -> element.content
                element.booleanOrNull != null -> element.booleanOrNull
                element.longOrNull != null -> element.longOrNull!!.let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it }
                else -> element.doubleOrNull
            }
        }

        /** Runtime values to JSON; functions have no JSON form and are left out. */
        fun toJson(value: Any?): JsonElement? = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is NodeWrapper -> toJson(value.node)
            is Map<*, *> -> JsonObject(value.entries.mapNotNull { e -> toJson(e.value)?.let { e.key.toString() to it } }.toMap())
            is List<*> -> JsonArray(value.mapNotNull { toJson(it) })
            is Array<*> -> JsonArray(value.mapNotNull { toJson(it) })
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Function<*>, is Invokable<*> -> null
            else -> JsonPrimitive(value.toString())
        }
    }
}

inline fun <reified T> RuntimeFormat<*>.decodeFromRuntimeValue(value: Any?): T =
    decodeFromRuntimeValue(serializersModule.serializer<T>(), value)

/** A decoder over one runtime value; serializers of runtime-backed types read the raw value. */
interface RuntimeValueDecoder : Decoder {
    val format: RuntimeFormat<*>

    /** The raw value under the decoder (maps wrapped as [Node]s). */
    fun decodeValue(): Any?
}

internal class ValueDecoder(private val value: Any?, override val format: RuntimeFormat<*>) : RuntimeValueDecoder {
    override val serializersModule: SerializersModule get() = format.serializersModule

    override fun decodeValue(): Any? = format.wrap(value)

    override fun decodeNotNullMark(): Boolean = value != null

    override fun decodeNull(): Nothing? = null

    private fun fail(kind: String): Nothing = throw SerializationException("Expected $kind but found ${value?.let { it::class.simpleName }}: $value")

    private fun number(): Number = when (value) {
        is Number -> value
        else -> fail("number")
    }

    override fun decodeBoolean(): Boolean = when (value) {
        is Boolean -> value
        is String -> value.toBooleanStrictOrNull() ?: fail("boolean")
        else -> fail("boolean")
    }

    override fun decodeString(): String = when (value) {
        is String -> value
        is Number, is Boolean, is Char -> value.toString()
        else -> fail("string")
    }

    override fun decodeInt(): Int = number().let {
        if ((it is Double || it is Float) && it.toDouble() != Math.floor(it.toDouble())) fail("integer")
        it.toInt()
    }

    override fun decodeLong(): Long = number().let {
        if ((it is Double || it is Float) && it.toDouble() != Math.floor(it.toDouble())) fail("integer")
        it.toLong()
    }

    override fun decodeShort(): Short = decodeInt().toShort()
    override fun decodeByte(): Byte = decodeInt().toByte()
    override fun decodeDouble(): Double = number().toDouble()
    override fun decodeFloat(): Float = number().toFloat()
    override fun decodeChar(): Char = decodeString().singleOrNull() ?: fail("char")

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        val index = enumDescriptor.getElementIndex(decodeString())
        if (index == CompositeDecoder.UNKNOWN_NAME) throw SerializationException("${enumDescriptor.serialName} has no value $value")
        return index
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = when (descriptor.kind) {
        StructureKind.LIST -> ListValueDecoder(
            when (value) {
                is List<*> -> value
                is Array<*> -> value.toList()
                else -> fail("list")
            },
            format,
        )
        StructureKind.MAP -> MapValueDecoder(value as? Map<*, *> ?: fail("map"), format)
        is PolymorphicKind -> ClassValueDecoder(value as? Map<*, *> ?: fail("object"), format, polymorphic = true)
        else -> ClassValueDecoder(value as? Map<*, *> ?: fail("object"), format)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        val serialName = deserializer.descriptor.serialName
        if (serialName.startsWith("kotlinx.serialization.json.Json")) {
            return RuntimeFormat.toJson(value) as T
        }
        if (deserializer is PolymorphicSerializer<*>) {
            val base = deserializer.baseClass
            val wrapped = format.wrap(value)
            when {
                base.isInstance(wrapped) -> return wrapped as T
                base == Invokable::class -> return format.asInvokable(value) as T
                base == Function0::class -> format.asInvokable(value)?.let { f -> return { f() } as T }
                base == Function1::class -> format.asInvokable(value)?.let { f -> return { a: Any? -> f(a) } as T }
                base == Function2::class -> format.asInvokable(value)?.let { f -> return { a: Any?, b: Any? -> f(a, b) } as T }
            }
        }
        return deserializer.deserialize(this)
    }
}

internal abstract class StructureValueDecoder(val format: RuntimeFormat<*>) : CompositeDecoder {
    override val serializersModule: SerializersModule get() = format.serializersModule

    abstract fun valueAt(descriptor: SerialDescriptor, index: Int): Any?

    private fun at(descriptor: SerialDescriptor, index: Int) = ValueDecoder(valueAt(descriptor, index), format)

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int) = at(descriptor, index).decodeBoolean()
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int) = at(descriptor, index).decodeByte()
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int) = at(descriptor, index).decodeChar()
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int) = at(descriptor, index).decodeShort()
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int) = at(descriptor, index).decodeInt()
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int) = at(descriptor, index).decodeLong()
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int) = at(descriptor, index).decodeFloat()
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int) = at(descriptor, index).decodeDouble()
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int) = at(descriptor, index).decodeString()
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = at(descriptor, index)

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T = at(descriptor, index).decodeSerializableValue(deserializer)

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?,
    ): T? = valueAt(descriptor, index)?.let { ValueDecoder(it, format).decodeSerializableValue(deserializer) }

    override fun endStructure(descriptor: SerialDescriptor) {}
}

/** Fields of a class, by name; absent keys (and nulls for optional, non-null fields) keep defaults. */
internal class ClassValueDecoder(
    private val map: Map<*, *>,
    format: RuntimeFormat<*>,
    private val polymorphic: Boolean = false,
) : StructureValueDecoder(format) {
    private var next = 0

    override fun valueAt(descriptor: SerialDescriptor, index: Int): Any? =
        if (polymorphic && index == 1) map else map[descriptor.getElementName(index)]

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (next < descriptor.elementsCount) {
            val index = next++
            if (polymorphic) return index
            val name = descriptor.getElementName(index)
            if (!map.containsKey(name)) continue
            if (map[name] == null && descriptor.isElementOptional(index) && !descriptor.getElementDescriptor(index).isNullable) continue
            return index
        }
        return CompositeDecoder.DECODE_DONE
    }
}

internal class ListValueDecoder(private val list: List<*>, format: RuntimeFormat<*>) : StructureValueDecoder(format) {
    private var next = 0

    override fun valueAt(descriptor: SerialDescriptor, index: Int): Any? = list[index]

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = list.size

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        if (next < list.size) next++ else CompositeDecoder.DECODE_DONE
}

internal class MapValueDecoder(map: Map<*, *>, format: RuntimeFormat<*>) : StructureValueDecoder(format) {
    private val flat = map.entries.flatMap { listOf(it.key, it.value) }
    private var next = 0

    override fun valueAt(descriptor: SerialDescriptor, index: Int): Any? = flat[index]

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = flat.size / 2

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        if (next < flat.size) next++ else CompositeDecoder.DECODE_DONE
}
