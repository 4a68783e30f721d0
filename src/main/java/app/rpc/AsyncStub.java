/*
 * Builds stubs tagged as asynchronous. Both factory methods delegate to a StubFactory; newStub
 * supplies CallOptions.DEFAULT as the starting options.
 */
package app.rpc;

import io.grpc.CallOptions;
import rpc.RpcChannel;

public abstract class AsyncStub extends StubBase {
    protected AsyncStub(RpcChannel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    public static StubBase newStub(StubBase.StubFactory factory, RpcChannel channel) {
        return newStubWithOptions(factory, channel, CallOptions.DEFAULT);
    }

    public static StubBase newStubWithOptions(
            StubBase.StubFactory factory, RpcChannel channel, CallOptions callOptions) {
        // CallOptions is immutable, so withOption returns a copy and the caller's options are left
        // unchanged.
        return factory.newStub(
                channel, callOptions.withOption(Stubs.STUB_TYPE_OPTION, Stubs.StubType.ASYNC));
    }
}
