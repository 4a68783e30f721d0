package app.rpc;

import java.util.concurrent.Executor;

import io.grpc.CallOptions;
import rpc.RpcChannel;
import rpc.RpcCredentials;
import util.Checks;

/**
 * Base class for all stub classes.
 */
public abstract class StubBase {
    private final RpcChannel channel;
    private final CallOptions callOptions;

    protected StubBase(RpcChannel channel, CallOptions callOptions) {
        // A null channel or null options fail here, at construction, not on the first call.
        this.channel = Checks.notNull(channel, "channel");
        this.callOptions = Checks.notNull(callOptions, "callOptions");
    }

    public final CallOptions getCallOptions() {
        return callOptions;
    }

    /**
     * Factory method for sub-classes.
     */
    protected abstract StubBase build(RpcChannel channel, CallOptions callOptions);

    /**
     * Returns a new stub that uses the given call credentials.
     */
    public final StubBase withCallCredentials(RpcCredentials credentials) {
        // Each with* method builds a new stub through build. This stub keeps its own final channel
        // and options.
        return build(channel, callOptions.withCallCredentials(credentials));
    }

    /**
     * The executor applies only to calls on the returned stub.
     */
    public final StubBase withExecutor(Executor executor) {
        return build(channel, callOptions.withExecutor(executor));
    }

    /**
     * Creates a stub for the given channel and call options.
     */
    public interface StubFactory {
        StubBase newStub(RpcChannel channel, CallOptions callOptions);
    }
}
