package com.intuit.spc.authorization.handshake.internal

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Java serialization of the values kept in the secure data store, to and from bytes.
 */
object SerializationUtility {

    @JvmStatic
    @Throws(IOException::class)
    fun serialize(value: Any?): ByteArray =
        ByteArrayOutputStream().use { bytes ->
            ObjectOutputStream(bytes).use { it.writeObject(value) }
            bytes.toByteArray()
        }

    @JvmStatic
    @Throws(IOException::class, ClassNotFoundException::class)
    fun deserialize(data: ByteArray): Any? =
        ObjectInputStream(ByteArrayInputStream(data)).use { it.readObject() }
}
