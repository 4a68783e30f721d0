/*
 * Runs a payment request once the API client has a connected service. It takes the service proxy
 * from the client and starts the payment, passing the ActivityCallbacks as the Binder callback
 * object. Results therefore arrive through those callbacks rather than through the Task.
 */
package payservice;

import com.google.android.gms.tasks.TaskCompletionSource;

import client.PayClientBase;
import payapi.PaymentRequest;

public final class PayRequestRunner implements com.google.android.gms.common.api.internal.l_2 {
    public final PaymentRequest request;
    public final ActivityCallbacks helper;

    public PayRequestRunner(final PaymentRequest request, final ActivityCallbacks helper) {
        this.request = request;
        this.helper = helper;
    }

    /**
     * @param client the API client
     * @param ignored the task completion source provided by the caller
     */
    @Override
    public final void accept(final Object client, final Object ignored) {
        final PaymentRequest paymentRequest = this.request;
        final ActivityCallbacks activityCallbacks = this.helper;
        // This cast and the service cast below rely on the client being a PayClientImpl whose
        // service is a ThirdPartyPayServiceProxy. Anything else fails with ClassCastException.
        final PayClientBase clientBase = (PayClientImpl) client;
        final TaskCompletionSource source = (TaskCompletionSource) ignored;
        ((ThirdPartyPayServiceProxy)clientBase.getService()).startPayment(paymentRequest, activityCallbacks);
    }
}
