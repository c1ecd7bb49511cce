package com.intuit.config.signing;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the RSA keys of a text that holds one or more PEM blocks: "PUBLIC KEY" blocks (X.509) for
 * the public key parser, "PRIVATE KEY" blocks (PKCS#8) for the private key parser. Text outside
 * the blocks is ignored.
 *
 * @param <K> the key type the parser returns
 */
public abstract class KeyParser<K> {

    private final Pattern block;

    private KeyParser(String label) {
        this.block = Pattern.compile("-----BEGIN " + label + "-----(.*?)-----END " + label + "-----", Pattern.DOTALL);
    }

    public static KeyParser<RSAPublicKey> publicKeyParser() {
        return new KeyParser<RSAPublicKey>("PUBLIC KEY") {
            @Override
            RSAPublicKey toKey(byte[] encoded) throws Exception {
                return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
            }
        };
    }

    public static KeyParser<RSAPrivateKey> privateKeyParser() {
        return new KeyParser<RSAPrivateKey>("PRIVATE KEY") {
            @Override
            RSAPrivateKey toKey(byte[] encoded) throws Exception {
                KeySpec spec = new PKCS8EncodedKeySpec(encoded);
                return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(spec);
            }
        };
    }

    /** The keys of all blocks, in text order; a malformed block throws. */
    public ArrayList<K> parseKeys(String content) throws Exception {
        ArrayList<K> keys = new ArrayList<K>();
        Matcher matcher = block.matcher(content);
        while (matcher.find()) {
            String base64 = matcher.group(1).replaceAll("\\s", "");
            keys.add(toKey(Base64.decode(base64, Base64.DEFAULT)));
        }
        return keys;
    }

    abstract K toKey(byte[] encoded) throws Exception;
}
