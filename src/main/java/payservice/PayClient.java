package payservice;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import payapi.ApiFeatures;
import payapi.PayApis;
import payapi.PayClientApi;
import payapi.PaymentRequest;
import payapi.PaymentRequestBuilder;
import payapi.StatusRequest;
import payapi.StatusRequestBuilder;

/**
 * A client used to invoke the pay service API.
 *
 * @see PayApis#PAY_API
 */
public final class PayClient extends com.google.android.gms.common.api.c_2 implements PayClientApi {
    public PayClient(final Activity activity) {
        super(activity, PayApis.PAY_API, null, com.google.android.gms.common.api.c_2.a_2.c);
    }

    /**
     * Sends a payment request.
     *
     * @param itemIdentifier The value passed to the request builder.
     * @param activity The activity handed to the result callbacks.
     * @param requestCode Client-specified code to distinguish this request.
     */
    @Override
    public final void requestPayment(final String itemIdentifier, final Activity activity, final int requestCode) {
        final PaymentRequestBuilder paymentRequestBuilder = new PaymentRequestBuilder();
        // Only the name is set, and every other request field is left to the builder.
        paymentRequestBuilder.setName(itemIdentifier);
        final PaymentRequest paymentRequest = paymentRequestBuilder.build();
        // The same instance receives both the service results and the task failures for this
        // requestCode.
        final ActivityCallbacks activityCallbacks = new ActivityCallbacks(activity, requestCode);
        // The task is not returned to the caller, so failures reach the caller only through this
        // listener, which hands them to activityCallbacks.
        this.f(com.google.android.gms.common.api.internal.n_2.a().b(new PayRequestRunner(paymentRequest, activityCallbacks))
                .d(ApiFeatures.PAY_FEATURE).c(false).e(7288).a())
                .addOnFailureListener(new FailureHandler(activityCallbacks));
    }

    /**
     * Requests a status value of the given type.
     *
     * @param statusType The desired status.
     * @return A {@link Task} that completes with the status value.
     *
     * @see com.google.android.gms.tasks.Task
     * @see #requestPayment
     */
    @Override
    public final Task requestStatus(final int statusType) {
        // Only the type is set, and all other fields are left to the builder.
        final StatusRequestBuilder statusRequestBuilder = new StatusRequestBuilder();
        statusRequestBuilder.setType(statusType);
        final StatusRequest statusRequest = statusRequestBuilder.build();
        // Unlike requestPayment, the task is returned. TaskStatusCallback completes it from
        // onIntResult, and failures stay on the task itself.
        return this.f(com.google.android.gms.common.api.internal.n_2.a().b(new RequestRunner(statusRequest))
                .d(ApiFeatures.STATUS_FEATURE).c(false).e(7289).a());
    }
}
