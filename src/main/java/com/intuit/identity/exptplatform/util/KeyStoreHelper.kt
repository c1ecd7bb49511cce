/*
 * Encrypts and decrypts strings with an AES key that is made once per alias and stored in private
 * shared preferences, wrapped with an RSA key pair kept in the Android key store.
 * encryptLargeString and decryptLargeString get that AES key through getEncryptedKey, which either
 * creates and saves a new key or unwraps the stored one with decryptString. The RSA pair is
 * created on demand: getPrivateKey calls createNewKeys when no entry exists under the alias. The
 * aliases field is replaced after each create or delete, so it reflects the key store at that
 * moment.
 */
package com.intuit.identity.exptplatform.util

import android.content.ContentValues.TAG
import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.util.Calendar
import java.util.Enumeration

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

class KeyStoreHelper(val context: Context) {

    companion object {
        /**
         * Read when each helper is constructed and again on every key generation, as both the key
         * store type and the key pair provider name.
         */
        var keyStoreProvider = "AndroidKeyStore"
    }

    private val keyStore: KeyStore = KeyStore.getInstance(keyStoreProvider)

    var aliases: Enumeration<String>

    init {
        // A KeyStore must be loaded before any other call; for the Android key store, null means
        // no stream or password.
        keyStore.load(null)
        // A one-pass Enumeration snapshot, so it is replaced after every create or delete instead
        // of being reused.
        aliases = keyStore.aliases()
    }


    /**
     * Generates only when the alias is absent, so repeated calls keep the existing pair. The
     * self-signed certificate is valid from now until one year later, with serial 1. Exceptions
     * are printed and swallowed, so callers find out about failure by reading the entry again, as
     * getPrivateKey does.
     */
    fun createNewKeys(alias: String) {
        try {
            if (!keyStore.containsAlias(alias)) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                end.add(Calendar.YEAR, 1)

                val spec = KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(X500Principal("CN=IXP, O=Android Authority"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.time)
                        .setEndDate(end.time)
                        .build()

                keyStore?.let {
                    val generator = KeyPairGenerator.getInstance("RSA", keyStoreProvider)
                    generator.initialize(spec)
                    // Generation stores the pair in the key store under the alias as a side
                    // effect; the returned pair is not used.
                    generator.generateKeyPair()
                }
            }
        } catch (e: Exception) {
            System.out.print(e.localizedMessage)
        }

        aliases = keyStore.aliases()
    }

    @Throws(KeyStoreException::class)
    fun deleteKey(alias: String) {
        try {
            keyStore.deleteEntry(alias)
        } catch (e: KeyStoreException) {
            System.out.print(e.localizedMessage)
        }
        // Refreshed even when the delete threw, so the snapshot always reflects the store's
        // current contents.
        aliases = keyStore.aliases()
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    private fun getPrivateKey(alias: String): KeyStore.PrivateKeyEntry? {
        var privateKeyEntry: KeyStore.PrivateKeyEntry? = null

        // Null protection, because Android key store entries are not password protected.
        var keyStoreEntry: KeyStore.Entry? = keyStore.getEntry(alias, null)

        if (keyStoreEntry == null) {
            Log.i(TAG, "No key found under alias: $alias")
            Log.i(TAG, "Generating new key...")
            try {
                createNewKeys(alias)

                // Read again because createNewKeys gives no result of its own.
                keyStoreEntry = keyStore.getEntry(alias, null)
                if (keyStoreEntry == null) {
                    Log.v(TAG, "Generating new key failed...")
                    return privateKeyEntry
                }
            } catch (e: NoSuchProviderException) {
                Log.v(TAG, "Generating new key failed...")
                e.printStackTrace()
                return privateKeyEntry
            } catch (e: InvalidAlgorithmParameterException) {
                Log.v(TAG, "Generating new key failed...")
                e.printStackTrace()
                return privateKeyEntry
            }

        }

        if (keyStoreEntry is KeyStore.PrivateKeyEntry) {
            privateKeyEntry = keyStoreEntry
        } else {
            Log.v(TAG, "Not an instance of a PrivateKeyEntry")
            Log.v(TAG, "Exiting signData()...")
            return privateKeyEntry
        }

        return privateKeyEntry

    }

    /**
     * Encrypts with the certificate's public key. RSA with PKCS1 padding accepts at most the key
     * size minus 11 bytes, which is enough for the 44-character Base64 form of a 32-byte AES key.
     * Returns the input unchanged when there is no key or on any failure.
     */
    private fun encryptString(alias: String, toEncrypt: String): String {
        try {
            getPrivateKey(alias)?.let {
                val publicKey = it.certificate.publicKey
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)

                val bos = ByteArrayOutputStream()
                val cipherOutputStream = CipherOutputStream(bos, cipher)
                cipherOutputStream.write(toEncrypt.toByteArray())
                // Closing runs the cipher's final step, so the buffer holds the complete
                // ciphertext only after this.
                cipherOutputStream.close()

                val bytes = bos.toByteArray()

                return Base64Wrapper.encodeToString(bytes)
            }
            return toEncrypt
        } catch (e: Exception) {
            e.printStackTrace()

            // Any failure also returns the input as is.
            return toEncrypt
        }
    }

