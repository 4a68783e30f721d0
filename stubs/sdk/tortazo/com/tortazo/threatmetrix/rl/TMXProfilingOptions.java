// Stand-in for the device-fraud profiling SDK's per-profile options
// (com.tortazo.threatmetrix.rl.TMXProfilingOptions), which no registry serves.
package com.tortazo.threatmetrix.rl;

import java.util.List;

public class TMXProfilingOptions {
    String sessionID;
    List<String> customAttributes;

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public TMXProfilingOptions setCustomAttributes(List<String> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }
}
