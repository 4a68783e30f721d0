/*
 * Sends a status request to the pay service and routes the reply into the caller's Task. The
 * TaskCompletionSource is wrapped in a TaskStatusCallback, whose onIntResult completes it when the
 * service answers.
 */
package payservice;

import com.google.android.gms.tasks.TaskCompletionSource;

import client.PayClientBase;
import payapi.StatusRequest;

public final class RequestRunner implements com.google.android.gms.common.api.internal.l_2 {
    public final StatusRequest request;

    public RequestRunner(final StatusRequest request) {
        this.request = request;
    }

    /**
     * @param client the API client
     * @param taskCompletionSource the task completion source provided by the caller
     */
    @Override
    public final void accept(final Object client, final Object taskCompletionSource) {
        final StatusRequest statusRequest = this.request;
        final PayClientBase clientBase = (PayClientImpl) client;
        final TaskCompletionSource source = (TaskCompletionSource) taskCompletionSource;
        // The callback holds the source, so the Task stays pending until the service sends code 20
        // to this callback.
        final TaskStatusCallback statusCallback = new TaskStatusCallback(source);
        ((ThirdPartyPayServiceProxy)clientBase.getService()).requestStatus(statusRequest, statusCallback);
    }
}
