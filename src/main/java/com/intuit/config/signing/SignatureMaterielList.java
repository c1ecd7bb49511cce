package com.intuit.config.signing;

import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Contains all the signature documentation including any and all association public key and client secrets.
 * 
 */
public class SignatureMaterielList {

    /**
     * Backing data store
     */
    protected ArrayList<SignatureMateriel> signatureMateriels;

    /**
     * Construct an empty materiel list. Use this if you start with no signature data.
     */
    public SignatureMaterielList() {
        signatureMateriels = new ArrayList<SignatureMateriel>();
    }

    /**
     * Construct a materiel list with a single signature.
     * @param signature the signature to prepopulate the list with
     */
    public SignatureMaterielList(SignatureMateriel signature) {
        signatureMateriels = new ArrayList<SignatureMateriel>();
        signatureMateriels.add(signature);
    }

    /**
     * Construct a materiel list with an initial array of signatures
     * @param signatures array of materiels
     */
    public SignatureMaterielList(SignatureMateriel[] signatures) {
        signatureMateriels = new ArrayList<SignatureMateriel>();
        signatureMateriels.addAll(Arrays.asList(signatures));
    }

    /**
     * Add a signature to the materiel list
     * @param sigMat materiel to add
     */
    public void add(SignatureMateriel sigMat) {
        signatureMateriels.add(sigMat);
    }

    /**
     * List of materiels that are clients secrets/passwords/etc.
     * @return list of materiels client secrets
     */
    public ArrayList<SignatureMateriel> secrets() {
        ArrayList<SignatureMateriel> secrets = new ArrayList<SignatureMateriel>();
        for (SignatureMateriel sigMat : signatureMateriels) {
            byte[] data = sigMat.getSecretData();
            if (data != null && data.length > 0) {
                secrets.add(sigMat);
            }
        }
        return secrets;
    }

    /**
     * List of materiels that are RSA public keys.
     * @return list of materiels that are RSA keys
     */
    public ArrayList<SignatureMateriel> publicKeys() {
        ArrayList<SignatureMateriel> keys = new ArrayList<SignatureMateriel>();
        for (SignatureMateriel sigMat : signatureMateriels) {
            if (sigMat.getPublicKey() != null) {
                keys.add(sigMat);
            }
        }
        return keys;
    }
    
    /**
     * Is this materiel list empty.
     * @return list has no entries
     */
    public boolean isEmpty() {
        return signatureMateriels.isEmpty();
    }
    
    /**
     * size of the list.
     * @return size of the materiel list
     */
    public int size() {
        return signatureMateriels.size();
    }
    
    /**
     * Factory to create a list from arrays of secrets and public keys.
     * Entries that cannot be converted are skipped.
     * @param secrets client secrets, encoded as UTF-8 (may be null)
     * @param publicKeys RSA public keys (may be null)
     * @return the new materiel list
     */
    public static SignatureMaterielList createList(String[] secrets, RSAPublicKey[] publicKeys) {
        SignatureMaterielList list = new SignatureMaterielList();
        if (secrets != null) {
            for (String secret : secrets) {
                try {
                    byte[] secretData = secret.getBytes("UTF-8");
                    SignatureMateriel materiel = new SignatureMateriel(secretData);
                    list.add(materiel);
                } catch (Exception ex) {
                }
            }
        }
        if (publicKeys != null) {
            for (RSAPublicKey publicKey : publicKeys) {
                try  {
                    SignatureMateriel materiel = new SignatureMateriel(publicKey);
                    list.add(materiel);
                }
                catch (Exception ex) {
                }
            }
        }
        return list;
    }
}
