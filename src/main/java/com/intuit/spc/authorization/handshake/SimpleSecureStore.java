package com.intuit.spc.authorization.handshake;

import android.content.Context;

import com.intuit.spc.authorization.handshake.internal.DeviceUtility;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.ParamValidator;
import com.intuit.spc.authorization.handshake.internal.SerializationUtility;
import com.intuit.spc.authorization.handshake.internal.security.CryptoUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import javax.crypto.SecretKey;

/**
 * Simplified secure storage for single serializable Java objects.
 */
public class SimpleSecureStore {

    // Enums
    // -------------------------------------------------------------------------------------------

    private enum ProtectionType { DEVICE, PASSCODE }
    public enum PasscodeInputType { NOT_APPLICABLE, FOUR_DIGIT_INPUT, FIVE_DIGIT_INPUT, SIX_DIGIT_INPUT,
        DIGIT_ONLY_INPUT, ALPHA_NUMERIC_INPUT}

    // Private static classes
    // -------------------------------------------------------------------------------------------

    /*
     * Data object for serializing the store.
     */
    private static class Datastore implements Serializable
    {
        /**
         * Changing any field of Datastore without keeping this id makes old files fail to
         * deserialize, and loadDatastore then deletes them.
         */
        private static final long serialVersionUID = 1L;

        // All datastores.
        public byte[] hmac;
        /**
         * PASSCODE means the key comes from the user passcode and is kept only after unlock;
         * DEVICE means it comes from the device id.
         */
        public ProtectionType protectionType;
        public PasscodeInputType passcodeInputType;

        // Key derivation parameters.
        public byte[] salt;
        /**
         * Together with salt, this must be the same value used when the key was derived, or later
         * derivations produce a different key.
         */
        public int iterationCount;

        // Encrypted data and IV.
        public byte[] encryptedData;
        /**
         * Only the encrypted payload is stored with an IV; the hmac checks the passcode or device
         * id, not the payload.
         */
        public byte[] iv;

        protected Object decryptAndDeserialize(SecretKey key) throws Exception
        {
            if (key == null) {
                throw new UnsupportedOperationException("No key provided");
            }

            // A wrong key surfaces here as an exception from decryption or deserialization rather
            // than as a false result.
            byte[] decrypted = CryptoUtility.decryptData(encryptedData, key, iv);
            return SerializationUtility.deserialize(decrypted);
        }
    }

    // Private constants
    // -------------------------------------------------------------------------------------------

    private static final String DATASTORE_DIRECTORY = "authorization";
    private static final String DATASTORE_FILE_NAME = "SecureStore.dat";

    // Private members
    // -------------------------------------------------------------------------------------------

    private Context mAndroidContext;

    // Stored key data.
    private SecretKey mPasscodeKey;
    private SecretKey mDeviceKey;

    // Public API
    // -------------------------------------------------------------------------------------------

    /**
     * Constructor.
     *
     * @param androidContext Android Context.
     */
    public SimpleSecureStore(Context androidContext) {
        Logger.getInstance().logMethod("androidContext", androidContext);

        ParamValidator.checkIsNotNull(androidContext, "androidContext");
        mAndroidContext = androidContext;
    }

    /**
     * Check whether the secure store file exists.
     *
     * @return True if exists, otherwise false.
     */
    public synchronized boolean storeExists() {
        Logger.getInstance().logMethod();
        return getDatastoreFile().exists();
    }

    /**
     * Delete the store file.
     */
    public synchronized void deleteStore() {
        Logger.getInstance().logMethod();
        // The return value is ignored, so a failed delete passes silently; any cached keys are
        // also left in memory.
        getDatastoreFile().delete();
    }
    /**
     * Returns whether the persisted datastore is passcode protected.
     *
     * @return true if the datastore exists and is passcode protected. Otherwise false.
     */
    public synchronized boolean isPasscodeProtected() throws Exception
    {
        Logger.getInstance().logMethod();
        return this.isPasscodeProtectedInternal();
    }

