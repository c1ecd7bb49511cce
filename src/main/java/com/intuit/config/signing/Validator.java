package com.intuit.config.signing;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.intuit.config.signing.validation.ErrorType;
import com.intuit.config.signing.validation.MatchedSignature;
import com.intuit.config.signing.validation.Status;

import java.lang.reflect.Type;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;

/**
 * Class to check a downloaded configuration if it is valid (matches the stored signature) or not.
 * Validation is very specific to the type of downloaded data and signature data being downloaded.
 * Give a {@code ValidationResponseState} for the request for the normal data and the matching
 * signature data. This downloaded data can be validated with provided &quot;materiel&quot; to check
 * to see if the download is the expected data (validated) or if it was corrupted in some way (something
 * modified the downloaded file in transit as in a MITM attack).
 */
public class Validator {

    /**
     * Signature versions to be checked and their order (latest first)
     */
    protected static String[] VERSIONS_IN_ORDER = {"4.0.0", "2.0.0", "1.0.0"};
    /**
     * Default to verification of downloaded data happening.
     */
    protected boolean verifySignature = true;
    /**
     * Handles materiel
     */
    protected SignatureMaterielList signatureMateriels = new SignatureMaterielList();
    
    /**
     * Construction takes a list of materiel and the overall decision if signature verifications will be done
     * at all.
     * @param signatureMateriels the client secrets, public keys, etc to validate against downloaded data/signature information
     * @param verifySignature should data be checked at all to see if it matches a download signature
     */
    public Validator(SignatureMaterielList signatureMateriels, boolean verifySignature) {
        this.signatureMateriels = signatureMateriels;
        this.verifySignature = verifySignature;
    }

    /**
     * Main entry point for initiating a full data download and data verification check.
     * @param primary The main requested data blob
     * @param signature The response from downloading a signature data blob which contains multiple downloaded signatures
     * @param running seconds that have occured from starting a download and validating it
     * @return The result of the validation attempt, if the data was validated (downloaded intact) true or false if not
     */
    public ValidationResponse process(
            ValidationResponseState primary,
            ValidationResponseState signature,
            double running) {
        ValidationResponse response = new ValidationResponse(primary, signature, running);

        // when verifying, a signature download that never completed is a fatal error
        if (verifySignature && signature.httpStatusCode == -1) {
            response.status = Status.Error;
            response.errorType = signature.wasTLSError() ? ErrorType.SignatureDownloadTLSError : ErrorType.SignatureDownloadError;
            return response;
        }

        // TLS or HTTP errors while downloading the data are reported as download errors
        if (primary.wasTLSError()
                || primary.httpStatusCode == -1
                || primary.invalidHTTPStatusCode()) {
            response.status = Status.Error;
            response.errorType = primary.wasTLSError() ? ErrorType.DataDownloadTLSError : ErrorType.DataDownloadError;
            return response;
        }

        // when verifying, a failed signature download is a fatal error
        if (verifySignature) {
            if (signature.wasTLSError() || signature.httpStatusCode == -1) {
                response.status = Status.Error;
                response.errorType = signature.wasTLSError() ? ErrorType.SignatureDownloadTLSError : ErrorType.SignatureDownloadError;
                return response;
            }

            if (signature.invalidHTTPStatusCode()) {
                response.status = Status.Error;
                response.errorType = ErrorType.SignatureDownloadError;
                return response;
            }
        }

        if (primary.data == null) {
            response.status = Status.Error;
            response.errorType = ErrorType.DataDownloadError;
            return response;
        } else if (!verifySignature) {
            response.status = Status.Unverified;
            response.errorType = ErrorType.None;
            return response;
        }
        
        if (signatureMateriels.isEmpty()) {
            response.status = Status.Error;
            response.errorType = ErrorType.NoKeys;
            return response;
        }

        // verification needs downloaded signature data; missing data is a fatal error
        if (signature.data == null) {
            response.status = Status.Error;
            response.errorType = ErrorType.SignatureDownloadError;
            return response;
        } else {
            validateSignature(response);
            return response;
        }
    }

