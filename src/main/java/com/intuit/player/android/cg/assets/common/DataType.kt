/*
 * Wraps a node and maps its "type" string to a Type constant. Each constant carries the Android
 * InputType flags for an input field. Both typeName and type are recomputed from the node on every
 * read. A missing or unknown name gives null rather than throwing.
 */
package com.intuit.player.android.cg.assets.common

import android.text.InputType

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper

/**
 * @exclude
 */
open class DataType(override val node: Node) : NodeWrapper {
    /**
     * This is read from the node on every access, so a change to the node's "type" shows up on the
     * next read.
     */
    private val typeName get() = node.getString("type")
    val type get() = Type.safeValueOf(typeName)

    /**
     * Each constant's name must match the node's type string exactly, because lookup uses valueOf.
     * Each inputType is a bitwise OR of an InputType class and its flags.
     */
    enum class Type(val inputType: Int) {
        DateType(InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE),
        DecimalType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL),
        EINType(InputType.TYPE_CLASS_NUMBER),
        IntegerType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED),
        IntegerNNType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED),
        IntegerPosType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED),
        Percentage100Type(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL),
        PhoneType(InputType.TYPE_CLASS_PHONE),
        SSNType(InputType.TYPE_CLASS_NUMBER),
        StringType(InputType.TYPE_CLASS_TEXT),
        TextType(InputType.TYPE_CLASS_TEXT),
        TINType(InputType.TYPE_CLASS_NUMBER),
        USAmountType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
        USAmountDec4Type(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
        USAmountNegType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL),
        USAmountNNType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
        USAmountPosType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
        USIntegerType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED),
        ZIPCodeType(InputType.TYPE_CLASS_NUMBER);

        companion object {
            /**
             * Returns null for a null value and for a name with no matching constant, such as
             * "Foo" or "integertype", by catching the IllegalArgumentException that valueOf
             * throws.
             */
            fun safeValueOf(value: String?) = try {
                value?.let { valueOf(value) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
