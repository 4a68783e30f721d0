// Stand-in for the Salesforce live-chat SDK (com.salesforce.android.chat), which no registry here
// serves: its asynchronous result type (com.salesforce.android.service.common.utilities.control.Async),
// already complete when returned.
package com.salesforce.android.service.common.utilities.control;

public final class Async<T> {
    private final T result;

    private Async(T result) {
        this.result = result;
    }

    public static <T> Async<T> completed(T result) {
        return new Async<>(result);
    }

    public Async<T> onResult(ResultHandler<? super T> handler) {
        handler.handleResult(this, result);
        return this;
    }

    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }
}
