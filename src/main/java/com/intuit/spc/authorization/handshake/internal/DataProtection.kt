/*
 * Keeps one encrypted map of items in a file under a given directory, and moves it forward from
 * two older file formats into the current one. initialize names the three files, gets the KeyStore
 * and then runs migrateData, so it must come before saveDatastore, loadDatastore or deleteData,
 * which use the lateinit files. The key comes from one of two places: a random AES key wrapped by
 * the KeyStore and kept in the stored object, or a key built from the device ID with a salt and
 * iteration count and checked with an HMAC. Once a KeyStore call fails, keystoreUsageFailed sends
 * later saves and loads down the device-ID path, and the stored exception is passed back to
 * callers. A load or save that fails deletes the file it was using, reports the problem and
 * refreshes the authorization state.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.identity.Logger
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.handshake.internal.security.CryptoUtility
import com.intuit.spc.authorization.handshake.internal.security.DataStoreException
import com.intuit.spc.authorization.handshake.internal.security.SecureDataException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.spec.InvalidKeySpecException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

internal class DataProtection(
        private val deviceIdProvider: DeviceIdProvider,
        private val keyStoreProvider: KeyStoreProvider,
        private val problemReporter: ProblemReporter,
        private val datastoreFileName: String,
        private val offeringId: String,
        private val authorizationClient: AuthorizationClientInternal
) {

    companion object {
        /**
         * Upper bound on the serialized item map in bytes; saveDatastore rejects 64000 bytes or
         * more before it encrypts anything.
         */
        private const val maxDatastoreByteArraySizeLimit = 64000
        /**
         * 512 * 1024 * 1024 = 536,870,912 bytes; a datastore file of that size or larger is
         * refused when it is opened.
         */
        private const val maxDatastoreFileSizeLimit = 512 * 1024 * 1024
    }

    // Serialization proxy that resolves to an empty legacy Datastore.
    private class DatastoreSerializationProxy : Serializable {
        /**
         * Java serialization finds readResolve by reflection, so no call to it appears in code; an
         * object of this class read from a stream is swapped for a new, empty Datastore.
         */
        @Suppress("unused", "RedundantSuppression")
        fun readResolve(): Any {
            return Datastore()
        }
    }

    /**
     * Cache for the key derived from the device ID; it is valid only for the salt and iteration
     * count in the next two fields.
     */
    private var deviceDecryptionKey: SecretKey? = null
    private var deviceDecryptionKeySalt: ByteArray? = null
    private var deviceDecryptionKeyIterationCount: Int = 0
    private var keyStore: KeyStore? = null
    /**
     * Stays null until obtainKeystoreProtectedAesKeyAndUpdateCacheIfNeeded fills it, and it is
     * cleared by deleteData and deleteAllPossibleData.
     */
    private var keystoreProtectedAesKey: SecretKey? = null // keystore protected passwordless AES key.
    /**
     * Once true, every later save and load skips the KeyStore until initialize runs again;
     * keystoreUsageException keeps the cause so loadDatastore can rethrow it.
     */
    private var keystoreUsageFailed = false
    private var keystoreUsageException: Exception? = null
    /**
     * lateinit: these are set only in initialize, so calling any file method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var datastoreFileLegacy: File
    private lateinit var datastoreImplFileV2: File
    private lateinit var datastoreImplFileV3: File

    private fun canSupportKeystore(): Boolean {
        return !keystoreUsageFailed
    }

    /**
     * Clears the failure flag so that each initialize call tries the KeyStore once more.
     */
    fun initialize(datastoreDirectory: File) {
        keystoreUsageFailed = false
        datastoreFileLegacy = File(datastoreDirectory, datastoreFileName)
        // The V2 and V3 file names add a suffix to the legacy name; for example a name of "ds"
        // gives "dsv2" and "dsv3" in the same directory.
        datastoreImplFileV2 = File(datastoreDirectory, "$datastoreFileName" + "v2")
        datastoreImplFileV3 = File(datastoreDirectory, "$datastoreFileName" + "v3")

        // Always true at this point because the flag was just cleared; a KeyStore failure is
        // recorded and reported here, not thrown, so migration still runs with the device-ID key.
        if (canSupportKeystore()) {
            try {
                keyStore = keyStoreProvider.getKeyStore()
            } catch (ex: Exception) {
                keystoreUsageFailed = true
                keystoreUsageException = ex
                beaconKeystoreException(ex)
            }
        }
        // Migration runs after keyStore is set, because the V3 migration step only moves data into
        // a KeyStore-based file when the KeyStore is usable.
        migrateData()
    }

    /**
     * Sends a "keystore_access_error" metric made of the exception class name, its message when
     * present and a stack trace cut to 1024 characters; a failure to broadcast is logged and
     * swallowed so it cannot break initialize.
     */
    private fun beaconKeystoreException(ex: Exception) {
        Logger.getInstance().logDebug("KeyStore Exception: $ex")
        try {
            MetricsEventBroadcaster.broadcastEvent(
                "keystore_access_error",
                mapOf(
                    MetricsAttributeName.EVENT_CATEGORY to "api",
                    MetricsAttributeName.ERROR_DETAIL to ex.javaClass.simpleName + (if (ex.message == null) "" else " - ${ex.message}") + " Stack: ${ex.stackTraceFromException()} "
                ),
                offeringId
            )
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
    }

    /**
     * Prints the stack trace into a string buffer; anything longer than 1024 characters is cut at
     * 1024, so a 3000-character trace becomes its first 1024 characters.
     */
    private fun Exception.stackTraceFromException(): String {
        val sw = StringWriter()
        this.printStackTrace(PrintWriter(sw))
        var stacktrace = sw.toString()
        if (stacktrace.length > 1024) {
            stacktrace = stacktrace.substring(0, 1024)
        }
        return stacktrace
    }

    /**
     * Deletes data associated with current data protection implementation, i.e. deletes current data file on disk.
     *
     * Other uses of data stored by this data protection implementation in the app memory remain unchanged.
     * Instances of [DataStoreImpl] that may have been saved on this data protection previously will remain unchanged and must no longer be used.
     */
    fun deleteData() {
        keystoreProtectedAesKey = null // anything protected with this is now useless.
        datastoreImplFileV3.delete()
        authorizationClient.updateAuthorizationStateFlow()
    }

    /**
     * Wipes every key cache and all three file versions, unlike deleteData, which removes only the
     * V3 file and the wrapped AES key; used when stored data can no longer be decrypted or a
     * migration fails.
     */
    private fun deleteAllPossibleData() {
        keystoreProtectedAesKey = null // anything protected with this is now useless.
        deviceDecryptionKeySalt = null
        deviceDecryptionKeyIterationCount = 0
        deviceDecryptionKey = null
        datastoreImplFileV3.delete()
        datastoreImplFileV2.delete()
        datastoreFileLegacy.delete()
        authorizationClient.updateAuthorizationStateFlow()
    }

    /**
     * Picks a key, encrypts the serialized items, then writes the whole object to the V3 file with
     * Java serialization. Any failure deletes the V3 file and rethrows, so the caller never gets a
     * half-written store in silent form.
     */
    fun saveDatastore(datastore: DataStoreImpl) {
        try {
            // KeyStore path: the AES key is wrapped by the KeyStore only when the store has no
            // wrapped key yet, so stores that already have one keep it.
            val encryptionKey = if (canSupportKeystore()) {
                try {
                    val aesKey = obtainKeystoreProtectedAesKeyAndUpdateCacheIfNeeded(datastore)
                    if (datastore.encryptedPasswordlessAesKey == null) {
                        datastore.encryptedPasswordlessAesKey = CryptoUtility.encryptPasswordlessAesKey(aesKey!!.encoded, keyStore!!)
                    }
                    datastore.setUsingKeystore(true)
                    aesKey
                } catch (ex: Exception) {
                    // A KeyStore failure here also turns off the KeyStore for later calls; the
                    // rethrow reaches the outer catch, which deletes the V3 file.
                    keystoreUsageFailed = true
                    keystoreUsageException = ex
                    throw ex
                }
            } else {
                // Device-ID path: each save draws a new random salt and iteration count, so the
                // key is derived again (and the cache replaced) on every save that uses this path.
                datastore.salt = CryptoUtility.getRandomSalt()
                datastore.iterationCount = CryptoUtility.secureKeyIterationCount()
                val deviceDecryptionKey = getDeviceDecryptionKeyAndUpdateCacheIfNeeded(datastore.salt!!,
                    datastore.iterationCount
                )
                val deviceId = deviceIdProvider.deviceId
                // The HMAC of the device ID under the derived key is stored so a load can detect a
                // different device ID or a wrong key before it decrypts.
                datastore.hmac = CryptoUtility.calculateHmacWithKey(deviceDecryptionKey, deviceId.toByteArray(
                    charset("UTF8")
                ))
                datastore.setUsingKeystore(false)
                deviceDecryptionKey
            }

            // Only the items map is serialized and encrypted; the result goes into
            // encryptedItemData, and the object that is written to disk carries the ciphertext,
            // IV, salt and HMAC.
            val dataToEncrypt = SerializationUtility.serialize(datastore.items)

            // Checked before encryption so an oversize map never reaches the file; the exception
            // goes to the outer catch and the existing V3 file is deleted.
            if (dataToEncrypt.size >= maxDatastoreByteArraySizeLimit) {
                throw DataStoreException("File output of data to encrypt exceeds byte array size limit. Current data size: ${dataToEncrypt.size}")
            }

            val encryptedData = CryptoUtility.encryptData(dataToEncrypt, encryptionKey)
            datastore.encryptedItemData = encryptedData.encryptedData
            datastore.iv = encryptedData.initializationVector

            // FileOutputStream truncates the file when it opens, so the size checked next is that
            // of the newly opened file.
            FileOutputStream(datastoreImplFileV3).use { fileOutputStream ->
                val fileStreamChannel = fileOutputStream.channel

                if (fileStreamChannel.exceedsFileSizeLimit()) {
                    throw DataStoreException("File output exceeds size limit.")
                }

                // The ObjectOutputStream wraps the same file stream, and the use block closes that
                // stream even if writeObject throws.
                val objectOutputStream = ObjectOutputStream(fileOutputStream)
                objectOutputStream.writeObject(datastore)
                objectOutputStream.close()
            }

        } catch (ex: Exception) {
            Logger.getInstance().log(ex)
            problemReporter.sendProblemReportAsync("Failed to save data store: ${ex.message}")
            deleteData()
            throw ex
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is not an Exception, so it gets its own catch, which turns it into
            // a DataStoreException after the same cleanup.
            val message = "Failed to save data store due to OutOfMemoryError: $e"
            val ex = DataStoreException(message)
            Logger.getInstance().log(ex)
            problemReporter.sendProblemReportAsync(message)
            deleteData()
            throw ex
        }
    }

    /**
     * Reports a "data_protection_error" metric whose reason is "Exceeds File Size Limit" when the
     * channel size is at or above 536,870,912 bytes; callers turn a true result into a
     * DataStoreException.
     */
    @Throws(IOException::class)
    private fun FileChannel.exceedsFileSizeLimit(): Boolean {
        val fileLogSize = this.size()
        if (fileLogSize >= maxDatastoreFileSizeLimit) {
            val message =
                "Failed due to file log size exceeding limit ($maxDatastoreFileSizeLimit). Current file log size: $fileLogSize"
            MetricsEventBroadcaster.broadcastEvent(
                "data_protection_error",
                mapOf(
                    MetricsAttributeName.EVENT_CATEGORY to "api",
                    MetricsAttributeName.REASON to DataProtectionErrorCause.EXCEEDS_FILE_SIZE_LIMIT.toString(),
                    MetricsAttributeName.ERROR_DETAIL to message
                ),
                offeringId,
                null
            )
            return true
        } else {
            return false
        }
    }

    /**
     * Loads the V3 file, forcing the device-ID path once the KeyStore has failed.
     */
    @Throws(Exception::class)
    fun loadDatastore(): DataStoreImpl? {
        val dataStore = loadDatastore(keystoreUsageFailed, false)

        // A null result with the KeyStore failed means no V3 file exists, so the stored KeyStore
        // exception is thrown instead of returning null. For example, if getKeyStore threw in
        // initialize and no file is present, the caller receives that exception.
        if (dataStore == null && keystoreUsageFailed) {
            keystoreUsageException?.let { throw it } // re-throw exception that caused keystore usage failure
        }

        return dataStore
    }

    /**
     * When this returns null while keystore usage has failed, the public [loadDatastore] rethrows
     * [keystoreUsageException] so that callers learn the reason.
     */
    private fun loadDatastore(
        forcedNoKeystore: Boolean,
        isMigration: Boolean
    ): DataStoreImpl? {
        // forcedNoKeystore skips the KeyStore; isMigration switches failures from "return an empty
        // store" to "return null" so migration can tell that nothing was moved.
        try {
            if (!datastoreImplFileV3.exists()) {
                // When the file is missing, a normal load starts a new, empty store, while a
                // forced device-ID load returns null.
                return if (forcedNoKeystore) null else DataStoreImpl()
            }

            val datastore = FileInputStream(datastoreImplFileV3).use { fileInputStream ->
                val fileStreamChannel = fileInputStream.channel

                if (fileStreamChannel.exceedsFileSizeLimit()) {
                    throw DataStoreException("File input exceeds size limit.")
                }

                // Reads through BackwardCompatibleInputStream so that older class names still
                // deserialize; the cast throws ClassCastException if the file holds another type,
                // and the catch below handles it.
                val objectInputStream = BackwardCompatibleInputStream(fileInputStream)
                val loaded = objectInputStream.readObject() as DataStoreImpl
                objectInputStream.close()
                loaded
            }
            // Device-ID key when forced, when the KeyStore has failed, or when the store has no
            // wrapped AES key; otherwise the KeyStore key.
            val encryptionKey = when {
                (forcedNoKeystore || !canSupportKeystore() || datastore.encryptedPasswordlessAesKey == null) -> {
                    // An empty or null salt means no device-ID key can be derived; during
                    // migration this is the quiet "nothing here" case, otherwise an error that
                    // deletes the file.
                    if (isByteArrayEmpty(datastore.salt)) {
                        if (isMigration) return null
                        throw SecurityException("Missing required data")
                    } else {
                        val deviceDecryptionKey = getDeviceDecryptionKeyAndUpdateCacheIfNeeded(datastore.salt!!,
                            datastore.iterationCount
                        )
                        val deviceId = deviceIdProvider.deviceId

                        // Derives the key from the stored salt and iteration count and compares
                        // HMACs over the device ID; a mismatch throws before any decryption is
                        // tried.
                        if (!CryptoUtility.calculateHmacWithKey(deviceDecryptionKey, deviceId.toByteArray(
                                Charset.forName("UTF8")
                            )
                        ).contentEquals(datastore.hmac)) {
                            throw SecurityException("HMAC mismatch")
                        }
                        deviceDecryptionKey
                    }
                }
                else -> {
                    // Uses the cached KeyStore key if present, otherwise unwraps the key stored in
                    // this datastore.
                    obtainKeystoreProtectedAesKeyAndUpdateCacheIfNeeded(datastore)
                }
            }

            // decryptData is the V3 cipher; the V2 and legacy loaders use decryptDataInCBC
            // instead. A null ciphertext or IV throws NullPointerException here, which the catch
            // handles.
            val dataToDecrypt = CryptoUtility.decryptData(datastore.encryptedItemData!!, encryptionKey, datastore.iv!!)
            datastore.items = SerializationUtility.deserialize(dataToDecrypt) as HashMap<String, Any?>
            return datastore

        } catch (ex: Exception) {
            // Any load failure deletes the V3 file through deleteData; a normal load then carries
            // on with an empty store, while a migration load returns null.
            Logger.getInstance().logError("Deleting ${datastoreImplFileV3.path}")
            deleteData()

            return if (!isMigration) {
                problemReporter.sendProblemReportAsync("Failed to load data store: ${ex.message}")
                DataStoreImpl()
            } else {
                problemReporter.sendProblemReportAsync("Failed to load data store during migration: ${ex.message}")
                null
            }
        } catch (e: OutOfMemoryError) {
            // On OutOfMemoryError the file is deleted and null is returned even for a normal load,
            // so the public loadDatastore can rethrow keystoreUsageException when the KeyStore had
            // failed.
            problemReporter.sendProblemReportAsync("Failed to load data store due to OutOfMemoryError: $e")
            deleteData()
            return null
        }
    }

    /**
     * Reads the V2 file only for migration, deriving the key from the device ID each time; any
     * failure deletes just the V2 file and returns null.
     */
    @Deprecated("")
    private fun loadDatastoreV2(): DataStoreImpl? {
        try {
            if (!datastoreImplFileV2.exists()) {
                return null
            }

            val datastore = FileInputStream(datastoreImplFileV2).use { fileInputStream ->
                val fileStreamChannel = fileInputStream.channel

                if (fileStreamChannel.exceedsFileSizeLimit()) {
                    throw DataStoreException("File input exceeds size limit.")
                }

                val objectInputStream = BackwardCompatibleInputStream(fileInputStream)
                val loaded = objectInputStream.readObject() as DataStoreImpl
                objectInputStream.close()
                loaded
            }

            // With no salt there is no key to derive; the file is left in place and null is
            // returned, so migrateDataFromV2 does nothing.
            if (isByteArrayEmpty(datastore.salt)) {
                return null // data cannot be loaded
            }

            val deviceDecryptionKey = getDeviceDecryptionKeyAndUpdateCacheIfNeeded(datastore.salt!!,
                datastore.iterationCount
            )
            val deviceId = deviceIdProvider.deviceId

            if (!CryptoUtility.calculateHmacWithKey(deviceDecryptionKey, deviceId.toByteArray(
                    Charset.forName("UTF8")
                )
            ).contentEquals(datastore.hmac)) {
                throw SecurityException("HMAC mismatch")
            }

            // The V2 format stores its items with the CBC decrypt routine and the same salt, HMAC
            // and IV fields as V3.
            val dataToDecrypt = CryptoUtility.decryptDataInCBC(datastore.encryptedItemData!!, deviceDecryptionKey, datastore.iv!!)
            datastore.items = SerializationUtility.deserialize(dataToDecrypt) as HashMap<String, Any?>
            return datastore

        } catch (ex: Exception) {
            // Unlike the V3 loader, a failure here removes only the V2 file and never returns an
            // empty store.
            problemReporter.sendProblemReportAsync("Failed to load data store v2: $ex")
            Logger.getInstance().logError("Deleting ${datastoreImplFileV2.path}")
            datastoreImplFileV2.delete()
            authorizationClient.updateAuthorizationStateFlow()
            return null
        } catch (e: OutOfMemoryError) {
            problemReporter.sendProblemReportAsync("Failed to load data store v2 due to OutOfMemoryError: $e")
            Logger.getInstance().logError("Deleting ${datastoreImplFileV2.path}")
            datastoreImplFileV2.delete()
            authorizationClient.updateAuthorizationStateFlow()
            return null
        }
    }

    /**
     * Loads the legacy data store. Returns null if it cannot be found or its data cannot be loaded;
     * on a load failure the legacy file is deleted.
     */
    @Deprecated("")
    private fun loadLegacyDatastore(): Datastore? {
        // Same steps as loadDatastoreV2, but it reads the legacy file and casts to the private
        // Datastore class.
        try {
            if (!datastoreFileLegacy.exists()) {
                return null // datastore cannot be found
            }

            val datastore = FileInputStream(datastoreFileLegacy).use { fileInputStream ->
                val fileStreamChannel = fileInputStream.channel

                if (fileStreamChannel.exceedsFileSizeLimit()) {
                    throw DataStoreException("File input exceeds size limit.")
                }

                val objectInputStream = BackwardCompatibleInputStream(fileInputStream)
                val loaded = objectInputStream.readObject() as Datastore
                objectInputStream.close()
                loaded
            }

            // Returns null without deleting the legacy file, so a legacy file with no salt is left
            // in place.
            if (isByteArrayEmpty(datastore.salt)) {
                return null // data cannot be loaded
            }

            val deviceDecryptionKey = getDeviceDecryptionKeyAndUpdateCacheIfNeeded(datastore.salt!!,
                datastore.iterationCount
            )
            val deviceId = deviceIdProvider.deviceId

            if (!CryptoUtility.calculateHmacWithKey(deviceDecryptionKey, deviceId.toByteArray(
                    Charset.forName("UTF8")
                )
            ).contentEquals(datastore.hmac)) {
                throw SecurityException("HMAC mismatch")
            }

            val dataToDecrypt = CryptoUtility.decryptDataInCBC(datastore.encryptedItemData!!, deviceDecryptionKey, datastore.iv!!)
            datastore.items = SerializationUtility.deserialize(dataToDecrypt) as HashMap<String, Any?>

            return datastore
        } catch (ex: Exception) {
            problemReporter.sendProblemReportAsync("Failed to load legacy data store: $ex")
            Logger.getInstance().logError("Deleting ${datastoreFileLegacy.path}")
            // Only the legacy file is removed on failure; V2 and V3 files are left as they are.
            datastoreFileLegacy.delete()
            authorizationClient.updateAuthorizationStateFlow()
            return null
        } catch (e: OutOfMemoryError) {
            problemReporter.sendProblemReportAsync("Failed to load legacy data store due to OutOfMemoryError: $e")
            Logger.getInstance().logError("Deleting ${datastoreFileLegacy.path}")
            datastoreFileLegacy.delete()
            authorizationClient.updateAuthorizationStateFlow()
            return null
        }
    }

    /**
     * Returns the cached key when salt content and iteration count both match; otherwise derives a
     * new one from the device ID. For example, a load with salt A and then a save that draws salt
     * B derives twice, and a second load with salt B reuses the cache.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun getDeviceDecryptionKeyAndUpdateCacheIfNeeded(salt: ByteArray, iterationCount: Int): SecretKey {
        // contentEquals compares the arrays by content, so an equal salt held in a different array
        // still hits the cache.
        if (deviceDecryptionKey == null
            || !deviceDecryptionKeySalt.contentEquals(salt)
            || deviceDecryptionKeyIterationCount != iterationCount) {

            // Generate a device decryption key tied to the device ID.
            deviceDecryptionKeySalt = salt
            deviceDecryptionKeyIterationCount = iterationCount
            deviceDecryptionKey = CryptoUtility.generateAesKeyForPassword(deviceIdProvider.deviceId.toCharArray(), salt, iterationCount)
        }
        return deviceDecryptionKey!!
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        NoSuchPaddingException::class
    )
    private fun obtainKeystoreProtectedAesKeyAndUpdateCacheIfNeeded(
        dataStore: DataStoreImpl
    ): SecretKey {
        // Once a key is cached it is returned for any datastore passed in; it is cleared only by
        // deleteData or deleteAllPossibleData.
        if (keystoreProtectedAesKey == null && keyStore != null)
            // A stored wrapped key is unwrapped through the KeyStore and cached.
            if (dataStore.encryptedPasswordlessAesKey != null)  {
                keystoreProtectedAesKey = CryptoUtility.getPasswordlessAesKeyFromBytes(
                    CryptoUtility.decryptPasswordlessAesKey(
                        dataStore.encryptedPasswordlessAesKey!!,
                        keyStore!!
                    )
                )
            } else {
                // Encrypted data with no wrapped key cannot be decrypted, so all files and caches
                // are wiped before throwing; an empty store instead gets a new random key.
                if (dataStore.encryptedItemData != null && dataStore.encryptedItemData!!.isNotEmpty()) {
                    deleteAllPossibleData()
                    throw SecureDataException("Fatal error: unable to retrieve encryption key for persisted data!")
                } else {
                    keystoreProtectedAesKey =
                        CryptoUtility.generatePasswordlessAesKey()
                }
            }

        return keystoreProtectedAesKey!!
    }

    /**
     * Runs at most one of three moves into the V3 file: from legacy, else from V2, else from a V3
     * file keyed by device ID into a KeyStore-based V3 file.
     */
    @Synchronized
    private fun migrateData() {
        val isDataMigratedFromLegacy = migrateDataFromLegacy()

        // If legacy data was migrated, any V2 file was deleted along with the legacy file.
        val isDataMigratedFromV2 = if (!isDataMigratedFromLegacy) migrateDataFromV2() else false

        // The V3 step runs only when neither older format was moved, because a move that just
        // happened has already written a new V3 file.
        if (!isDataMigratedFromLegacy && !isDataMigratedFromV2) {
            if (!migrateDataFromV3WithoutKeystore()) {
                Logger.getInstance().logInfo("No old data to migrate")
            }
        }
    }

    /**
     * Copies the legacy items into a fresh DataStoreImpl and saves it as V3, then deletes the
     * legacy and V2 files; returns true only when the save succeeded.
     */
    private fun migrateDataFromLegacy(): Boolean {
        loadLegacyDatastore()?.let { legacyDatastore ->
            Logger.getInstance().logInfo("Legacy data found - migrating to new format...")
            val newDatastore = DataStoreImpl()
            newDatastore.items = legacyDatastore.items
            var isDataMigrated = false
            try {
                Logger.getInstance().logInfo("Saving new format")
                // saveDatastore uses the KeyStore key when available, so migrated data lands in
                // whichever V3 form the device supports.
                saveDatastore(newDatastore)
                datastoreFileLegacy.delete()
                datastoreImplFileV2.delete()
                Logger.getInstance().logInfo("Legacy data deleted")
                isDataMigrated = true
            } catch (e: Exception) {
                Logger.getInstance().log(e)
                // A failed save wipes every file, so the data that could not be moved is lost, not
                // left for a retry.
                deleteAllPossibleData()
                beaconMigration("datastore_legacy", "datastore_v3", false, e)
                return false
            }
            beaconMigration("datastore_legacy", "datastore_v3", true, null)
            return isDataMigrated
        } ?: run {
            return false
        }
    }

    /**
     * Same steps as the legacy move, but it reads the V2 file and deletes only the V2 file after a
     * successful save.
     */
    private fun migrateDataFromV2(): Boolean {
        loadDatastoreV2()?.let { v2Datastore ->
            Logger.getInstance().logInfo("DatastoreV2 (CBC) found - migrating to DatastoreV3 (GCM)...")
            val newDatastore = DataStoreImpl()
            newDatastore.items = v2Datastore.items
            var isDataMigrated = false
            try {
                Logger.getInstance().logInfo("Saving new format")
                saveDatastore(newDatastore)
                datastoreImplFileV2.delete()
                Logger.getInstance().logInfo("V2 data deleted")
                isDataMigrated = true
            } catch (e: Exception) {
                Logger.getInstance().log(e)
                deleteAllPossibleData()
                beaconMigration("datastore_v2", "datastore_v3", false, e)
                return false
            }
            beaconMigration("datastore_v2", "datastore_v3", true, null)
            return isDataMigrated
        } ?: run {
            return false
        }
    }

    /**
     * Loads V3 with the device-ID key in migration mode; null means no file, no salt or a failed
     * load, and in each of those cases nothing is moved.
     */
    private fun migrateDataFromV3WithoutKeystore(): Boolean {
        loadDatastore(true, true)?.let { dataStoreWithNoKeystore ->
            if (!canSupportKeystore()) {
                return false
            }
            Logger.getInstance().logInfo("DatastoreV3 (using key with password) found in" +
                " device with keystore capability - migrating to DatastoreV3 with passwordless key")
            val newDatastore = DataStoreImpl()
            newDatastore.items = dataStoreWithNoKeystore.items
            var isDataMigrated = false
            try {
                // The V3 file is deleted before saving because both formats share that file name;
                // deleteData also clears the cached AES key, so saveDatastore creates and wraps a
                // new one.
                deleteData()
                Logger.getInstance().logInfo("V3 data (without keystore) deleted")
                Logger.getInstance().logInfo("Saving new format")
                saveDatastore(newDatastore)
                isDataMigrated = true
            } catch (e: Exception) {
                Logger.getInstance().log(e)
                deleteAllPossibleData()
                beaconMigration("datastore_v3_no_keystore", "datastore_v3_with_keystore", false, e)
                return false
            }
            beaconMigration("datastore_v3_no_keystore", "datastore_v3_with_keystore", true, null)
            return isDataMigrated
        } ?: run {
            return false
        }
    }

    /**
     * Broadcasts a success or failure event with category "dom" and both version labels; for a
     * failure with an error, the detail is the localized message, else the message, else "Error
     * Occurred".
     */
    private fun beaconMigration(
        fromVersion: String,
        toVersion: String,
        migrated: Boolean,
        error: Exception?
    ) {
        val details: MutableMap<MetricsAttributeName, String> = mutableMapOf(
            MetricsAttributeName.EVENT_CATEGORY to "dom",
            MetricsAttributeName.MIGRATION_FROM_VERSION to fromVersion,
            MetricsAttributeName.MIGRATION_TO_VERSION to toVersion
        )
        val eventType = if (migrated) {
            "post_upgrade_data_migration_success"
        } else {
            if (error != null) {
                details[MetricsAttributeName.ERROR_DETAIL] =
                    error.localizedMessage ?: error.message ?: "Error Occurred"
            }
            "post_upgrade_data_migration_failure"
        }
        MetricsEventBroadcaster.broadcastEvent(eventType, details, offeringId)
        Logger.getInstance().logInfo(if (migrated) "Migration successful" else "Migration failed")
    }

    /**
     * Treats a null array and a zero-length array the same.
     */
    private fun isByteArrayEmpty(
        bytes: ByteArray?
    ): Boolean {
        return bytes == null || bytes.isEmpty()
    }

    /**
     * Transfers data from the given [sourceDataProtection] to the current data protection.
     */
    fun transferDataFrom(sourceDataProtection: DataProtection): Boolean {
        // The source's public loadDatastore may throw its stored KeyStore exception; that
        // exception passes through here uncaught.
        val sourceDataStore = sourceDataProtection.loadDatastore()
        if (sourceDataStore == null) {
            return false
        }

        // Loading this instance's own store keeps its key material (wrapped key or salt) so that
        // only the items are replaced before the save.
        val existingDataStore = loadDatastore()

        if (existingDataStore == null) {
            return false
        }

        // Items are assigned by reference, so both stores share the same map object after this
        // line.
        existingDataStore.items = sourceDataStore.items
        saveDatastore(existingDataStore)
        return true
    }

    /**
     * Reads data store files written with older class names by mapping their legacy class descriptors to [Datastore].
     */
    private inner class BackwardCompatibleInputStream(inputStream: InputStream) : ObjectInputStream(inputStream) {
        /**
         * Reads each class descriptor from the stream and replaces either of the two older class
         * names with the local Datastore descriptor, so files written under those names
         * deserialize as Datastore; other names pass through unchanged.
         */
        override fun readClassDescriptor(): ObjectStreamClass {
            var resultClassDescriptor = super.readClassDescriptor()
            if (resultClassDescriptor.name == "com.intuit.spc.authorization.internal.DataProtection\$Datastore" || resultClassDescriptor.name == "com.intuit.spc.authorization.handshake.internal.f") {
                resultClassDescriptor = ObjectStreamClass.lookup(Datastore::class.java)
            }
            return resultClassDescriptor
        }
    }

    /**
     *  Legacy data store format.
     */
    private class Datastore: Serializable {
        /**
         * serialVersionUID is fixed at 1 so that files written under this descriptor still match
         * it on read.
         */
        companion object {
            private const val serialVersionUID: Long = 1
        }
        var encryptedItemData: ByteArray? = null
        @Transient
        var items: HashMap<String, Any?> = hashMapOf()
        var iv: ByteArray? = null
        var salt: ByteArray? = null
        var hmac: ByteArray? = null
        var iterationCount: Int = 0
    }

    /**
     * Its toString returns the label text, for example "Exceeds File Size Limit", which
     * exceedsFileSizeLimit sends as the metric reason.
     */
    enum class DataProtectionErrorCause(private val text: String) {
        EXCEEDS_FILE_SIZE_LIMIT("Exceeds File Size Limit");

        override fun toString(): String {
            return text
        }

    }
}
