/*
 * Defines a protobuf-lite message with one string field, experimentId_, stored under field number
 * 1. The protobuf runtime drives the class through dynamicMethod, which creates instances and
 * builders, returns the shared default instance, and lazily builds a single parser that all
 * callers reuse. The static block creates and registers the default instance when the class loads,
 * so it exists before any builder or parser refers to it.
 */
package app.experiment;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExperimentMessage extends
        GeneratedMessageLite<ExperimentMessage, app.experiment.ExperimentMessage.ExperimentMessageBuilder> implements
        MessageLiteOrBuilder {
    /**
     * Private so that new instances come only from dynamicMethod or the static block; the field
     * starts non-null.
     */
    private ExperimentMessage() {

        experimentId_ = "";
    }

    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    private String experimentId_;

    public static final class ExperimentMessageBuilder extends
            GeneratedMessageLite.Builder<app.experiment.ExperimentMessage, ExperimentMessageBuilder> implements
            MessageLiteOrBuilder {
        /**
         * Builders start from the shared default instance rather than from a fresh message.
         */
        private ExperimentMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExperimentMessage();
            }
            case NEW_BUILDER: {
                return new ExperimentMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "experimentId_",
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second check inside the lock stops two threads from each building a parser.
                Parser<app.experiment.ExperimentMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (app.experiment.ExperimentMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<app.experiment.ExperimentMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, so validation never fails; there is
                // nothing to memoize, which is why the setter case returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any method kind not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    private static final app.experiment.ExperimentMessage DEFAULT_INSTANCE;

    static {
        ExperimentMessage defaultInstance = new ExperimentMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ExperimentMessage.class, defaultInstance);
    }

    private static volatile Parser<app.experiment.ExperimentMessage> PARSER;

}
