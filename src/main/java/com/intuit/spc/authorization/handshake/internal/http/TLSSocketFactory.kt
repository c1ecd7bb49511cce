/*
 * Wraps the platform's TLS socket factory and narrows every socket it creates to the TLS protocol
 * versions in ALLOWED_PROTOCOLS that the socket supports. Each createSocket overload forwards to
 * the delegate and then applies restrictProtocols, while the cipher suite queries pass through
 * unchanged.
 */
package com.intuit.spc.authorization.handshake.internal.http

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Socket factory of the identity services' client: the platform's TLS sockets, limited to the
 * TLS versions the services accept (1.2 and 1.3) where the platform supports them.
 */
internal class TLSSocketFactory : SSLSocketFactory() {

    /**
     * Passing null key managers, trust managers and random source makes the context use the
     * platform defaults for each.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    private fun Socket.restrictProtocols(): Socket {
        // Sockets that are not SSLSockets are returned untouched.
        if (this is SSLSocket) {
            // The filter keeps the socket's own order; for example, supported [TLSv1, TLSv1.1,
            // TLSv1.2] gives [TLSv1.2].
            val allowed = supportedProtocols.filter { it in ALLOWED_PROTOCOLS }
            // When none of the allowed versions is supported, the socket keeps its default enabled
            // protocols.
            if (allowed.isNotEmpty()) {
                enabledProtocols = allowed.toTypedArray()
            }
        }
        return this
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * This overload layers TLS over the already connected socket s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose).restrictProtocols()

    override fun createSocket(host: String?, port: Int): Socket =
        delegate.createSocket(host, port).restrictProtocols()

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort).restrictProtocols()

    override fun createSocket(host: InetAddress?, port: Int): Socket =
        delegate.createSocket(host, port).restrictProtocols()

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort).restrictProtocols()

    private companion object {
        val ALLOWED_PROTOCOLS = setOf("TLSv1.2", "TLSv1.3")
    }
}
