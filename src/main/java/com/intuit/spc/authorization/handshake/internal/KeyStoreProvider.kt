package com.intuit.spc.authorization.handshake.internal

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

internal interface KeyStoreProvider {

    /**
     * Key store holding the key used to encrypt the refresh token for the passwordless flow.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        CertificateException::class
    )
    /**
     * Implementations may create or load the key material, so calls can throw any of the declared
     * key store and crypto exceptions.
     */
    fun getKeyStore(): KeyStore
}
