// Stand-in for the device-fraud profiling SDK's connection settings
// (com.tortazo.threatmetrix.rl.tmxprofilingconnections.TMXProfilingConnections), which no registry
// serves: the timeout and retry setters of fraud.profiling.DeviceProfiler.
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.util.concurrent.TimeUnit;

public class TMXProfilingConnections {
    long connectionTimeoutMillis;
    int retryTimes;

    public TMXProfilingConnections setConnectionTimeout(int timeout, TimeUnit unit) {
        this.connectionTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXProfilingConnections setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }
}