    /**
     * Returns information about the passcode type that needs to be show to the user.
     *
     * @return The passcode input type, or NOT_APPLICABLE if the datastore does not exist or is not passcode protected.
     */
    public synchronized PasscodeInputType getPasscodeInputType() throws Exception
    {
        Logger.getInstance().logMethod();
        Datastore store = loadDatastore();
        // A missing or unreadable store reports NOT_APPLICABLE rather than throwing.
        return store == null ? PasscodeInputType.NOT_APPLICABLE :
                (store.protectionType == ProtectionType.PASSCODE ?
                        store.passcodeInputType
                        : PasscodeInputType.NOT_APPLICABLE);
    }
    /**
     * Verify a passcode against the current store.
     *
     * @param passcode Passcode to check.
     *
     * @return True if passcode is successfully validated. Otherwise false.
     */
    public synchronized boolean checkPasscode(String passcode) throws Exception
    {
        if (Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE)) {
            Logger.getInstance().logMethod("passcode", passcode);
        } else {
            Logger.getInstance().logMethod("passcode", "***");
        }

        ParamValidator.checkIsNotNull(passcode, "passcode");

        Datastore store = loadDatastore();
        if (store == null) {
            // A corrupt file counts as missing here, because loadDatastore deletes it and returns
            // null.
            throw new UnsupportedOperationException("Store does not exist.");
        }

        if (store.protectionType != ProtectionType.PASSCODE) {
            throw new UnsupportedOperationException("Not passcode protected.");
        }

        // Create a key from the recently provided passcode.
        SecretKey tempKey = CryptoUtility.generateAesKeyForPassword(
                passcode.toCharArray(), store.salt, store.iterationCount);

