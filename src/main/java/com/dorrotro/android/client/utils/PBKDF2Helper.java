/*
 * Derives a key from a numeric PIN or password with a PBKDF2 loop over HMAC-SHA256 and returns it
 * as URL-safe Base64. generateChallenge builds the salt by hashing the two challenges and the
 * decoded MAC address, getHmacSHA256 keys a Mac with the UTF-8 bytes of the password, and pbkdf2
 * runs the block and iteration loops with that Mac. The result depends on every input, so both
 * sides must use the same iteration count and key length.
 */
package com.dorrotro.android.client.utils;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.PBEKeySpec;

import java.util.Arrays;
import java.util.Locale;

public class PBKDF2Helper
{
    private static byte[] pbkdf2(Mac mac,
                                byte[] salt,
                                int iterations,
                                int keyLength) throws ShortBufferException
    {
        int macLength = mac.getMacLength();
        // Despite its name, this is the number of MAC-sized blocks, rounded up: keyLength 40 with
        // a 32-byte MAC gives (40+31)/32 = 2 blocks.
        int fullBytes = (keyLength + macLength - 1) / macLength;
        // Bytes taken from the final block: for 40 and 32 it is 40 - 1*32 = 8; when keyLength is a
        // multiple of the MAC length it is a full block. A keyLength of 0 gives 0 blocks and an
        // empty result.
        int lastByteCount = keyLength - (fullBytes - 1) * macLength;
        byte[] result = new byte[keyLength];
        byte[] bufU = new byte[macLength];
        byte[] bufF = new byte[macLength];
        byte[] bufI = new byte[4];

        for (int i = 1; i <= fullBytes; ++i)
        {
            mac.update(salt);
            // The block index is appended to the salt as a 4-byte big-endian integer, so block 1
            // is 00 00 00 01.
            bufI[3] = (byte) i;
            bufI[2] = (byte) ((i >> 8) & 0xff);
            bufI[1] = (byte) ((i >> 16) & 0xff);
            bufI[0] = (byte) ((i >> 24) & 0xff);

            mac.update(bufI);
            // doFinal resets the Mac but keeps its key, so the same Mac can be reused for every
            // block and iteration.
            mac.doFinal(bufU, 0);
            System.arraycopy(bufU, 0, bufF, 0, macLength);

            // Each further round MACs the previous output and XORs it into the block; an
            // iterations value of 1 or less skips this loop, so the block is just the first MAC.
            for (int j = 2; j <= iterations; ++j)
            {
                mac.update(bufU);
                mac.doFinal(bufU, 0);
                for (int k = 0; k < macLength; ++k)
                    bufF[k] ^= bufU[k];
            }

            if (i == fullBytes)
            {
                // Only the last block is truncated to lastByteCount, so the result is exactly
                // keyLength bytes long.
                System.arraycopy(bufF, 0, result, (i - 1) * macLength, lastByteCount);
                continue;
            }
            System.arraycopy(bufF, 0, result, (i - 1) * macLength, macLength);
        }
        return result;
    }

    public static String generateChallenge(long pinOrPassword, String serverChallenge, String clientChallenge, String macAddress,
                                           int iterationCount, int desiredKeyLength)
    {
        String concatenatedChallenge = serverChallenge + clientChallenge;
        // The MAC address is expected as URL-safe Base64 without padding, and its raw bytes go
        // into the salt.
        byte[] macAddressDecoded = Base64.decode(macAddress, Base64.NO_PADDING | Base64.URL_SAFE);
        // The challenge string is encoded with the platform default charset by getBytes, so
        // non-ASCII challenges depend on that charset.
        byte[] pinOrPasswordArray = new byte[concatenatedChallenge.getBytes().length + macAddressDecoded.length];
        System.arraycopy(concatenatedChallenge.getBytes(), 0, pinOrPasswordArray, 0, concatenatedChallenge.getBytes().length);
        System.arraycopy(macAddressDecoded, 0, pinOrPasswordArray, concatenatedChallenge.getBytes().length, macAddressDecoded.length);
        byte[] hashedPinOrPasswordAndMacAddress;
        try
        {
            // The PBKDF2 salt is the SHA-256 of the challenge bytes followed by the MAC address
            // bytes, not those bytes themselves.
            hashedPinOrPasswordAndMacAddress = MessageDigest.getInstance("SHA-256").digest(pinOrPasswordArray);

            // The password is the decimal text of the long, so a PIN of 1234 becomes the
            // characters "1234"; desiredKeyLength is in bits.
            PBEKeySpec secret = new PBEKeySpec(String.valueOf(pinOrPassword).toCharArray(), hashedPinOrPasswordAndMacAddress, iterationCount, desiredKeyLength);

            Mac mac = getHmacSHA256(secret, "HmacSHA256");

            // Dividing by Byte.SIZE turns bits into bytes: a desiredKeyLength of 256 yields 32
            // bytes.
            hashedPinOrPasswordAndMacAddress = pbkdf2(mac, secret.getSalt(), secret.getIterationCount(), secret.getKeyLength() / Byte.SIZE);
        }
        catch (NoSuchAlgorithmException | ShortBufferException | InvalidKeyException e)
        {
            // Checked crypto exceptions are rethrown unchecked, so callers need no throws clause.
            throw new IllegalArgumentException(e);
        }
        // The output has no padding and no line breaks, so a 32-byte key gives 43 characters.
        return Base64.encodeToString(hashedPinOrPasswordAndMacAddress, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static Mac getHmacSHA256(PBEKeySpec keySpec, String algorithm) throws NoSuchAlgorithmException, InvalidKeyException
    {
        Mac mac = Mac.getInstance(algorithm);
        ByteBuffer byteBuffer;
        // The password characters are encoded as UTF-8 and exactly limit() bytes are copied, so no
        // unused buffer capacity ends up in the key.
        byte[] password = new byte[(byteBuffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(keySpec.getPassword()))).limit()];
        byteBuffer.get(password, 0, password.length);
        // An inline SecretKey with RAW format hands the password bytes straight to the Mac as the
        // HMAC key; its algorithm is reported from the Mac.
        mac.init(new SecretKey()
        {
            final byte[] encoded;
            {
                this.encoded = password;
            }
            @Override
            public boolean equals(Object other)
            {
                if (this == other)
                    return true;

                if (getClass() != other.getClass())
                    return false;

                SecretKey secretKey = (SecretKey) other;
                return mac.getAlgorithm().equalsIgnoreCase(secretKey.getAlgorithm())
                        && Arrays.equals(encoded, secretKey.getEncoded());
            }

            @Override
            public String getAlgorithm()
            {
                return mac.getAlgorithm();
            }

            @Override
            public byte[] getEncoded()
            {
                // Returns the stored array itself, not a copy.
                return encoded;
            }

            @Override
            public int hashCode()
            {
                int result;
                result = Arrays.hashCode(encoded);
                // The algorithm name is lower-cased before hashing, matching the case-insensitive
                // comparison in equals.
                result = 41 * result + mac.getAlgorithm().toLowerCase(Locale.ENGLISH).hashCode();
                return result;
            }

            @Override
            public String getFormat()
            {
                return "RAW";
            }
        });
        return mac;
    }
}
