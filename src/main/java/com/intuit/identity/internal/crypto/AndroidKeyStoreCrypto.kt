/*
 * Encrypts and decrypts with AES-GCM, using a 256-bit key looked up by alias and generated on
 * first need. Each call builds a new Cipher. Encrypt lets the cipher pick the IV and returns it
 * with the cipher text, and decrypt must be given that same IV.
 */
package com.intuit.identity.internal.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES-GCM encryption with a key that the Android Keystore holds under [keyAlias]; the key is made on
 * first use and never leaves the Keystore.
 */
class AndroidKeyStoreCrypto(private val keyAlias: String) : Crypto {

    override fun encrypt(plainText: ByteArray): EncryptedData {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
        // The output is the cipher text with the 128-bit tag appended, so it is 16 bytes longer
        // than plainText. The IV can only be read after init.
        return EncryptedData(cipher.doFinal(plainText), cipher.iv)
    }

    override fun decrypt(encryptedData: EncryptedData): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The tag length must match the one used to encrypt. A wrong IV, wrong key or altered data
        // makes doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(TAG_LENGTH_BITS, encryptedData.iv))
        return cipher.doFinal(encryptedData.data)
    }

    /**
     * Synchronized so that two concurrent first calls cannot both find no key and each generate
     * one.
     */
    @Synchronized
    private fun getOrCreateKey(): SecretKey {
        // The keystore has to be loaded before it can be queried.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(keyAlias, null) as? SecretKey)?.let { return it }
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(KEY_SIZE_BITS)
                .build()
        )
        // The generated key is stored under keyAlias, so the next call finds it.
        return keyGenerator.generateKey()
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val TAG_LENGTH_BITS = 128
        const val KEY_SIZE_BITS = 256
    }
}
