// Stand-in for the ThreatMetrix device profiling SDK (com.tortazo.threatmetrix): the settings
// TMXProfiling is initialised with.
package com.tortazo.threatmetrix;

import android.content.Context;

import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;

public class TMXConfig {
    String fpServer;
    Context context;
    String orgId;
    TMXProfilingConnections profilingConnections;

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnections profilingConnections) {
        this.profilingConnections = profilingConnections;
        return this;
    }
}
