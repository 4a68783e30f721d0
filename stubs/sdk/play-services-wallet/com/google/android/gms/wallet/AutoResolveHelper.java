// Stand-in for Google Pay's task resolver (com.google.android.gms.wallet.AutoResolveHelper), whose
// library is not served here: when the task completes it delivers the activity result for the
// request code, RESULT_OK with the PaymentData, RESULT_CANCELED when cancelled, or RESULT_ERROR.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful() && completed.getResult() != null) {
                completed.getResult().putIntoIntent(data);
                resultCode = Activity.RESULT_OK;
            } else if (completed.getException() instanceof ApiException
                    && ((ApiException) completed.getException()).getStatusCode() == CommonStatusCodes.CANCELED) {
                resultCode = Activity.RESULT_CANCELED;
            } else {
                resultCode = RESULT_ERROR;
            }
            try {
                activity.createPendingResult(requestCode, data,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
            }
        });
    }
}
