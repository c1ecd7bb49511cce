// Stand-in for the ThreatMetrix device profiling SDK (com.tortazo.threatmetrix): the network
// settings of profiling.
package com.tortazo.threatmetrix.tmxprofilingconnections;

import java.util.concurrent.TimeUnit;

public class TMXProfilingConnections {
    private long connectionTimeoutMillis = 30000;

    public TMXProfilingConnections setConnectionTimeout(long timeout, TimeUnit unit) {
        this.connectionTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public long getConnectionTimeoutMillis() {
        return connectionTimeoutMillis;
    }
}
