/*
 * Runs a device profiling pass through the TMX library and emits the resulting session ID as a
 * single item. Each subscription starts profiling with a freshly generated prefixed session ID.
 * The result callback logs the status, strips the prefix and completes the stream. If no item
 * arrives within three seconds, a random UUID is emitted instead. createConfig builds the library
 * configuration separately and uses createConnections for its network settings.
 */
package fraud.profiling

import android.content.Context
import com.tortazo.threatmetrix.rl.TMXConfig
import com.tortazo.threatmetrix.rl.TMXProfiling
import com.tortazo.threatmetrix.rl.TMXProfilingHandle
import com.tortazo.threatmetrix.rl.TMXProfilingOptions
import com.tortazo.threatmetrix.rl.tmxprofilingconnections.TMXProfilingConnections
import java.util.UUID
import java.util.concurrent.TimeUnit
import logging.Logger2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

object DeviceProfiler {
    fun createProfilingObservable(): Observable<String> {
        // The fallback UUID is generated once, when this method is called, so every subscriber of
        // the returned Observable that times out receives the same value.
        return Observable.create<String> { emmit ->
            startProfiling(emmit)
        }.timeout(3, TimeUnit.SECONDS, Observable.just(UUID.randomUUID().toString()))
    }

    private fun startProfiling(emmit: ObservableEmitter<String>) {

        val callback = { result: TMXProfilingHandle.Result ->
            onProfilingResult(emmit, result)
        }

        TMXProfiling.getInstance().profile(createOptions(), callback)
    }

    private fun createOptions(): TMXProfilingOptions {
        val options = TMXProfilingOptions().apply {
            setCustomAttributes(null)
            val uuidSession = UUID.randomUUID().toString()
            setSessionID("acme_tpe" + uuidSession)
        }
        return options
    }

    private fun onProfilingResult(emitter: ObservableEmitter<String>, result: TMXProfilingHandle.Result) {
        Logger2.log("Status =====> ${result.status}")
        Logger2.log("Session ID =====> ${result.sessionID}")
        // The replace call removes every occurrence of the prefix, not only a leading one.
        emitter.onNext(result.sessionID.replace("acme_tpe", ""))
        emitter.onComplete()
    }

    private fun createConnections(): TMXProfilingConnections {
        return TMXProfilingConnections().apply {
            setConnectionTimeout(20, TimeUnit.SECONDS)
            setRetryTimes(3)
        }
    }


    fun createConfig(context: Context): TMXConfig {
        return TMXConfig()
            .setOrgId("YOUR_TMX_ORG_ID")
            .setFPServer("h.online-metrix.net")
            .setContext(context)
            .setProfilingConnections(createConnections())
    }
}
