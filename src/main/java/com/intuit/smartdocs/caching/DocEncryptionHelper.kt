package com.intuit.smartdocs.caching

/**
 * Encrypts documents before they go into the disk cache and decrypts them when read back. The
 * cache key is bound to the data, so bytes stored under one key do not decrypt under another.
 */
interface DocEncryptionHelper {
    /** The encrypted form of [data], or null when it cannot be encrypted. */
    fun encryptDocument(data: ByteArray, key: String): ByteArray?

    /** The plain document stored as [data] under [key], or null when it cannot be decrypted. */
    fun decryptDocument(data: ByteArray, key: String): ByteArray?
}
