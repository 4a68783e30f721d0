// Stand-in for the device-fraud profiling SDK's configuration (com.tortazo.threatmetrix.rl.TMXConfig),
// which no registry serves: the builder calls of fraud.profiling.DeviceProfiler.
package com.tortazo.threatmetrix.rl;

import android.content.Context;

import com.tortazo.threatmetrix.rl.tmxprofilingconnections.TMXProfilingConnections;

public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    TMXProfilingConnections profilingConnections;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnections profilingConnections) {
        this.profilingConnections = profilingConnections;
        return this;
    }
}