    /**
     * Reverses encryptString with the private key. It reads the decrypted stream one byte at a
     * time until -1, then copies the bytes into an array. On a missing key or any failure it
     * returns its input unchanged.
     */
    private fun decryptString(alias: String, encrypted: String): String {
        try {
            getPrivateKey(alias)?.let {
                val privateKey = it.privateKey

                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.DECRYPT_MODE, privateKey)

                val cipherInputStream = CipherInputStream(ByteArrayInputStream(Base64Wrapper.decode(encrypted)), cipher)
                val values = ArrayList<Byte>()
                var nextByte: Int = cipherInputStream.read()
                while (nextByte != -1) {
                    values.add(nextByte.toByte())
                    nextByte = cipherInputStream.read()
                }

                val bytes = ByteArray(values.size)
                for (i in bytes.indices) {
                    bytes[i] = values[i]
                }

                return String(bytes, 0, bytes.size)
            }
            return encrypted
        } catch (e: Exception) {
            e.printStackTrace()

            return encrypted
        }
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptLargeString(alias: String, data: String): String {
        val aesKey = getEncryptedKey(alias)
        // Both directions use the same "AES" transformation, so they resolve to the same provider
        // default mode and padding.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey)

        return Base64Wrapper.encodeToString(cipher.doFinal(data.toByteArray()))
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptLargeString(alias: String, data: String): String {
        val aesKey = getEncryptedKey(alias)
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, aesKey)

        // Base64 decoding comes first, mirroring the encoding done in encryptLargeString.
        return String(cipher.doFinal(Base64Wrapper.decode(data)))
    }

    // The AES key is kept in shared preferences, wrapped with the RSA key from the key store.
    @Throws(NoSuchAlgorithmException::class)
    private fun getEncryptedKey(alias: String): SecretKey {
        // This is the same preferences file that saveEncryptedKey writes, keyed by alias.
        val sharedPreferences = context.getSharedPreferences("IXPSharedPreferences", Context.MODE_PRIVATE)
        val aesKey = sharedPreferences.getString(alias, null)

        // On the first call for an alias, it creates a 256-bit key, stores the key's wrapped form,
        // and returns the key itself.
        if (aesKey == null) {
            val generator = KeyGenerator.getInstance("AES")
            generator.init(256)

            val secretKey = generator.generateKey()

            saveEncryptedKey(alias, Base64Wrapper.encodeToString(secretKey.encoded))

            return secretKey
        } else {
            return SecretKeySpec(Base64Wrapper.decode(decryptString(alias, aesKey)), "AES")
        }
    }

    private fun saveEncryptedKey(alias: String, key: String) {
        val sharedPreferences = context.getSharedPreferences("IXPSharedPreferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val wrapped = encryptString(alias, key)
        // encryptString signals failure by returning its input, so this check stops the key from
        // being stored unwrapped.
        if (wrapped == key) throw InvalidKeyException("AES key could not be wrapped for alias: $alias")
        editor.putString(alias, wrapped)
        // commit writes synchronously, so the key is persisted before getEncryptedKey returns it.
        editor.commit()
    }
}
