package com.intuit.turbotaxuniversal.tls;

import com.intuit.turbotaxuniversal.logging.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSL socket factory that wraps another factory and restricts every created
 * SSLSocket to the TLS v1.1 and v1.2 protocols.
 */
public class TLSSocketFactory extends SSLSocketFactory {
    private static final String TAG = "TLSSocketFactory";
    private SSLSocketFactory mSSLSocketFactory;
    /**
     * Any protocol not listed here, including TLSv1.0, is disabled on each created socket.
     */
    private static final String[] TLS_VERSIONS = new String[] { "TLSv1.1", "TLSv1.2" };

    /**
     * @param socketFactory the delegate factory for all other factory methods.
     */
    public TLSSocketFactory(SSLSocketFactory socketFactory) {
        // The delegate is required; a null factory makes every method throw on first use.
        mSSLSocketFactory = socketFactory;
    }

    /**
     * Method that creates an SSLContext instance.
     * @return an SSLContext object for the "SSL" protocol, or null if unavailable.
     */
    public static SSLContext getSSLContextInstance() {
        SSLContext sslContext = null;
        try {
            // Failure is logged and null is returned, so callers must check before using the
            // context.
            sslContext = SSLContext.getInstance("SSL");
        } catch (NoSuchAlgorithmException e) {
            Logger.d(Logger.Type.CONSOLE, TAG, "NoSuchAlgorithmException: " + e.getMessage());
        }
        return sslContext;
    }

    // Methods below delegate to the wrapped factory.

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are not filtered; only protocols are restricted.
        return mSSLSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return mSSLSocketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Every createSocket overload routes through enableTLSOnSocket so no path skips the
        // protocol restriction.
        return enableTLSOnSocket(mSSLSocketFactory.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLSOnSocket(mSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLSOnSocket(mSSLSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(mSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(mSSLSocketFactory.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Enables the TLS protocols on the socket passed in.
     *
     * @param socket the socket on which the TLS protocol is to be enabled.
     * @return the input socket.
     */
    private Socket enableTLSOnSocket(Socket socket) {
        // Sockets that are not SSLSocket, or null, pass through untouched; only SSL sockets get
        // the protocol list.
        if(socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_VERSIONS);
        }
        return socket;
    }

}
