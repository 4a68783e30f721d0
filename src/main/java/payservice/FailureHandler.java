/*
 * Turns a failure of the payment Task into a Status and delivers it through the same onStatusOnly
 * callback the service would use. The activity callbacks therefore see local failures and remote
 * outcomes in the same form.
 */
package payservice;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {
    public final ActivityCallbacks helper;

    public FailureHandler(final ActivityCallbacks activityCallbacks) {
        this.helper = activityCallbacks;
    }

    @Override
    public final void onFailure(final Exception e) {
        // The adapter's own onStatusOnly throws UnsupportedOperationException, so this call relies
        // on ActivityCallbacks overriding it.
        final PayCallbacksAdapter callbacksAdapter = this.helper;
        // An unsupported API call is reported with status code 1, any other failure with status code 3.
        if (e instanceof UnsupportedApiCallException) {
            final Status status = new Status(1);
            callbacksAdapter.onStatusOnly(status);
        } else {
            final Status status = new Status(3);
            callbacksAdapter.onStatusOnly(status);
        }
    }
}
