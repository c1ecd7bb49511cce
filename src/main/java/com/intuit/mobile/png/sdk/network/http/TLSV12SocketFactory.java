/*
 * SSLSocketFactory that forwards every call to a factory from its own TLS context and passes each
 * returned socket through enableTls12. The cipher-suite queries return the delegate's answers
 * unchanged; only the protocol list differs from the delegate's sockets.
 */
package com.intuit.mobile.png.sdk.network.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory for the PNG calls on devices where TLS v1.2 is supported but not enabled by
 * default: it creates sockets from a TLS context with the default trust and turns TLS v1.2 on
 * for each SSL socket it hands out.
 */
public class TLSV12SocketFactory extends SSLSocketFactory {

    /**
     * Sockets from this factory get exactly this protocol list, so any other protocol the context
     * enables by default is off on them.
     */
    private static final String[] TLS_V12 = new String[] { "TLSv1.2" };
    private final SSLSocketFactory delegate;

    public TLSV12SocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // The nulls select the platform's default key managers, trust managers and SecureRandom;
        // init must run before getSocketFactory, which throws on an uninitialized context.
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

    /**
     * Layers TLS over an already connected socket, as through a proxy; with autoClose true,
     * closing the returned socket also closes the given one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableTls12(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTls12(Socket socket) {
        // A socket that is not an SSLSocket comes back untouched.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_V12);
        }
        return socket;
    }
}
