/*
 * Builds the key-store provider. Its constructor registers one key store and four generators by
 * class name, and the JCA creates those classes by reflection when the app asks for the services.
 * A generator initialized with a parameter spec reads the alias and key size from it by
 * reflection. It makes the key through KeyGenerator or KeyPairGenerator.getInstance and puts it
 * under that alias in the companion's map. The Store reads and edits that same map, so a generated
 * key is seen by every Store instance in the JVM until it is deleted. A generator must get its
 * spec before generating, or the key is not kept.
 */
package com.intuit.turbotaxuniversal.run

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stands in for the device's key store ("AndroidKeyStore"), which the Robolectric host does not have:
 * keys that the app generates under an alias (KeyGenParameterSpec or KeyPairGeneratorSpec) are made by the
 * JDK and kept in memory for the run, so the app's own encryption and signing work as on a device.
 * The JVM loads it as a security provider (java.security.properties of the test run: device-keystore.security).
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "the device key store of the Robolectric host") {

    /**
     * Each name maps a service to a class name that the JCA instantiates, so these classes need a
     * public no-argument constructor.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyGenerator.HmacSHA256", HmacGenerator::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
        put("KeyPairGenerator.EC", EcGenerator::class.java.name)
    }

    /**
     * The creation date is the moment of storing; chain is null for secret keys and a single
     * KeyCertificate for pairs.
     */
    private class Entry(val key: Key, val chain: Array<Certificate>?, val created: Date = Date())

    /** A public key in the place of the certificate that a device makes for a generated key pair. */
    private class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        /**
         * The encoding is the public key's own, not an X.509 structure, and verify accepts any
         * key.
         */
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String?) = Unit
        override fun toString() = "certificate of ${key.algorithm} key"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.key
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entries[alias]?.chain
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.chain?.firstOrNull()
        /** As on a device, the entries of the key store need no password. */
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? {
            val entry = entries[alias] ?: return null
            // The generators store only private and secret keys, so any other key set through
            // engineSetKeyEntry reads back as null here.
            return when (val key = entry.key) {
                is PrivateKey -> KeyStore.PrivateKeyEntry(key, entry.chain)
                is SecretKey -> KeyStore.SecretKeyEntry(key)
                else -> null
            }
        }
        override fun engineGetCreationDate(alias: String): Date? = entries[alias]?.created
        /**
         * Replaces any entry under the same alias and gives it a fresh creation date.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            entries[alias] = Entry(key, chain)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException("keys are generated in the key store")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("the key store holds generated keys only")
        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }
        /**
         * Copies the aliases first, so later changes to the map do not show in the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        /**
         * Every entry holds a key and none holds a certificate alone, which is why the next check
         * is always false.
         */
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        /**
         * Certificate.equals compares encodings, so any certificate with the same public-key bytes
         * finds the alias.
         */
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            entries.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
        /**
         * Loading and storing do nothing, so entries live only in memory.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    abstract class SecretGenerator(private val algorithm: String, private val defaultSize: Int) : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = defaultSize
        override fun engineInit(random: SecureRandom?) = Unit
        /**
         * An alias set by an earlier spec init is kept; only the size changes.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = aliasOf(params)
            // A getKeySize that is missing or not positive falls back to the default, so an AES
            // spec with size -1 gives 256 bits.
            size = sizeOf(params) ?: defaultSize
        }
        override fun engineGenerateKey(): SecretKey {
            val key = KeyGenerator.getInstance(algorithm).apply { init(size) }.generateKey()
            // With no alias, the key is returned but not kept.
            alias?.let { entries[it] = Entry(key, null) }
            return key
        }
    }

    class AesGenerator : SecretGenerator("AES", 256)
    class HmacGenerator : SecretGenerator("HmacSHA256", 256)

    abstract class PairGenerator(private val algorithm: String, private val defaultSize: Int) : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var size = defaultSize
        override fun initialize(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = aliasOf(params)
            size = sizeOf(params) ?: defaultSize
        }
        override fun generateKeyPair(): KeyPair {
            // Each call builds a fresh generator for the algorithm; for example, RsaGenerator
            // given a spec with no size makes a 2048-bit pair.
            val pair = KeyPairGenerator.getInstance(algorithm).apply { initialize(size) }.generateKeyPair()
            // Only the private key is kept; the public key is reached through the chain's
            // KeyCertificate.
            alias?.let { entries[it] = Entry(pair.private, arrayOf(KeyCertificate(pair.public))) }
            return pair
        }
    }

    class RsaGenerator : PairGenerator("RSA", 2048)
    class EcGenerator : PairGenerator("EC", 256)

    companion object {
        /**
         * Shared by every Store and generator instance of the JVM.
         */
        private val entries = ConcurrentHashMap<String, Entry>()

        /** The alias of a KeyGenParameterSpec or KeyPairGeneratorSpec (read by name: the app's classes load apart). */
        private fun aliasOf(spec: AlgorithmParameterSpec): String? =
            runCatching { spec.javaClass.getMethod("getKeystoreAlias").invoke(spec) as String }.getOrNull()

        /**
         * invoke returns the int boxed, so the cast works; any failure or non-positive size gives
         * null.
         */
        private fun sizeOf(spec: AlgorithmParameterSpec): Int? =
            runCatching { spec.javaClass.getMethod("getKeySize").invoke(spec) as Int }.getOrNull()?.takeIf { it > 0 }
    }
}
