// Stand-in for Google Wallet's pass client (com.google.android.gms.pay.PayClient), whose library
// is not served here. It reaches no Google service: the pass API answers NOT_ELIGIBLE (2), so the
// "add to Google Wallet" button stays hidden, unless a test's own call sets setStandInStatus(0);
// savePassesJwt saves nothing and sends no result back; it keeps the pass it was given, for tests.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {
    /** The request types of getPayApiAvailabilityStatus. */
    public static final class RequestType {
        public static final int SAVE_PASSES = 1;

        private RequestType() {
        }
    }

    private static int availabilityStatus = 2;

    private static String savedJwt;

    private final Activity activity;

    PayClient(Activity activity) {
        this.activity = activity;
    }

    /** For tests: the status every client answers from now on (0 available, 2 not eligible). */
    public static void setStandInStatus(int status) {
        availabilityStatus = status;
    }

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(availabilityStatus);
    }

    /** For tests: the pass the app last asked to save, or null. */
    public static String standInSavedJwt() {
        return savedJwt;
    }

    public void savePassesJwt(String jwt, Activity activity, int requestCode) {
        // No Wallet app here: nothing is saved.
        savedJwt = jwt;
    }
}
