package com.intuit.mobilelib.imagecapture.batch.database.realm

import android.content.Context
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.keystore.KeyStoreManager
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File

/**
 * Handles realm configuration initialization/validation of DB
 */
internal class RealmConfigurationHandler(val context: Context) {

    private val keyStoreManager: KeyStoreManager by lazy { KeyStoreManager(context) }

    val DB_NAME: String = Constants.REALM_DB_NAME

    /**
     * The file lives in noBackupFilesDir, the same directory that getRealmConfig points Realm at,
     * so this removes the encrypted DB that the old key could no longer open.
     */
    private fun deleteRealmDB() {
        File(context.noBackupFilesDir, DB_NAME).delete()
    }

    /**
     * A schema change wipes the DB instead of migrating it, so stored meta and image bytes are
     * lost whenever a migration would be needed.
     */
    private fun getRealmConfig(realmDBKey: ByteArray): RealmConfiguration {
        return RealmConfiguration.Builder()
            .directory(context.noBackupFilesDir)
            .name(DB_NAME)
            .encryptionKey(realmDBKey)
            .deleteRealmIfMigrationNeeded()
            .build()
    }

    /**
     * Returns null when the key store yields no key or when Realm init or config building throws;
     * any Throwable is swallowed so that init() can retry once.
     */
    private fun initRealm(): RealmConfiguration? {
        return try {
            Realm.init(context)
            keyStoreManager.getKey()?.let { getRealmConfig(it) }
        } catch (e: Throwable) {
            null
        }
    }

    private fun resetKeyStore(): Boolean {
        return (keyStoreManager.deleteKeyFromKeystore() && keyStoreManager.deleteSharedPreference())
    }

    /**
     * Initiates realm config, resetting the DB and key store once if the first attempt fails.
     * @return the realm configuration, or null if realm cannot be initiated.
     */
    fun init(): RealmConfiguration? {
        // A failed first attempt removes the DB file and resets the key store, so a fresh key and
        // an empty DB are used; if either reset step fails, null is returned without a retry.
        return initRealm() ?: run {
            deleteRealmDB()
            if (resetKeyStore()) initRealm() else null
        }
    }
}