    /**
     * Helper method for validating the signature data of a download
     * @param candidate a partially filled response to prepare to be sent off
     * @return the fully updated response indicating if data matched its signature
     */
    ValidationResponse validateSignature(ValidationResponse candidate) {
        ValidationResponseState primary = candidate.primary;
        ValidationResponseState signature = candidate.signature;

        ArrayList<SignatureMateriel> passwords = signatureMateriels.secrets();
        ArrayList<SignatureMateriel> publicKeys = signatureMateriels.publicKeys();

        // at least one password or public key is needed to check anything
        if (publicKeys.isEmpty() && passwords.isEmpty()) {
            candidate.status = Status.Error;
            candidate.errorType = ErrorType.NoKeys;
            return candidate;
        }

        Gson gson = new Gson();
        TypeToken<Map<String, String>> token = new TypeToken<Map<String, String>>() {
        };
        Type stringStringMap = token.getType();
        Map<String, String> signatures;
        try {
            signatures = (Map<String, String>) gson.fromJson(candidate.signature.stringData.trim(), stringStringMap);
        } catch (Exception ex) {
            candidate.status = Status.Error;
            candidate.errorType = ErrorType.SignatureJSONConversionError;
            return candidate;
        }
        if (signatures == null) {
            candidate.status = Status.Error;
            candidate.errorType = ErrorType.SignatureJSONConversionError;
            return candidate;
        }

        Signer digest = new Signer();

        /**
         * As each version comes it is important to see if we have any signature that can match in the signatureMap.
         * Try each signature version in order with corresponding pswds. If we match exit with success.
         * If we get down to the end without a match then we have a fatal error.
         */
        for (String version : VERSIONS_IN_ORDER) {
            if (signatures.containsKey(version)) {
                String signatureMapValue = signatures.get(version);
                switch (version) {
                    case "1.0.0":
                        try {
                            String hash = digest.hash(candidate.primary.stringData, HashType.SHA256);
                            if (hash.equals(signatureMapValue)) {
                                candidate.status = Status.Verified;
                                candidate.errorType = ErrorType.None;
                                candidate.matchedSignature = new MatchedSignature(SignatureType.V_1_0_0, HashType.SHA256, signatureMapValue);
                                return candidate;
                            }
                        } catch (Exception ex) {
                            // a failed check counts as no match
                        }
                        break;
                    case "2.0.0":
                        for (SignatureMateriel passwordMat : passwords) {
                            try {
                                String password = new String(passwordMat.getSecretData(), "UTF-8");
                                if (digest.hmac(candidate.primary.data, password.getBytes("UTF-8"), HashType.SHA256).equals(signatureMapValue)) {
                                    candidate.status = Status.Verified;
                                    candidate.errorType = ErrorType.None;
                                    candidate.matchedSignature = new MatchedSignature(SignatureType.V_2_0_0, HashType.SHA256, signatureMapValue);
                                    return candidate;
                                }
                            } catch (Exception ex) {
                                // a failed check counts as no match
                            }
                        }
                        break;
                    case "4.0.0":
                        for (SignatureMateriel certificateMat : publicKeys) {
                            RSAPublicKey publicKey = certificateMat.getPublicKey();
                            try {
                                Boolean match = digest.rsaVerify(candidate.primary.data, Hex.decodeHex(signatureMapValue.toCharArray()), publicKey, HashType.SHA256);
                                if (match) {
                                    candidate.status = Status.Verified;
                                    candidate.errorType = ErrorType.None;
                                    candidate.matchedSignature = new MatchedSignature(SignatureType.V_4_0_0, HashType.SHA256, signatureMapValue);
                                    return candidate;
                                }
                            } catch (Exception ex) {
                                // a failed check counts as no match
                            }
                        }
                        break;
                }
            }
        }

        candidate.status = Status.Error;
        candidate.errorType = ErrorType.SignatureMismatch;
        return candidate;
    }
}
