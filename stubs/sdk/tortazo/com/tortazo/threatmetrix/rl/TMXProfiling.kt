// Stand-in for the device-fraud profiling SDK's entry point
// (com.tortazo.threatmetrix.rl.TMXProfiling), which no registry serves: init and profile as the
// app calls them. It contacts no profiling server: profile answers at once with the caller's
// session id and status TMX_NotYet (no device profile was sent).
package com.tortazo.threatmetrix.rl

class TMXProfiling private constructor() {
    var config: TMXConfig? = null
        private set

    fun init(config: TMXConfig) {
        this.config = config
    }

    fun profile(options: TMXProfilingOptions, callback: (TMXProfilingHandle.Result) -> Unit): TMXProfilingHandle {
        callback(TMXProfilingHandle.Result(options.sessionID ?: "", TMXProfilingHandle.TMXStatusCode.TMX_NotYet))
        return TMXProfilingHandle()
    }

    companion object {
        private val instance = TMXProfiling()

        @JvmStatic
        fun getInstance(): TMXProfiling = instance
    }
}
