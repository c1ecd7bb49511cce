package com.intuit.spc.authorization.handshake.internal.security

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec.Builder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.PublicKey
import java.security.SecureRandom
import java.security.KeyPairGenerator
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.InvalidParameterSpecException
import java.security.spec.KeySpec
import java.util.Calendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

/**
 * Provides a thin abstraction layer over commonly used cryptographic primitives on Android.
 */
@Suppress("TooManyFunctions")
internal object CryptoUtility {
    /**
     * The size of our AES encryption keys in bits.
     */
    const val AES_KEY_SIZE: Int = 256

    private const val KEYSTORE_PROVIDER = "AndroidKeyStore"

    private const val ALGORITHM_AES = "AES"

    private const val ALGORITHM_RSA = "RSA"

    private const val KEY_ALIAS = "com.intuit.spc.authorization.key"

    private const val RSA_CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding"

    /**
     * Secret key factory algorithm.
     */
    private const val ALGORITHM_SECRET_KEY_FACTORY = "PBKDF2WithHmacSHA1"

    fun getRandomSalt(): ByteArray {
        val salt = ByteArray(size = 8)
        SecureRandom().nextBytes(salt)
        return salt
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun generateAesKeyForPassword(
        password: CharArray,
        salt: ByteArray,
        iterationCount: Int
    ): SecretKey {
        val keySpec: KeySpec = PBEKeySpec(password, salt, iterationCount, AES_KEY_SIZE)
        val keyFactory = SecretKeyFactory.getInstance(ALGORITHM_SECRET_KEY_FACTORY)
        val generatedSecret = keyFactory.generateSecret(keySpec)
        return SecretKeySpec(generatedSecret.encoded, ALGORITHM_AES)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        KeyStoreException::class,
        IOException::class,
        CertificateException::class
    )
    fun generateKeyPair(androidContext: Context): KeyStore {
        val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
        keyStore.load(null)
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return keyStore
        }
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 30)
        val keyPairGenerator = KeyPairGenerator.getInstance(ALGORITHM_RSA, KEYSTORE_PROVIDER)

        @Suppress("DEPRECATION")
        val spec = getKeyPairGeneratorSpec(androidContext, start, end)
        keyPairGenerator.initialize(spec)
        keyPairGenerator.generateKeyPair()
        return keyStore
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun getKeyPairGeneratorSpec(
        context: Context,
        validityStart: Calendar,
        validityEnd: Calendar
    ): AlgorithmParameterSpec {
        return Builder(context)
            .setAlias(KEY_ALIAS)
            .setSubject(X500Principal("CN=$KEY_ALIAS, O=Sample, OU=OII, C=US"))
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(validityStart.time)
            .setEndDate(validityEnd.time)
            .build()
    }
    @Throws(NoSuchAlgorithmException::class)
    fun generatePasswordlessAesKey(): SecretKey {
        val keyGen: KeyGenerator = KeyGenerator.getInstance(ALGORITHM_AES)
        keyGen.init(AES_KEY_SIZE)
        val key: SecretKey = keyGen.generateKey()
        return key
    }

