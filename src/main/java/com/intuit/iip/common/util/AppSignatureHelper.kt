package com.intuit.iip.common.util

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import com.intuit.identity.Logger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

/**
 * Builds the app signature hashes for the current package.
 *
 * @see [android.util.Base64]
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    /**
     * Get all the app signatures for the current package
     *
     * @return a List with the package hashes
     */
    fun getAppSignatures(): ArrayList<String> {
        // Stays empty, never null, when the package cannot be found or no signature can be hashed.
        val appCodes = ArrayList<String>()
        try {
            val packageManager = packageManager
            val packageName = packageName
            val signatures = getSignatures(packageManager, packageName)
            for (signature in signatures) {
                // The hashed input is the package name and the signature's hex string joined by
                // one space, so the result depends on both.
                hash(packageName, signature.toCharsString())?.let { hash ->
                    appCodes.add(hash)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.getInstance().logError("Unable to find package to obtain hash: $e")
        }
        return appCodes
    }

    /**
     * Digest the signature of the given package.
     *
     * @param pack the package name of an App.
     * @param signature a signature of an App.
     * @return a result of digest a signature of an App.
     */
    private fun hash(pack: String, signature: String): String? {
        // The single space separator is part of the hashed input; changing it changes every hash.
        val appInfo = "$pack $signature"
        return try {
            val messageDigest = MessageDigest.getInstance(HASH_TYPE)
            messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
            // SHA-256 yields 32 bytes, and only the first 9 are kept below.
            var hashSignature = messageDigest.digest()

            // chopped off
            hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES)
            // encoded
            val base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
                .substring(0, NUM_BASE64_CHAR)
            // Debug log of the package name and its derived hash.
            Logger.getInstance().logDebug("pkg: $pack -- hash: $base64Hash")
            base64Hash
        } catch (e: NoSuchAlgorithmException) {
            Logger.getInstance().logError("NoSuchAlgorithmException: $e")
            // A missing digest algorithm gives no hash, so the caller skips this signature rather
            // than failing.
            null
        }
    }

    companion object {
        /**
         * Changing any of these three constants changes every hash this class produces.
         */
        private const val HASH_TYPE = "SHA-256"
        private const val NUM_HASHED_BYTES = 9
        /**
         * 9 bytes are 72 bits, and 72 / 6 = 12 Base64 digits, so without padding the string is 12
         * characters and 11 are kept.
         */
        private const val NUM_BASE64_CHAR = 11

        @Throws(PackageManager.NameNotFoundException::class)
        fun getSignatures(packageManager: PackageManager, packageName: String?): Array<Signature> {
            val packageInfo: PackageInfo
            val signatures: Array<Signature>
            // API 33 and above take the flags as a PackageInfoFlags object; API 28 to 32 take the
            // int form of the same flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // For API level 33 or above
                packageInfo =
                    packageManager.getPackageInfo(
                        packageName!!,
                        PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
                    )
                // apkContentsSigners gives the current signers, not the rotation history.
                signatures = packageInfo.signingInfo.apkContentsSigners
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // For API level 28 to 32
                packageInfo = packageManager.getPackageInfo(packageName!!, PackageManager.GET_SIGNING_CERTIFICATES)
                signatures = packageInfo.signingInfo.apkContentsSigners
            } else {
                // For API level below 28
                @Suppress("DEPRECATION")
                packageInfo = packageManager.getPackageInfo(packageName!!, PackageManager.GET_SIGNATURES)
                // Before API 28 only the legacy signatures field is available.
                @Suppress("DEPRECATION")
                signatures = packageInfo.signatures
            }
            return signatures
        }
    }
}
