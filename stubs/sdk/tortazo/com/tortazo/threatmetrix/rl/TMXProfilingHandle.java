// Stand-in for the device-fraud profiling SDK's profiling handle
// (com.tortazo.threatmetrix.rl.TMXProfilingHandle), which no registry serves: the result the
// profile callback receives.
package com.tortazo.threatmetrix.rl;

public class TMXProfilingHandle {
    public enum TMXStatusCode { TMX_OK, TMX_NotYet }

    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