    fun getPasswordlessAesKeyFromBytes(secretKeyBytes: ByteArray): SecretKey {
        val rawKey = secretKeyBytes
        return SecretKeySpec(rawKey, ALGORITHM_AES)
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        KeyStoreException::class
    )
    fun encryptPasswordlessAesKey(aesKey: ByteArray, keyStore: KeyStore): ByteArray {
        var attempts = 0
        while (true) {
            val publicKey: PublicKey
            try {
                // Retrieve the public key from the keystore
                val privateKeyEntry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
                publicKey = privateKeyEntry.certificate.publicKey
            } catch (e: Exception) {
                if (++attempts == 2) {
                    // Rethrow the exception after two failed attempts, whatever its type
                    throw e
                }
                continue
            }

            // Create a Cipher instance for encryption with the public key
            val cipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            // Encrypt the data
            val outputStream = ByteArrayOutputStream()
            val cipherOutputStream = CipherOutputStream(outputStream, cipher)
            cipherOutputStream.write(aesKey)
            cipherOutputStream.close()

            // Return the encrypted data
            return outputStream.toByteArray()
        }
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        UnrecoverableEntryException::class,
        NoSuchAlgorithmException::class,
        KeyStoreException::class,
        NoSuchProviderException::class,
        NoSuchPaddingException::class
    )
    fun decryptPasswordlessAesKey(
        encryptedPasswordlessAesKey: ByteArray,
        keyStore: KeyStore
    ): ByteArray {
        // Retrieve in a loop; if it fails the second time, throw it
        var attempts = 0
        while (true) {
            val privateKeyEntry: KeyStore.PrivateKeyEntry
            try {
                // Retrieve the private key entry from the keystore
                privateKeyEntry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
            } catch (e: Exception) {
                // Every exception is counted and the retrieval is retried once
                if (++attempts == 2) {
                    throw e
                }
                continue
            }
            val privateKey = privateKeyEntry.privateKey

            // Create a Cipher instance for decryption with the private key
            val cipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)

            // Decrypt the data
            val inputStream = ByteArrayInputStream(encryptedPasswordlessAesKey)
            val cipherInputStream = CipherInputStream(inputStream, cipher)

            val decryptedData = ByteArray(32)
            cipherInputStream.read(decryptedData)
            cipherInputStream.close()

            // Return the decrypted data
            return decryptedData
        }
    }

    /**
     * Calculates a HMAC with the provided key over some data.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun calculateHmacWithKey(secretKey: SecretKey, data: ByteArray): ByteArray {
        val sha256_HMAC = Mac.getInstance("HmacSHA256")
        sha256_HMAC.init(secretKey)

        return sha256_HMAC.doFinal(data)
    }

    class EncryptionResult {
        var initializationVector = byteArrayOf()
        var encryptedData = byteArrayOf()
    }

    /**
     * Encrypts data with the provided AES key and random initialization vector.
     *
     * @param unencryptedData The unencrypted data.
     * @param secretKey The AES key.
     * @return The initialization vector of encryption and the encrypted data.
     * @throws InvalidParameterSpecException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    @SuppressLint("GetInstace")
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        InvalidParameterSpecException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun encryptData(unencryptedData: ByteArray, secretKey: SecretKey): EncryptionResult {
        val cipher = Cipher.getInstance(AES_CIPHER_GCM_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        // Below API 26 the IV is read through IvParameterSpec, from API 26 on through GCMParameterSpec
        val iv =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val params =
                    cipher.parameters.getParameterSpec(IvParameterSpec::class.java)
                params.iv
            } else {
                val params =
                    cipher.parameters.getParameterSpec(GCMParameterSpec::class.java)
                params.iv
            }

        val result = EncryptionResult()
        result.initializationVector = iv
        result.encryptedData = cipher.doFinal(unencryptedData)
        return result
    }

    /**
     * Decrypts the data with the AES key and initialization vector.
     *
     * @param encryptedData The encrypted data.
     * @param secretKey The AES key that was used during encryption.
     * @param initializationVector The initialization vector
     * @return The unencrypted data.
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     */
    @Throws(Exception::class)
    fun decryptData(
        encryptedData: ByteArray,
        secretKey: SecretKey,
        initializationVector: ByteArray
    ): ByteArray =
        decryptDataInternal(encryptedData, secretKey, initializationVector, AES_CIPHER_GCM_MODE)

    /**
     * Decrypts the data with the AES key and initialization vector. This is only used if there is
     * existing data encrypted in old CBC format that needs to be decrypted.
     * Ideally we should never use this function.
     *
     * @param encryptedData The encrypted data.
     * @param secretKey The AES key that was used during encryption.
     * @param initializationVector The initialization vector
     * @return The unencrypted data.
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     */
    @Deprecated("")
    @Throws(Exception::class)
    fun decryptDataInCBC(
        encryptedData: ByteArray,
        secretKey: SecretKey,
        initializationVector: ByteArray
    ): ByteArray =
        decryptDataInternal(
            encryptedData,
            secretKey,
            initializationVector,
            AES_CIPHER_CBC_MODE
        )

    @Throws(Exception::class)
    private fun decryptDataInternal(
        encryptedData: ByteArray,
        secretKey: SecretKey,
        initializationVector: ByteArray,
        mode: String
    ): ByteArray {
        // throws NoSuchAlgorithmException, NoSuchPaddingException
        val cipher = Cipher.getInstance(mode)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(initializationVector))
        return cipher.doFinal(encryptedData)
    }

    fun secureKeyIterationCount(): Int = 10000

    private const val AES_CIPHER_CBC_MODE = "AES/CBC/PKCS7Padding"
    private const val AES_CIPHER_GCM_MODE = "AES/GCM/NoPadding"
}
