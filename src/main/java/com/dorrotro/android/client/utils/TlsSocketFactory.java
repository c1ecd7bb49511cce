/*
 * Wraps the platform's default TLS socket factory so that every socket it hands out enables only
 * those TLS versions from a caller-given list that the socket itself supports. Cipher suites and
 * connection setup stay with the wrapped factory. Each createSocket overload delegates first and
 * then passes the new socket through restrict, which either narrows the enabled protocols or
 * closes the socket and throws.
 */
package com.dorrotro.android.client.utils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSL socket factory that enables only the allowed TLS protocol versions (those of the platform
 * that are in the list) on every socket it creates.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;
    private final String[] allowedProtocols;

    public TlsSocketFactory(String[] allowedProtocols) {
        // The array is copied, so later changes to the caller's array do not change which
        // protocols get enabled.
        this.allowedProtocols = allowedProtocols.clone();
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null arguments make the context use the platform's default key managers, trust
            // managers and random source.
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new IllegalStateException("TLS is not available", e);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an already connected socket s. With autoClose set, closing the returned
     * socket also closes s, and this includes the close done in restrict.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return restrict(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return restrict(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return restrict(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return restrict(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return restrict(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * @throws IOException when the platform supports none of the allowed protocols
     */
    private Socket restrict(Socket socket) throws IOException {
        // A socket that is not an SSLSocket is returned unchanged, with no protocol restriction.
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            List<String> supported = Arrays.asList(ssl.getSupportedProtocols());
            List<String> enabled = new ArrayList<>();
            // The order of allowedProtocols is kept, and any protocol the socket does not support
            // is dropped. For example, allowed {TLSv1.2, TLSv1.3} on a socket that supports TLSv1,
            // TLSv1.1 and TLSv1.2 enables only TLSv1.2.
            for (String protocol : allowedProtocols) {
                if (supported.contains(protocol)) {
                    enabled.add(protocol);
                }
            }
            if (enabled.isEmpty()) {
                // The socket is closed before throwing, because the caller never receives it and
                // so could not close it.
                socket.close();
                throw new IOException("None of the allowed TLS protocols is supported: " + Arrays.toString(allowedProtocols));
            }
            ssl.setEnabledProtocols(enabled.toArray(new String[0]));
        }
        return socket;
    }
}
