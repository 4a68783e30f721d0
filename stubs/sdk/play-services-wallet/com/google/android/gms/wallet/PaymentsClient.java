// Stand-in for Google Pay's client (com.google.android.gms.wallet.PaymentsClient), whose library is
// not served here. It reaches no Google Pay service: isReadyToPay answers false and loadPaymentData
// fails as cancelled (status 16), unless a test's own call sets setStandInAnswers(true, json),
// after which readiness is true and the payment data is that JSON.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static boolean readyToPay = false;
    private static String paymentDataJson = null;

    private final Activity activity;
    private final int environment;

    PaymentsClient(Activity activity, int environment) {
        this.activity = activity;
        this.environment = environment;
    }

    /** For tests: what every client answers from now on (false, null: not ready, cancelled). */
    public static void setStandInAnswers(boolean ready, String paymentDataJson) {
        PaymentsClient.readyToPay = ready;
        PaymentsClient.paymentDataJson = paymentDataJson;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (paymentDataJson == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(PaymentData.fromJson(paymentDataJson));
    }
}
