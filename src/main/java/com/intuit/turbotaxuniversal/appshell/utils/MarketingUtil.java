/*
 * Builds a code from a string: four hex characters of its MD5 digest followed by the input with
 * its halves swapped; null or empty input, or an exception, yields an empty string.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.text.TextUtils;

import com.intuit.turbotaxuniversal.logging.Logger;

import java.security.MessageDigest;

public class MarketingUtil {

    public static String generateMD5Hash(String inputString) {
        String encodedMD5 = "";
        try {
            if(!TextUtils.isEmpty(inputString)) {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] messageDigestMD5 = messageDigest.digest(inputString.getBytes("UTF-8"));
                StringBuilder stringBuilder = new StringBuilder(messageDigestMD5.length * 2);
                for(byte b : messageDigestMD5) {
                    // Masking to 0..255 plus the padding zero keeps two hex digits per byte, so
                    // the four-character prefix covers the first two digest bytes.
                    int bInt = b & 0xFF;
                    if(bInt < 16) {
                        stringBuilder.append('0');
                    }
                    stringBuilder.append(Integer.toHexString(bInt));
                }
                encodedMD5 = stringBuilder.toString().substring(0, 4);
                // Odd lengths round up: "abcde" gives half 3, so the tail is "de" + "abc".
                int half = Math.round(inputString.length() / 2f);
                String firstHalf = inputString.substring(0, half);
                String secondHalf = inputString.substring(half, inputString.length());
                encodedMD5 += secondHalf + firstHalf;
            }
        } catch(Exception exception) {
            Logger.i(Logger.Type.CONSOLE, "TTU", exception.getLocalizedMessage());
        }
        return encodedMD5;
    }
}
