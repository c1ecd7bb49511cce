package com.dorrotro.android.client.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Application identity helpers: the FIDO facet ID of an Android app ("android:apk-key-hash:"
 * followed by the Base64 hash of its signing certificate) and the caller ID that the ASM binds
 * its key handles to. The signature used for this app can be replaced (see setSignature), for an
 * app that was re-signed but keeps the registrations of its former signing key.
 */
public final class AppUtils {

    public static final String FACET_ID_PREFIX = "android:apk-key-hash:";

    /** Hash algorithm of the facet ID: SHA1 for UAF, SHA256 for FIDO2 origins. */
    public enum Algorithm {
        SHA1("SHA-1", Base64.NO_WRAP | Base64.NO_PADDING),
        SHA256("SHA-256", Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

        final String digestName;
        final int base64Flags;

        Algorithm(String digestName, int base64Flags) {
            this.digestName = digestName;
            this.base64Flags = base64Flags;
        }
    }

    private static volatile Signature signatureOverride;

    private AppUtils() {
    }

    /**
     * Sets the signature that facet IDs of this app are computed from.
     *
     * @param signature a {@link Signature}, its hex string form, or null to use the app's own
     *                  signing certificate again
     */
    public static void setSignature(Object signature) {
        if (signature == null) {
            signatureOverride = null;
        } else if (signature instanceof Signature) {
            signatureOverride = (Signature) signature;
        } else if (signature instanceof String) {
            signatureOverride = new Signature((String) signature);
        } else {
            throw new IllegalArgumentException("Unsupported signature type " + signature.getClass());
        }
    }

    /**
     * @param packageName the app, or null for this app
     * @return facet ID, or null when the package or its signature is not found
     */
    public static String computeFacetID(Context context, String packageName, Algorithm algorithm) {
        Signature signature = null;
        String ownPackage = context.getPackageName();
        if ((packageName == null || packageName.equals(ownPackage)) && signatureOverride != null) {
            signature = signatureOverride;
        } else {
            signature = getFirstSignature(context, packageName == null ? ownPackage : packageName);
        }
        if (signature == null) {
            return null;
        }
        return computeFacetID(signature.toByteArray(), algorithm);
    }

    /**
     * @return facet ID of the given DER encoded signing certificate
     */
    public static String computeFacetID(byte[] certificate, Algorithm algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm.digestName);
            byte[] hash = digest.digest(certificate);
            return FACET_ID_PREFIX + Base64.encodeToString(hash, algorithm.base64Flags);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(algorithm.digestName + " not available", e);
        }
    }

    /**
     * Caller ID bound into the key handle access token: the facet ID (or app ID) the request is
     * made for, or the facet ID of this app when none is given.
     */
    public static byte[] getCallerID(Context context, String appIdOrFacetId) {
        String callerId = appIdOrFacetId;
        if (callerId == null || callerId.isEmpty()) {
            callerId = computeFacetID(context, null, Algorithm.SHA1);
        }
        if (callerId == null) {
            callerId = context.getPackageName();
        }
        return callerId.getBytes(Charsets.utf8Charset);
    }

    @SuppressWarnings("deprecation")
    private static Signature getFirstSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            return info.signatures[0];
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("AppUtils", "Package not found: " + packageName, e);
            return null;
        }
    }
}
