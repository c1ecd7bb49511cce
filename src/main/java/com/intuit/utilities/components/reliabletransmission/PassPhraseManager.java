/*
 * Provides one process-wide object that hands out the pass phrase protecting the database, while
 * keeping that phrase only in encrypted form on disk. getPassPhrase reads a Base64 ciphertext from
 * a private SharedPreferences file. If nothing is stored, it builds a new phrase, encrypts it with
 * an AES-GCM key held in the Android Keystore under the alias rtDBPassPhrase, and saves it;
 * otherwise it decrypts the stored value. The keystore handle loaded once in the constructor and
 * the iv field are shared by the encrypt and decrypt paths, so decryption succeeds only with the
 * same key and iv that encryption used.
 */
package com.intuit.utilities.components.reliabletransmission;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

/***
 * Singleton class to manage pass phrase which is responsible for securing the database of ReliableTransmission component.
 */
public class PassPhraseManager {
    /**
     * Stays null if opening the Android Keystore fails; every key method then treats the key as
     * unavailable.
     */
    private KeyStore keyStore = null;
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * The same array serves both cipher directions, which is what lets retrievePassPhrase reverse
     * what storePassPhrase wrote.
     */
    private byte iv[] = new byte[12];
    /**
     * Created lazily by getInstance; getKey, storePassPhrase and retrievePassPhrase call through
     * this field, so they rely on getInstance having run first.
     */
    private static PassPhraseManager passPhraseManager = null;
    private PassPhraseManager() {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // The Android Keystore is opened by loading with null, since it has no file or
            // password.
            keyStore.load(null);
        } catch (KeyStoreException e) {
            Log.d("ReliableTransmission", "PassPhraseManager: Error in getting KeyStore instance");
        } catch (CertificateException | NoSuchAlgorithmException | IOException e) {
            Log.d("ReliableTransmission", "PassPhraseManager: Error in loading KeyStore");
        }
    }

    /***
     * Singleton Class
     * @return PassPhraseManager object
     */
    public static synchronized PassPhraseManager getInstance() {
        // The class lock guards creation, so callers that arrive at the same time on first use
        // share one instance.
        if(passPhraseManager == null) {
            passPhraseManager = new PassPhraseManager();
        }
        return passPhraseManager;
    }

    /***
     * This method generates the key if does not exists.
     */
    @TargetApi(android.os.Build.VERSION_CODES.M)
    private void generateKey() {
        try {
            // Creates the key only when the alias is missing, so an existing key, and every phrase
            // encrypted with it, is kept.
            if (keyStore != null && !keyStore.containsAlias("rtDBPassPhrase")) {
                // Generate the key
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
                // The key is limited to GCM with no padding. Randomized encryption is turned off
                // because the ciphers below supply their own IV, which the Keystore otherwise
                // refuses for encryption.
                keyGenerator.init(new KeyGenParameterSpec.Builder("rtDBPassPhrase",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false)
                        .build());
                keyGenerator.generateKey();
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            Log.d("ReliableTransmission", "PassPhraseManager: Error in generating key");
        } catch (InvalidAlgorithmParameterException e) {
            Log.d("ReliableTransmission", "PassPhraseManager: Error in initializing key generator");
        } catch (NoSuchProviderException e) {
            Log.d("ReliableTransmission", "PassPhraseManager: Error in getting KeyGenerator instance");
        }
    }

    /***
     * Retrieves the key from keystore to encrypt or decrypt pass phrase
     * @return Key used for encryption or decryption of pass phrase
     */
    private Key getKey() {
        // Makes up to three attempts; after a failed read, the key is generated if absent before
        // the next try.
        int retryCount = 3;
        Key key = null;
        if (keyStore == null) {
            return null;
        }
        for(int i = 0; i < retryCount; i++) {
            try {
                // For a missing alias this returns null without throwing, which ends the loop with
                // a null key, so callers must handle null.
                key = keyStore.getKey("rtDBPassPhrase", null);
                break;
            } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
                Log.d("ReliableTransmission", "PassPhraseManager: Error in getting key, with retry: " + i);
                key = null;
                passPhraseManager.generateKey();
            }
        }
        return key;
    }

    /**
     * Creates new PassPhrase or returns the existing one.
     * @return PassPhrase.
     */
    public synchronized String getPassPhrase(Context context) {
        String passPhrase = null;
        String encPassPhrase = getPassPhraseFromPrefs(context);
        // A null or an empty stored value both mean there is no phrase yet, so a new one is
        // created.
        if (TextUtils.isEmpty(encPassPhrase)) {
            // If no pass phrase available, create one
            StringBuilder builder = new StringBuilder();
            builder.append("AppShellRTPassPhrase");
            // The phrase is a fixed 20-character prefix plus a 36-character random UUID, 56 bytes
            // of UTF-8 in all.
            UUID guid = UUID.randomUUID();
            builder.append(guid.toString());
            passPhrase = builder.toString();
            //Store newly created pass phrase.
            storePassPhrase(passPhrase, context);
        } else {
            // If the key is unavailable or decryption fails, this returns an empty string and the
            // stored ciphertext is left in place.
            passPhrase = retrievePassPhrase(encPassPhrase);
        }

        return passPhrase;
    }

    /**
     * Encrypts and stores the pass phrase in shared preferences
     * @param passPhrase PassPhrase to store
     */
    public void storePassPhrase(String passPhrase, Context context) {
        // Ensures a key exists before encrypting; generateKey does nothing when the alias is
        // already present.
        if (keyStore == null || passPhraseManager.getKey() == null) {
            passPhraseManager.generateKey();
        }
        Key key = passPhraseManager.getKey();
        if (key != null) {
            try {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // A 128-bit tag is appended to the ciphertext, so the 56-byte phrase becomes 72
                // bytes, which Base64 turns into 96 characters.
                cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                byte[] encryptedKeyBytes = cipher.doFinal(passPhrase.getBytes(StandardCharsets.UTF_8));
                // NO_WRAP keeps the text on one line; retrievePassPhrase decodes it with the same
                // flag.
                String encBase64 = Base64.encodeToString(encryptedKeyBytes, Base64.NO_WRAP);
                savePassPhraseToPrefs(encBase64, context);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException e) {
                // On a cipher error nothing is saved, so the preferences keep whatever they held
                // before.
                Log.d("ReliableTransmission", "PassPhraseManager: Error in storing DB PassPhrase");
            }
        }
    }

    /**
     * Decrypts the given encrypted pass phrase
     * @return PassPhrase, or an empty string if it cannot be decrypted
     */
    private String retrievePassPhrase(String encPassPhrase) {
        String passPhrase = "";
        Key key = passPhraseManager.getKey();
        if (key != null) {
            try {
                byte encryptedPassPhrase[] = Base64.decode(encPassPhrase, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // Decryption needs the same key, tag length and iv that storePassPhrase used; if
                // the tag check fails, doFinal throws and the empty string is returned.
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
                byte[] passPhraseBytes = cipher.doFinal(encryptedPassPhrase);
                passPhrase = new String(passPhraseBytes, StandardCharsets.UTF_8);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
                Log.d("ReliableTransmission", "PassPhraseManager: Error in retrieving DB PassPhrase");
                passPhrase = "";
            }
        }
        return passPhrase;
    }

    /***
     * Saves the encrypted pass phrase in shared preferences
     * @param passPhrase Encrypted pass phrase to store.
     */
    private void savePassPhraseToPrefs(String passPhrase, Context context) {
        // The file name and the entry key are both fixed, so there is one stored phrase per app.
        // commit writes synchronously, so a later getPassPhrase sees the value.
        SharedPreferences.Editor editor = context.getSharedPreferences("rtDBPassPhrase", Context.MODE_PRIVATE).edit();
        editor.putString("rtDBPrefsKey", passPhrase);
        editor.commit();
    }

    /***
     * Returns the encrypted pass phrase from shared preferences
     * @return Encrypted pass phrase, or null if none is stored
     */
    private String getPassPhraseFromPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("rtDBPassPhrase", Context.MODE_PRIVATE);
        // Defaults to null when nothing was stored, which getPassPhrase treats the same as an
        // empty value.
        String passPhrase = prefs.getString("rtDBPrefsKey", null);
        return passPhrase;
    }
}
