/*
 * Every socket comes from a TLS socket factory built with default settings and passes through
 * enableTlsV12, so the five createSocket overloads differ only in the arguments they forward.
 * Cipher suite queries go straight to that factory, so the enabled protocol list is the only thing
 * that changes.
 */
package com.intuit.intuitappshelllib.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory whose TLS sockets have TLS 1.2 enabled (besides the protocols the platform
 * already enables), for connections from devices where TLS 1.2 is off by default.
 */
public class TLSV12SocketFactory extends SSLSocketFactory {

    private static final String TLS_V12 = "TLSv1.2";

    private final SSLSocketFactory delegate;

    public TLSV12SocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform
        // defaults.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over a socket that is already connected, such as a proxy tunnel; autoClose
        // decides whether closing the TLS socket also closes the socket beneath it.
        return enableTlsV12(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTlsV12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTlsV12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTlsV12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTlsV12(delegate.createSocket(address, port, localAddress, localPort));
    }

    private static Socket enableTlsV12(Socket socket) {
        // A socket that is not a TLS socket is returned untouched.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // A LinkedHashSet keeps the platform's order and stops a second TLSv1.2 entry if it is
            // already enabled. For example, enabled [TLSv1] with supported [TLSv1, TLSv1.1,
            // TLSv1.2] gives [TLSv1, TLSv1.2].
            java.util.LinkedHashSet<String> protocols = new java.util.LinkedHashSet<>(java.util.Arrays.asList(sslSocket.getEnabledProtocols()));
            // setEnabledProtocols throws for a protocol the socket does not support, so TLSv1.2 is
            // added only when the socket lists it as supported; otherwise the enabled set is
            // written back unchanged.
            if (java.util.Arrays.asList(sslSocket.getSupportedProtocols()).contains(TLS_V12)) {
                protocols.add(TLS_V12);
            }
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}
