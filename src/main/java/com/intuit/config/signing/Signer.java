package com.intuit.config.signing;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.IOUtils;

/**
 * Utilities to perform signatures and keys management tasks
 */
public class Signer {

    /**
     * Data is read from InputStreams as UTF-8
     */
    static Charset DEFAULT_CHARSET = Charset.forName("UTF-8");
    
    Integer V3_LOOP_COUNT = 100;

    /**
     * Create a hash hex encoded
     * @param message
     * @param type to choose MD5, SHA1, SHA256, SHA384, SHA512
     * @return hex encoded hash string
     * @throws Exception
     */
    public String hash(String message, HashType type) throws Exception {
        switch (type) {
            case MD5:
                return DigestUtils.md5Hex(message);
            case SHA1:
                return DigestUtils.sha1Hex(message);
            case SHA256:
                return DigestUtils.sha256Hex(message);
            case SHA384:
                return DigestUtils.sha384Hex(message);
            case SHA512:
                return DigestUtils.sha512Hex(message);
            default:
                throw new RuntimeException("Unknown hash type…");
        }
    }

    /**
     * Create a hash hex encoded
     * @param message
     * @param type to choose MD5, SHA1, SHA256, SHA384, SHA512
     * @return hex encoded hash string
     * @throws Exception
     */
    public String hash(byte[] message, HashType type) throws Exception {
        switch (type) {
            case MD5:
                return DigestUtils.md5Hex(message);
            case SHA1:
                return DigestUtils.sha1Hex(message);
            case SHA256:
                return DigestUtils.sha256Hex(message);
            case SHA384:
                return DigestUtils.sha384Hex(message);
            case SHA512:
                return DigestUtils.sha512Hex(message);
            default:
                throw new RuntimeException("Unknown hash type…");
        }
    }

    /**
     * Create a hash from an input stream and hex encode
     * @param message
     * @param type to choose MD5, SHA1, SHA256, SHA384, SHA512
     * @return
     * @throws Exception
     */
    public String hash(InputStream message, HashType type) throws Exception {
        switch (type) {
            case MD5:
                return DigestUtils.md5Hex(message);
            case SHA1:
                return DigestUtils.sha1Hex(message);
            case SHA256:
                return DigestUtils.sha256Hex(message);
            case SHA384:
                return DigestUtils.sha384Hex(message);
            case SHA512:
                return DigestUtils.sha512Hex(message);
            default:
                throw new RuntimeException("Unknown hash type…");
        }
    }
    
    /**
     * HMAC(message, key, type)
     * @param message
     * @param key
     * @param type to choose MD5, SHA1, SHA256, SHA384, SHA512
     * @return
     */
    public String hmac(byte[] message, byte[] key, HashType type) throws InvalidKeySpecException, InvalidKeyException, NoSuchAlgorithmException, IOException {
        String algorithm = "HMAC" + type.name();
        SecretKeySpec secretKey = new SecretKeySpec(key, 0, key.length, algorithm);
        Mac mac = Mac.getInstance(algorithm);
        mac.init(secretKey);
        byte[] hmacBytes = mac.doFinal(message);
        return new String(Hex.encodeHex(hmacBytes));
    }

    /**
     * Calculate the older V3.0 style of HMAC signatures (1000 PBKDF2 iterations)
     * @param message
     * @param key
     * @param password
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws InvalidKeyException
     * @throws IOException
     */
    public String v3HMAC(byte[] message, String key, byte[] password, HashType type) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, IOException {
        return HMACPBKDF2(message, key, password, 1000, type);
    }

    /**
     * HMAC of the message using a key derived with PBKDF2WithHmacSHA512
     * @param message
     * @param key
     * @param password
     * @param loopCount
     * @param type
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws InvalidKeyException
     * @throws IOException
     */
    public String HMACPBKDF2(byte[] message, String key, byte[] password, Integer loopCount, HashType type) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, IOException {
        byte[] randomizedKey = randomize(password, key.getBytes("UTF-8"), loopCount);
        return hmac(message, randomizedKey, type);
    }

