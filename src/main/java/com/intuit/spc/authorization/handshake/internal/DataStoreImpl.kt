/*
 * Holds encrypted store data for Java serialization and appends a version marker and an optional
 * keystore-protected AES key after the default fields. Default serialization writes salt,
 * iterationCount, iv, encryptedItemData and hmac, while items and the key fields are transient.
 * writeObject appends the extra longs and key bytes, and readObject reads them back only when the
 * version matches.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.identity.Logger

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

import kotlin.jvm.Transient

internal class DataStoreImpl : Serializable {
    @JvmField
    var salt: ByteArray? = null

    @JvmField
    var iterationCount: Int = 0

    @Transient
    var items: HashMap<String, Any?> = HashMap()

    @JvmField
    var iv: ByteArray? = null

    @JvmField
    var encryptedItemData: ByteArray? = null

    @JvmField
    var hmac: ByteArray? = null

    /**
     * This field is transient, so an object read back writes no key until setUsingKeystore(true)
     * is called.
     */
    @Transient
    private var mUsingKeystore: Boolean = false

    @Transient
    var encryptedPasswordlessAesKey: ByteArray? = null

    fun setUsingKeystore(usingKeystore: Boolean) {
        mUsingKeystore = usingKeystore
    }

    @Throws(IOException::class)
    private fun writeObject(oos: ObjectOutputStream) {
        oos.defaultWriteObject()

        oos.writeLong(serialVersionVariation)

        if (mUsingKeystore) {
            oos.writeLong(KEY_WRITTEN)
            // encryptedPasswordlessAesKey must be set whenever keystore use is on, or this line
            // throws.
            oos.write(encryptedPasswordlessAesKey!!)
        } else {
            oos.writeLong(NO_KEY_WRITTEN)
        }
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(ois: ObjectInputStream) {
        ois.defaultReadObject()

        val version = ois.readLong()
        // A different version skips the key fields and leaves encryptedPasswordlessAesKey null.
        if (version != serialVersionVariation) {
            Logger.getInstance()
                .logInfo("DataStoreImpl read data of version " + version + " - Current version is " + serialVersionUID)
        } else {
            val hasKey = ois.readLong()
            if (hasKey == KEY_WRITTEN) {
                val aesKey = ByteArray(256)
                ois.readFully(aesKey)
                encryptedPasswordlessAesKey = aesKey
            }
        }
    }

    private companion object {
        private const val serialVersionUID = 2L
        private const val serialVersionVariation = 3L
        private const val KEY_WRITTEN = 100L
        private const val NO_KEY_WRITTEN = 0L
    }
}