        // Compute an HMAC and compare with that stored in the datastore.
        byte[] calculatedHmac = CryptoUtility.calculateHmacWithKey(tempKey, passcode.getBytes("UTF8"));
        // The hmac uses a key derived from the passcode and is computed over the passcode itself,
        // so a wrong passcode gives different bytes. This check does not unlock the store.
        return Arrays.equals(calculatedHmac, store.hmac);
    }

    /**
     * Establish protection of the secure storage.
     *
     * @param newPasscode Passcode to establish, or null for device protect.
     *
     * @throws UnsupportedOperationException if not unlocked.
     */
    public synchronized void changePasscode(String newPasscode) throws Exception
    {
        if (Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE)) {
            Logger.getInstance().logMethod("passcode", newPasscode);
        } else {
            Logger.getInstance().logMethod("passcode", "***");
        }

        // When a passcode store is locked, the old object cannot be decrypted for re-encryption,
        // so the change is refused.
        if (this.isPasscodeProtectedInternal() && !this.isUnlockedInternal())
        {
            throw new UnsupportedOperationException("Unable to change passcode. Unlock required.");
        }

        // An existing store is reused, so fields the new mode does not overwrite keep their old
        // values.
        Datastore store = loadDatastore();

        if (store == null) {
            store = new Datastore();
        }
        // Obtain a copy of any existing object before the protection changes.
        Object oldObject = this.loadObject();

        SecretKey newKey = null;

        // Deal with storage encryption.
        if (newPasscode != null)
        {
            // Passcode protected.

            store.protectionType = ProtectionType.PASSCODE;
            // The input type is saved so the UI can show the matching keypad before unlocking.
            store.passcodeInputType = determinePasscodeInputType(newPasscode);

            // A fresh salt on every change means the old key can never decrypt the new payload.
            store.salt = CryptoUtility.getRandomSalt();
            store.iterationCount = CryptoUtility.secureKeyIterationCount();

            // Establish a key from the recently provided one.
            newKey = CryptoUtility.generateAesKeyForPassword(
                    newPasscode.toCharArray(), store.salt, store.iterationCount);

            // Cache the new key for later use.
            mPasscodeKey = newKey;

            // Calculate a new HMAC to verify the passcode in the future.
            store.hmac = CryptoUtility.calculateHmacWithKey(mPasscodeKey, newPasscode.getBytes("UTF8"));
        }
        else
        {
            // Device protected.

            store.protectionType = ProtectionType.DEVICE;
            store.passcodeInputType = PasscodeInputType.NOT_APPLICABLE;

            store.salt = CryptoUtility.getRandomSalt();
            // iterationCount is reset here together with the salt.
            store.iterationCount = CryptoUtility.secureKeyIterationCount();
            String encoded = DeviceUtility.getDeviceId(mAndroidContext);

            // Generate a key based on the device id.
            newKey = CryptoUtility.generateAesKeyForPassword(
                    encoded.toCharArray(), store.salt, store.iterationCount);

            // Cache the new key for later use.
            mDeviceKey = newKey;

            // Calculate a new HMAC to verify the device key in the future.
            store.hmac = CryptoUtility.calculateHmacWithKey(mDeviceKey, encoded.getBytes("UTF8"));
        }

        // With no prior object, the old encryptedData and iv stay in the store while the key has
        // changed.
        if (oldObject != null)
        {
            byte[] objectBytes = SerializationUtility.serialize(oldObject);
            CryptoUtility.EncryptionResult encResult = CryptoUtility.encryptData(objectBytes, newKey);

            store.encryptedData = encResult.encrypedData;
            store.iv = encResult.initializationVector;
        }

        saveDatastore(store);
    }

    /**
     * Unlock the storage with a supplied passcode.
     *
     * @param passcode Passcode to attempt unlocking with.
     *
     * @return True if passcode validated, otherwise false.
     *
     * @throws UnsupportedOperationException if it is not passcode protected.
     */
    public synchronized boolean unlock(String passcode) throws Exception
    {
        if (Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE)) {
            Logger.getInstance().logMethod("passcode", passcode);
        } else {
            Logger.getInstance().logMethod("passcode", "***");
        }

        ParamValidator.checkIsNotNull(passcode, "passcode");

        boolean unlocked = false;
        Datastore store = loadDatastore();

        if (store == null) {
            // Opening a missing store counts as a usage error, not as a failed passcode.
            throw new UnsupportedOperationException("Store not created");
        }

        // This checks for DEVICE rather than for not-PASSCODE; the two are the same only while
        // these are the only protection types.
        if (store.protectionType == ProtectionType.DEVICE) {
            throw new UnsupportedOperationException("Store not passcode-protected");
        }

        // Generate a temporary key from the passcode and associated parameters.
        SecretKey tempKey = CryptoUtility.generateAesKeyForPassword(
                passcode.toCharArray(), store.salt, store.iterationCount);

        // Calculate the HMAC. If it validates, unlock the passcode key.
        byte[] calculatedHmac = CryptoUtility.calculateHmacWithKey(tempKey, passcode.getBytes("UTF8"));
        if (Arrays.equals(calculatedHmac, store.hmac))
        {
            // Only a key that matches the hmac is cached; a failed attempt leaves the previous
            // lock state as it was.
            mPasscodeKey = tempKey;
            unlocked = true;
        }

        return unlocked;
    }

    /**
     * Determine whether the store is accessible and unlocked.
     *
     * @return True if unlocked and accessible.
     */
    public synchronized boolean isUnlocked() throws Exception
    {
        Logger.getInstance().logMethod();
        return this.isUnlockedInternal();
    }

    /**
     * Lock the storage.
     */
    public synchronized void lock() throws Exception
    {
        Logger.getInstance().logMethod();
        // Only the passcode key is dropped; a cached device key stays, since device mode needs no
        // unlock.
        mPasscodeKey = null;
    }

    /**
     * Save an object to the store.
     *
     * @param obj Object to be saved.
     */
    public synchronized void saveObject(Serializable obj) throws Exception
    {
        if (Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE)) {
            Logger.getInstance().logMethod("object", obj.toString());
        } else {
            Logger.getInstance().logMethod("object", "<redacted>");
        }

        ParamValidator.checkIsNotNull(obj, "object");

        SecretKey key = null;
        Datastore store = loadDatastore();
        if (store == null)
        {
            // No prior store. Create a blank store.
            store = new Datastore();
        }

        // The protection type comes from the file, not from the cached keys, so a deleted or
        // corrupt file falls back to device mode.
        if (isPasscodeProtectedInternal())
        {
            // Passcode protected.
            if (!isUnlockedInternal()) {
                throw new UnsupportedOperationException("Unable to save object. Unlock required.");
            }

            key = mPasscodeKey;
        }
        else
        {
            // Device protected.
            store.protectionType = ProtectionType.DEVICE;
            store.passcodeInputType = PasscodeInputType.NOT_APPLICABLE;

            // Generate a key from the device ID if needed.
            if (mDeviceKey == null || store.hmac == null)
            {
                store.salt = CryptoUtility.getRandomSalt();
                store.iterationCount = CryptoUtility.secureKeyIterationCount();

                String encoded = DeviceUtility.getDeviceId(mAndroidContext);
                mDeviceKey = CryptoUtility.generateAesKeyForPassword(
                        encoded.toCharArray(), store.salt, store.iterationCount);

                // Calculate an HMAC to verify the device ID in the future.
                store.hmac = CryptoUtility.calculateHmacWithKey(mDeviceKey, encoded.getBytes("UTF8"));
            }

            key = mDeviceKey;
        }

        // Serialize and encrypt the object.
        byte[] bytesToStore = SerializationUtility.serialize(obj);
        // Each save encrypts with the result's own IV and overwrites any earlier payload.
        CryptoUtility.EncryptionResult cryptoResult = CryptoUtility.encryptData(bytesToStore, key);

        // Add encrypted object and IV to the new store.
        store.encryptedData = cryptoResult.encrypedData;
        store.iv = cryptoResult.initializationVector;

        // Save new store.
        saveDatastore(store);
    }

    /**
     * Loads the stored object. Note: Returns null if no stored object exists.
     *
     */
    public synchronized Object loadObject() throws Exception
    {
        Logger.getInstance().logMethod();
        Object obj = null;

        // Each call reads the file again; a locked passcode store throws, it does not return null.
        if (isPasscodeProtectedInternal())
        {
            // Passcode secured.
            if(!isUnlockedInternal()) {
                throw new UnsupportedOperationException("Unable to load object. Unlock required.");
            }

            Datastore store = loadDatastore();

            // A store can exist without a payload, for example after changePasscode on an empty
            // store, and then this returns null.
            if (store != null && store.encryptedData != null) {
                obj = store.decryptAndDeserialize(mPasscodeKey);
            }
        }
        else
        {
            // Device secured.
            Datastore store = loadDatastore();

            if (store != null && store.encryptedData != null)
            {
                // If device key not loaded, load it by key stretching from device ID.
                if (mDeviceKey == null)
                {
                    String encoded = DeviceUtility.getDeviceId(mAndroidContext);
                    mDeviceKey = CryptoUtility.generateAesKeyForPassword(
                            encoded.toCharArray(), store.salt, store.iterationCount);

                    // Calculate the HMAC for verification.
                    byte[] calculatedHmac = CryptoUtility.calculateHmacWithKey(mDeviceKey, encoded.getBytes("UTF8"));
                    // A mismatch means the device id differs from the one the store was made with.
                    // The bad key is dropped, so later calls repeat this check.
                    if (!Arrays.equals(calculatedHmac, store.hmac)) {
                        mDeviceKey = null;
                        throw new UnsupportedOperationException("Unable to load object.");
                    }
                }

                obj = store.decryptAndDeserialize(mDeviceKey);
            }
        }

        return obj;
    }

    // Private methods
    // -------------------------------------------------------------------------------------------

    private File getDatastoreFile() {
        File directory = mAndroidContext.getDir(DATASTORE_DIRECTORY, Context.MODE_PRIVATE);
        return new File(directory, DATASTORE_FILE_NAME);
    }

    private void saveDatastore(Datastore datastore) throws Exception
    {
        // The file is overwritten in place; an exception while writing closes the stream and
        // deletes the partial file.
        FileOutputStream fileStream = new FileOutputStream(getDatastoreFile());
        try {
            ObjectOutputStream objStream = new ObjectOutputStream(fileStream);

            objStream.writeObject(datastore);
            objStream.close();
        } catch (Exception exception) {
            fileStream.close();
            getDatastoreFile().delete();
            throw exception;
        }
    }

    /**
     * Every read failure, including a class or version mismatch, deletes the store file and
     * returns null, so stored data is lost rather than reported.
     */
    private Datastore loadDatastore() throws Exception
    {
        File file = null;
        Datastore datastore = null;

        try {
            file = getDatastoreFile();

            if (!file.exists())
            {
                datastore = null;
            }
            else
            {
                FileInputStream fileStream = new FileInputStream(file);
                try {
                    ObjectInputStream objStream = new ObjectInputStream(fileStream);

                    Object object = objStream.readObject();
                    objStream.close();
                    datastore = (Datastore)object;
                } finally {
                    fileStream.close();
                }
            }
        }
        catch (Exception exception)
        {
            // Some problem reading from datastore. Reset it.
            Logger.getInstance().log(exception);
            if (file != null) {
                Logger.getInstance().logError("Deleting " + file.getPath());
                file.delete();
            }
            datastore = null;
        }

        return datastore;
    }

    /**
     * This is public and synchronized like the API methods, and reads the file on each call.
     */
    public synchronized boolean isPasscodeProtectedInternal() throws Exception
    {
        Datastore store = loadDatastore();

        return (store != null && store.protectionType == ProtectionType.PASSCODE);
    }

    /**
     * This reflects only the passcode key in memory, not whether the file still exists.
     */
    public synchronized boolean isUnlockedInternal() throws Exception
    {
        return (mPasscodeKey != null);
    }

    /**
     * A simple method to check the nature of the password passed.
     *
     * @param passcode Passcode to check.
     *
     * @return PasscodeInputType - the kind of passcode specified.
     */
    private static PasscodeInputType determinePasscodeInputType (String passcode)
    {
        // Check if the passcode is digits only.
        boolean isIntegerInputType = true;
        // An empty passcode has no non-digit characters, so it is classed as DIGIT_ONLY_INPUT.
        for (char ch : passcode.toCharArray())
        {
            // Character.isDigit also accepts non-ASCII Unicode digits.
            if (!Character.isDigit(ch)) {
                isIntegerInputType = false;
                break;
            }
        }

        PasscodeInputType passcodeInputType;

        // For example, "1234" gives FOUR_DIGIT_INPUT, "1234567" gives DIGIT_ONLY_INPUT and "12a4"
        // gives ALPHA_NUMERIC_INPUT.
        if (isIntegerInputType)
        {
            // Determine whether length of input is 4, 5, 6 or other.
            passcodeInputType = (passcode.length() == 4) ? PasscodeInputType.FOUR_DIGIT_INPUT :
                    (passcode.length() == 5) ? PasscodeInputType.FIVE_DIGIT_INPUT :
                            (passcode.length() == 6) ?
                                    PasscodeInputType.SIX_DIGIT_INPUT : PasscodeInputType.DIGIT_ONLY_INPUT;

        }
        else
            passcodeInputType = PasscodeInputType.ALPHA_NUMERIC_INPUT;

        return passcodeInputType;
    }
}
