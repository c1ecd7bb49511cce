// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf): wrapping a
// URL connection for network tracing. Nothing is traced; the connection comes back as it was
// given.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
