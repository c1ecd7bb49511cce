package com.dorrotro.android.client.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charset constants of the SDK. Text that goes into or comes out of Base64 and JSON messages is
 * always encoded as UTF-8, whatever the platform default is.
 */
public final class Charsets {

    /** UTF-8; used by the SDK for every byte/string conversion of protocol messages. */
    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    /** Same charset as {@link #utf8Charset}, under the usual constant name. */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