    /**
     * Randomize test using a SHA512 One-Time Key generator
     * Here is the mapping of parameters:
     * - The value of the {@code password} parameter is a character array that contains the password which is used at hand. Note that the password should consist of printable characters. If any byte of your password string contains 0x00, it is possible that generated key has less than 512 bits. This is because of a technical implementation detail of PBKDF2.
     * - The value of the {@code salt} parameter is {@code byte[]} as you expected. The purpose of the salt is preventing precalculation attacks. You should choose cryptographically random values for the salt. As a rule of thumb, the length of the salt is often equal to the output length of the One-Time Key Generator.
     * - The value of the {@code loopCount} parameter is an integer. Generally, people increase the security level of password based encryption by using higher values here. But typical selections seem to be between 1024 and 65536. You should not choose values less than 1000. And 1 is definitely out of range.
     * @param password
     * @param salt
     * @param loopCount
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws IOException
     */
    byte[] randomize(byte[] password, byte[] salt, Integer loopCount) throws NoSuchAlgorithmException, InvalidKeySpecException, IOException {
        String algorithm = "PBKDF2WithHmacSHA512";
        char[] chars = byteToChar(password);
        PBEKeySpec pbeKeySpec = new PBEKeySpec(chars, salt, loopCount, 512);
        SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm);
        SecretKey secretKey = factory.generateSecret(pbeKeySpec);
        return secretKey.getEncoded();
    }

    /**
     * Utility char[] to byte[]
     * @param chars
     * @return
     */
    byte[] charToByte(char[] chars) throws IOException {
        String paddingString = new String(chars);
        return IOUtils.toByteArray(paddingString);
    }

    /**
     * Utility byte[] to char[]
     * @param bytes
     * @return
     * @throws IOException
     */
    char[] byteToChar(byte[] bytes) throws IOException {
        ByteArrayInputStream paddingStream = new ByteArrayInputStream(bytes);
        return IOUtils.toCharArray(paddingStream);
    }

    /**
     * Transform a HashType into a Signature type string
     * @param type the hash type to convert
     * @return
     * @throws RuntimeException if one cannot be found
     */
    String RSASignatureString(HashType type) throws RuntimeException {
        switch (type) {
            case SHA1:
                return "SHA1withRSA";
            case SHA256:
                return "SHA256withRSA";
            case SHA384:
                return "SHA384withRSA";
            case SHA512:
                return "SHA512withRSA";
            default:
                throw new RuntimeException("Could not map hashType to a known Signature type");
        }
    }

    /**
     * Parse out public keys from a multi-entry text blob.
     * @param content
     * @return
     */
    public ArrayList<RSAPublicKey> parsePublicKeys(String content) {
        try {
            return KeyParser.publicKeyParser().parseKeys(content);
        } catch (Exception ex) {
            return new ArrayList<RSAPublicKey>();
        }
    }

    /**
     * Parse out private keys from a multi-entry text blob
     * @param content
     * @return
     */
    public ArrayList<RSAPrivateKey> parsePrivateKeys(String content) {
        try {
            return KeyParser.privateKeyParser().parseKeys(content);
        } catch (Exception ex) {
            return new ArrayList<RSAPrivateKey>();
        }
    }

    /**
     * Verify that a hash of content matches a signature
     * @param content raw data which we want to verify the signature of
     * @param signature the signature the raw content is to match
     * @param publicKey the public key to use to check the signature
     * @param type the Hash type used to calculate the hash, it will be compared to the signature
     * @return true if signature matches the calculate content hash
     * @throws Exception
     */
    public Boolean rsaVerify(byte[] content, byte[] signature, RSAPublicKey publicKey, HashType type) throws Exception {
        String algo = RSASignatureString(type);
        Signature sig = Signature.getInstance(algo);
        sig.initVerify(publicKey);
        sig.update(content);
        return sig.verify(signature);
    }
    
    /**
     * The opposite of rsaVerify this signs a piece of content with a private key
     * @param content content to sign
     * @param privateKey the private RSA key to use
     * @param type the HashType to use for computing the hash
     * @return hex encoded signature string
     * @throws Exception
     */
    public String rsaSign(byte[] content, RSAPrivateKey privateKey, HashType type) throws Exception {
        String algo = RSASignatureString(type);
        Signature sig = Signature.getInstance(algo);
        sig.initSign(privateKey);
        sig.update(content);
        byte[] signature = sig.sign();
        return new String(Hex.encodeHex(signature));
    }
}
