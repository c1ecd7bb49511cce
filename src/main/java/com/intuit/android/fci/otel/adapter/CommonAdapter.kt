/*
 * Maps one OpenTelemetry SDK attribute, a typed key with an untyped value, to the OTLP protobuf
 * KeyValue. The key's declared AttributeType picks which AnyValue field is set and how the value
 * is cast. Array types go element by element through the same builders. SpanAdapter calls this for
 * span, event and link attributes.
 */
package com.intuit.android.fci.otel.adapter

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.AttributeType
import io.opentelemetry.proto.common.v1.AnyValue
import io.opentelemetry.proto.common.v1.ArrayValue
import io.opentelemetry.proto.common.v1.KeyValue

/**
 * Adapter class to convert SDK attributes to Proto {@link KeyValue} format.
 */
object CommonAdapter {
    /**
     * Converts one SDK attribute to a Proto key/value; list values become array values with one
     * entry per element.
     */
    @JvmStatic
    fun toProtoAttribute(key: AttributeKey<*>, value: Any): KeyValue {
        // The value is cast to the type the key declares, so a value of another runtime type
        // throws ClassCastException.
        val anyValue = when (key.type) {
            AttributeType.STRING -> stringValue(value)
            AttributeType.BOOLEAN -> AnyValue.newBuilder().setBoolValue(value as Boolean).build()
            // Casting to Number lets any boxed number convert, e.g. an Integer 7 becomes the int
            // value 7L.
            AttributeType.LONG -> AnyValue.newBuilder().setIntValue((value as Number).toLong()).build()
            AttributeType.DOUBLE -> AnyValue.newBuilder().setDoubleValue((value as Number).toDouble()).build()
            AttributeType.STRING_ARRAY -> arrayValue(value as List<*>) { stringValue(it as Any) }
            AttributeType.BOOLEAN_ARRAY ->
                arrayValue(value as List<*>) { AnyValue.newBuilder().setBoolValue(it as Boolean).build() }
            AttributeType.LONG_ARRAY ->
                arrayValue(value as List<*>) { AnyValue.newBuilder().setIntValue((it as Number).toLong()).build() }
            AttributeType.DOUBLE_ARRAY ->
                arrayValue(value as List<*>) { AnyValue.newBuilder().setDoubleValue((it as Number).toDouble()).build() }
            else -> stringValue(value)
        }
        return KeyValue.newBuilder().setKey(key.key).setValue(anyValue).build()
    }

    /**
     * toString is used, so the else branch turns any other value into text instead of failing.
     */
    private fun stringValue(value: Any): AnyValue = AnyValue.newBuilder().setStringValue(value.toString()).build()

    /**
     * List order is kept. An empty list still sets the array field, holding an empty ArrayValue.
     */
    private fun arrayValue(values: List<*>, element: (Any?) -> AnyValue): AnyValue =
        AnyValue.newBuilder()
            .setArrayValue(ArrayValue.newBuilder().addAllValues(values.map(element)).build())
            .build()
}
