/*
 * Holds the call-option key and enum used to tag call options with a stub kind: blocking, future
 * or async.
 */
package app.rpc;

import java.util.logging.Logger;

import io.grpc.CallOptions;

public abstract class Stubs {
    private static final Logger logger = Logger.getLogger(Stubs.class.getName());

    /**
     * A key made by Key.create has a null default, so options that were never tagged read back as
     * null.
     */
    static final CallOptions.Key<StubType> STUB_TYPE_OPTION =
            CallOptions.Key.create("internal-stub-type");

    enum StubType {
        BLOCKING,
        FUTURE,
        ASYNC
    }
}
