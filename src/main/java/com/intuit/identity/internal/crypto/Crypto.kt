package com.intuit.identity.internal.crypto

/**
 * Symmetric encryption of data kept on the device.
 */
interface Crypto {
    /**
     * Encrypts [plainText]; the result holds the cipher text and the initialization vector that
     * [decrypt] needs.
     */
    fun encrypt(plainText: ByteArray): EncryptedData

    /**
     * The plain text of [encryptedData]; throws when it was not made with this key or was altered.
     */
    fun decrypt(encryptedData: EncryptedData): ByteArray
}

/**
 * Cipher text with the initialization vector it was made with.
 */
class EncryptedData(val data: ByteArray, val iv: ByteArray) {
    operator fun component1(): ByteArray = data

    operator fun component2(): ByteArray = iv
}
