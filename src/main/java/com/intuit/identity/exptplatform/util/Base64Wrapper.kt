package com.intuit.identity.exptplatform.util

import android.os.Build

/**
 * Static helpers only; every call picks an implementation at call time, so no state is kept
 * between calls.
 */
class Base64Wrapper {
    companion object {
        /**
         * Encodes with Android's Base64, falling back to java.util.Base64 where that is available
         */
        fun encodeToString(input: ByteArray): String {
            return try {
                //Try the Android implementation first
                android.util.Base64.encodeToString(input, android.util.Base64.DEFAULT)
            } catch (exception: Exception) {
                //java.util.Base64 requires Android 8.0 (O); SDK_INT 0 means not running on a device
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || Build.VERSION.SDK_INT == 0) {
                    // java.util encoder emits no line breaks, unlike Android DEFAULT which wraps
                    // at 76 characters, so fallback output can differ in layout.
                    java.util.Base64.getEncoder().encodeToString(input)
                } else {
                    // Rethrows the Android failure unchanged on devices below 26, where no
                    // fallback exists.
                    throw exception
                }
            }
        }

        /**
         * Decodes with Android's Base64, falling back to java.util.Base64 where that is available
         */
        fun decode(input: String): ByteArray {
            return try {
                //Try the Android implementation first
                android.util.Base64.decode(input, android.util.Base64.DEFAULT)
            } catch (exception: Exception) {
                //java.util.Base64 requires Android 8.0 (O); SDK_INT 0 means not running on a device
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || Build.VERSION.SDK_INT == 0) {
                    // java.util basic decoder rejects embedded line breaks, which Android DEFAULT
                    // decoding accepts.
                    java.util.Base64.getDecoder().decode(input)
                } else {
                    throw exception
                }
            }
        }

    }
}
