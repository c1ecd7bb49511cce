package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stands in for SQLCipher's database class, of which the app only calls the passphrase conversion
 * (see SupportFactory for why the cipher itself is not here).
 */
public class SQLiteDatabase {

    /** The passphrase characters as UTF-8 bytes, the form the cipher's key derivation takes. */
    public static byte[] getBytes(char[] data) {
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(bytes.array(), bytes.limit());
    }
}
