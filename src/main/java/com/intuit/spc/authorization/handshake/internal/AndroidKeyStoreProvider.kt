/*
 * Supplies the key store for refresh-token encryption by passing the Android context to
 * CryptoUtility.generateKeyPair and returning its KeyStore; nothing is cached here.
 */
package com.intuit.spc.authorization.handshake.internal

import android.content.Context

import com.intuit.spc.authorization.handshake.internal.security.CryptoUtility

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException

/**
 * Used to provide the consumer with a key to be used to encrypt the refresh token.
 */

internal class AndroidKeyStoreProvider(private val context: Context) : KeyStoreProvider {
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        CertificateException::class
    )
    /**
     * Each call runs generateKeyPair again, and any of the declared checked exceptions it raises
     * passes straight to the caller.
     */
    override fun getKeyStore(): KeyStore {
        return CryptoUtility.generateKeyPair(context)
    }
}
