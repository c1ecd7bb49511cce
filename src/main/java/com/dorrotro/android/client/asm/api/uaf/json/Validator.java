/*
 * Static checks for UAF JSON fields. The AAID check matches a fixed pattern. The base64 check
 * first screens the characters, then decodes in URL-safe mode, then enforces an inclusive
 * decoded-length range. The server challenge check rejects null or empty input before applying the
 * base64 check with a 8-to-64-byte range.
 */
package com.dorrotro.android.client.asm.api.uaf.json;

import android.util.Base64;

import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;

import java.util.regex.Pattern;

public class Validator {

    private static final String TAG = "Validator";

    public static boolean isValidAAID(String aaid) {
        // Requires four hex digits, '#', four hex digits, in either letter case, for example
        // "1A2b#0C3D".
        final Pattern AAID_PATTERN = Pattern.compile("^[0-9A-Fa-f]{4}#[0-9A-Fa-f]{4}$");

        return (aaid != null && AAID_PATTERN.matcher(aaid).matches());
    }

    /**
     * Expects non-null data; a null string throws at toCharArray. min_len and max_len bound the
     * decoded byte count inclusively.
     */
    public static boolean isValidBase64Format(String data, int min_len, int max_len) {

        for (char c : data.toCharArray()) {
            // Rejects '=', '+' and '/', so only unpadded base64url passes.
            // Character.isLetterOrDigit also admits non-ASCII letters and digits, which are then
            // left to the decoder.
            if (! (Character.isLetterOrDigit(c) || c == '-' || c == '_') ) {
                Logger.e(TAG, "The data is not a valid UAF-base64url-encoded string");
                return false;
            }
        }

        byte[] decoded = null;
        try {
            decoded = android.util.Base64.decode(data.getBytes(Charsets.utf8Charset), android.util.Base64.URL_SAFE);
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "The data is not a valid base64-encoded string.");
            return false;
        }

        // An empty string decodes to zero bytes and fails any positive minimum.
        if (decoded.length < min_len || decoded.length > max_len) {
            Logger.e(TAG, "The data length is not in the range [" + min_len + "..." + max_len + "].");
            return false;
        }

        return true;
    }

    public static boolean isValidServerChallenge(String serverChallenge) {

         if (serverChallenge == null || serverChallenge.equals("")) {
             Logger.e(TAG, "Server Challenge is missing.");
             return false;
         }
         // Eight bytes encode to 11 unpadded characters and 64 bytes to 86, so acceptable
         // challenges are 11 to 86 characters long.
         if (!isValidBase64Format(serverChallenge, 8, 64)) {
             Logger.e(TAG, "Server Challenge format is incorrect.");
             return false;
         }

         return true;
    }
}
